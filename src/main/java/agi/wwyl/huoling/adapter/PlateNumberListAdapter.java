/*
 * Shows each plate number bean in an item_plate_number row by handing it to the generated data
 * binding; the adapter adds no click handling of its own.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.PlateNumberBean;
import agi.wwyl.huoling.databinding.ItemPlateNumberBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PlateNumberListAdapter extends BaseQuickAdapter<PlateNumberBean, BaseDataBindingHolder<ItemPlateNumberBinding>> {

    public PlateNumberListAdapter() {
        super(R.layout.item_plate_number);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPlateNumberBinding> holder, PlateNumberBean item) {
        ItemPlateNumberBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(item);

            // Applies the new bean at once instead of on the next frame, so the row is measured
            // and drawn with this item's values.
            dataBinding.executePendingBindings();
        }
    }


    public interface OnCheckedListener {
        void onCheckedChanged(int pos, boolean isChecked, String plateNo);

    }
}
