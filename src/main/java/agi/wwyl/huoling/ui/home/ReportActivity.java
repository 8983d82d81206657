/*
 * Lets the user report an AI reply message by picking one of twelve fixed categories and adding
 * optional text. The reply message id comes from the intent. Each category has a display label and
 * a type code, and tapping one makes it the only selected item, enables submit and stores its
 * code. submit sends the id, trimmed text and code array to the presenter. onReportSuccess flips
 * an observable flag that the bound layout observes, and both back and continue-browsing close the
 * screen.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.divider.NormalVerGLRVDecoration2;
import agi.wwyl.common.utils.Tools;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.ReportAdapter;
import agi.wwyl.huoling.bean.ReportBean;
import agi.wwyl.huoling.databinding.ActivityReportBinding;
import agi.wwyl.huoling.presenter.ReportPresenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

@Route(path = ARouterPath.REPORT_ACTIVITY)
public class ReportActivity extends BaseDataBindingActivity<ReportPresenter, ActivityReportBinding> {

    /**
     * Bound into the layout as an observable, so setting it in onReportSuccess updates the view
     * with no further calls.
     */
    private ObservableBoolean isReportSuccess = new ObservableBoolean(false);
    private String replyMessageId;
    /**
     * A one-element array holding the selected category code; the slot stays null until an item is
     * tapped.
     */
    private String[] strings;

    @Override
    public void setBindingData() {
        replyMessageId = getIntent().getStringExtra("extra_reply_message_id");
        mBinding.setNickname("小灵AI");
        mBinding.setStr("的回复内容");
        mBinding.setIsReportSuccess(isReportSuccess);
        strings = new String[1];
        initRecyclerView();
    }

    public void onclickTurnBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    private void initRecyclerView() {
        // A three-column grid, so the twelve categories fill four rows.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        ReportAdapter reportAdapter = new ReportAdapter();
        mBinding.rvType.setAdapter(reportAdapter);
        // Adds spacing built from two 10dp sizes, converted to pixels, with a transparent divider
        // drawable.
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
                // All items are cleared first, so at most one stays selected. For example, tapping
                // position 3 leaves only "Privacy" selected and stores that code.
                for (ReportBean r : reportBeans) {
                    r.setSelect(false);
                }
                reportBeans.get(position).setSelect(true);
                // The whole list is redrawn because the previously selected item can be anywhere.
                reportAdapter.notifyDataSetChanged();
                mBinding.tvSubmit.setEnabled(true);
                // Each tap overwrites the single slot, so only the last choice is sent.
                strings[0] = reportBeans.get(position).getReportType();
            }
        });
    }

    public void onReportSuccess() {
        isReportSuccess.set(true);
    }

    public void continueBrowsing(View view) {
        finish();
    }

    public void submit(View view) {
        // The extra text is trimmed, so input made only of spaces is sent as an empty string.
        mPresenter.report(replyMessageId,mBinding.etMoreContent.getText().toString().trim(),strings);
    }
}
