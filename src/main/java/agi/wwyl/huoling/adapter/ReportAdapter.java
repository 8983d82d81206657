/*
 * Binds each report bean into an item_report row by passing its report content as the type and its
 * selection flag to the binding; the adapter keeps no state and handles no clicks.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ReportBean;
import agi.wwyl.huoling.databinding.ItemReportBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseDataBindingHolder<ItemReportBinding>> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemReportBinding> holder, ReportBean item) {
        holder.getDataBinding().setType(item.getReportContent());
        holder.getDataBinding().setIsSelected(item.isSelect());
    }
}
