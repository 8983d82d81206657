/*
 * Lets the user report another user by choosing one of twelve fixed categories and adding optional
 * text. The reported uid and the nickname shown come from the intent. Tapping a category makes it
 * the only one selected, enables submit and records its type code in a one-element array. submit
 * passes the uid, trimmed text and that array to the presenter. When onReportSuccess sets the
 * observable flag, the bound layout switches to its success state.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.divider.NormalVerGLRVDecoration2;
import agi.wwyl.common.utils.Tools;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.ReportAdapter;
import agi.wwyl.huoling.bean.ReportBean;
import agi.wwyl.huoling.databinding.ActivityReportUserBinding;
import agi.wwyl.huoling.presenter.ReportUserPresenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

@Route(path = ARouterPath.REPORT_USER_ACTIVITY)
public class ReportUserActivity extends BaseDataBindingActivity<ReportUserPresenter, ActivityReportUserBinding> {

    private ObservableBoolean isReportSuccess = new ObservableBoolean(false);
    /**
     * The reported user's id, read from the "intent_key_uid" extra; it is null when the extra is
     * absent.
     */
    private String uid;
    /**
     * Holds the chosen category code in slot 0, which stays null until a category is tapped.
     */
    private String[] strings;

    @Override
    public void setBindingData() {
        uid = getIntent().getStringExtra("intent_key_uid");
        String nickname = getIntent().getStringExtra("intent_key_nickname");
        // The nickname comes straight from the intent, unlike the fixed label in the reply-report
        // screen.
        mBinding.setNickname(nickname);
        mBinding.setIsReportSuccess(isReportSuccess);
        strings = new String[1];
        initRecyclerView();
    }

    public void onclickTurnBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_user;
    }

    @Override
    protected ReportUserPresenter createPresenter() {
        return new ReportUserPresenter(this);
    }

    private void initRecyclerView() {
        // Three columns for the twelve categories give four rows.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        ReportAdapter reportAdapter = new ReportAdapter();
        mBinding.rvType.setAdapter(reportAdapter);
        // Grid spacing is built from two 10dp sizes and a transparent divider drawable.
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this,
                Tools.dp2px(this, 10.0F),
                Tools.dp2px(this, 10.0F),
                R.drawable.transparent_divider);
        mBinding.rvType.addItemDecoration(decoration);
        ArrayList<ReportBean> reportBeans = new ArrayList<>();
        reportBeans.add(new ReportBean("涉政内容", "Politics"));
        reportBeans.add(new ReportBean("暴恐内容", "Violence"));
        reportBeans.add(new ReportBean("涉黄内容", "Porn"));
        reportBeans.add(new ReportBean("个人隐私", "Privacy"));
        reportBeans.add(new ReportBean("未成年人诱导", "Minor"));
        reportBeans.add(new ReportBean("人身攻击", "PersonalAttack"));
        reportBeans.add(new ReportBean("诈骗信息", "Fraud"));
        reportBeans.add(new ReportBean("违规广告", "Ad"));
        reportBeans.add(new ReportBean("垃圾营销", "SpamMarketing"));
        reportBeans.add(new ReportBean("不实信息", "Misinformation"));
        reportBeans.add(new ReportBean("内容抄袭", "Plagiarism"));
        reportBeans.add(new ReportBean("违规有奖活动", "Unauthorized"));
        reportAdapter.setList(reportBeans);
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every item before marking the tapped one keeps the selection single.
                // For example, tapping position 0 after position 5 moves the mark from
                // "PersonalAttack" to "Politics".
                for (ReportBean r : reportBeans) {
                    r.setSelect(false);
                }
                reportBeans.get(position).setSelect(true);
                // A full refresh clears the old mark wherever it was in the grid.
                reportAdapter.notifyDataSetChanged();
                mBinding.tvSubmit.setEnabled(true);
                // Overwrites any earlier choice, so submit sends only the latest category code.
                strings[0] = reportBeans.get(position).getReportType();
            }
        });
    }

    public void onReportSuccess() {
        // The flag is never reset to false here, so the success state stays until the screen
        // closes.
        isReportSuccess.set(true);
    }

    public void continueBrowsing(View view) {
        finish();
    }

    public void submit(View view) {
        // Trimmed extra text goes with the uid and the code array; blank input becomes an empty
        // string.
        mPresenter.report(uid,mBinding.etMoreContent.getText().toString().trim(),strings);
    }
}
