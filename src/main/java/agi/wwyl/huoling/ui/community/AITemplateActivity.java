/*
 * Shows a three-column grid of AI templates for the user to pick from, and hands the picked one
 * back to the caller as an activity result. initRvView wires a pull-to-refresh layout whose
 * refresh and load-more gestures both call the presenter's getAiTemplateData, with a flag saying
 * whether to append, and it also starts the first load itself. The presenter reports back through
 * onLoadDataSuccess, which appends to or replaces the adapter list, and onLoadDataComplete, which
 * stops both spinners and attaches the empty view once.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.divider.GridSpaceItemDecoration;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.AiTemplateListAdapter;
import agi.wwyl.huoling.bean.ResponseAiTemplateBean;
import agi.wwyl.huoling.databinding.ActivityAitemplateBinding;
import agi.wwyl.huoling.presenter.AITemplatePresenter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.AI_TEMPLATE_ACTIVITY)
public class AITemplateActivity extends BaseDataBindingActivity<AITemplatePresenter, ActivityAitemplateBinding> {

    /**
     * Created in initRvView; the two presenter callbacks use it, so they must arrive after
     * setBindingData has run.
     */
    private AiTemplateListAdapter aiTemplateListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aitemplate;
    }

    @Override
    protected AITemplatePresenter createPresenter() {
        return new AITemplatePresenter(this);
    }

    @Override
    public void setBindingData() {
        initRvView();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initRvView() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        initFooterAndHeader();
        // false makes the result replace the list and true makes it append, matching the
        // isLoadMore branch in onLoadDataSuccess.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getAiTemplateData(false));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getAiTemplateData(true));
        mBinding.rvTemplateList.setLayoutManager(new GridLayoutManager(this, 3));
        aiTemplateListAdapter = new AiTemplateListAdapter();
        mBinding.rvTemplateList.setAdapter(aiTemplateListAdapter);
        // Three columns with 12dp spacing both ways; the span count must match the
        // GridLayoutManager's 3.
        mBinding.rvTemplateList.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(12), DensityUtil.dp2px(12)));
        // A tap ends the picker: the chosen item's id and url go back to the caller under the keys
        // "id" and "url" with RESULT_OK.
        aiTemplateListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ResponseAiTemplateBean.ListBean> data = ((AiTemplateListAdapter) adapter).getData();
            Intent intent = new Intent();
            intent.putExtra("id", data.get(position).getId());
            intent.putExtra("url", data.get(position).getUrl());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The first page loads without waiting for a pull gesture.
        mPresenter.getAiTemplateData(false);
    }

    private void initFooterAndHeader() {
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
    }

    public void onLoadDataSuccess(List<ResponseAiTemplateBean.ListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            // On load-more, a null or empty page leaves the current items untouched.
            if (list != null && !list.isEmpty()) {
                aiTemplateListAdapter.addData(list);
            }
        } else {
            // A null refresh result clears the grid instead of keeping stale items.
            aiTemplateListAdapter.setList(list == null ? new ArrayList<>() : list);
        }
    }

    public void onLoadDataComplete() {
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();
        // This runs after every load, and the check keeps the empty view from being inflated again
        // each time.
        if (!aiTemplateListAdapter.hasEmptyView()) {
            aiTemplateListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.main_layout_ai_template_list_empty, null));
        }
    }
}
