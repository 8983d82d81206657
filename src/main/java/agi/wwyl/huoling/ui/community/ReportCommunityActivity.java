/*
 * Lets the user report a post by picking one of twelve fixed categories and adding optional text,
 * then sends the report through ReportCommunityPresenter. The chosen category is kept in a
 * one-slot array that submit passes to the presenter. onReportSuccess sets a flag that is bound
 * into the layout.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.divider.NormalVerGLRVDecoration2;
import agi.wwyl.common.utils.Tools;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.ReportAdapter;
import agi.wwyl.huoling.bean.ReportBean;
import agi.wwyl.huoling.databinding.ActivityReportCommunityBinding;
import agi.wwyl.huoling.presenter.ReportCommunityPresenter;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

@Route(path = ARouterPath.REPORT_COMMUNITY_ACTIVITY)
public class ReportCommunityActivity extends BaseDataBindingActivity<ReportCommunityPresenter, ActivityReportCommunityBinding> {
    private String nickName;
    /**
     * A single slot holding the selected report type. It stays null until a category is tapped.
     */
    private String[] strings;
    /**
     * Bound into the layout, so setting it to true updates the views that read it.
     */
    private ObservableBoolean isReportSuccess = new ObservableBoolean(false);
    private String dec;
    private String postId;

    @Override
    public void setBindingData() {
        // postId comes from the launch intent and is null when that extra is absent.
        postId = getIntent().getStringExtra("extra_post_id");
        nickName = getIntent().getStringExtra("intent_key_nickname");
        mBinding.setNickname(nickName);
        mBinding.setStr("的社区内容");
        mBinding.setIsReportSuccess(isReportSuccess);
        strings = new String[1];
        initRecyclerView();
    }

    public void onclickTurnBack(View v) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_community;
    }

    @Override
    protected ReportCommunityPresenter createPresenter() {
        return new ReportCommunityPresenter(this);
    }


    private void initRecyclerView() {
        // Uses three columns, so the twelve categories fill four rows.
        mBinding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        ReportAdapter reportAdapter = new ReportAdapter();
        mBinding.rvType.setAdapter(reportAdapter);
        // Converts 10 dp to pixels and passes the result as both spacing arguments.
        int dp2px = Tools.dp2px(this, 10.0F);
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this, dp2px, dp2px, R.drawable.transparent_divider);
        mBinding.rvType.addItemDecoration(decoration);
        // Each entry pairs the label shown to the user with the type code that submit passes on.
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
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Makes the list single-choice. Every entry is cleared before the tapped one is
                // set, and the whole list is redrawn because the previous selection could be any
                // row.
                for (ReportBean bean : reportBeans) {
                    bean.setSelect(false);
                }
                reportBeans.get(position).setSelect(true);
                reportAdapter.notifyDataSetChanged();
                // Submit is enabled here, once a category has been chosen.
                mBinding.tvSubmit.setEnabled(true);
                strings[0] = reportBeans.get(position).getReportType();
            }
        });
    }

    public void onReportSuccess() {
        isReportSuccess.set(true);
    }

    public void continueBrowsing(View view) {
        this.finish();
    }

    public void submit(View view) {

        // The extra text is trimmed, so whitespace-only input is sent as an empty string.
        mPresenter.report(postId, mBinding.etMoreContent.getText().toString().trim(), strings);

    }
}
