/*
 * Fills each place row directly from the bean's PoiItem title and snippet and shows the check mark
 * only on rows whose bean is checked.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.SelectMapPoiBean;
import agi.wwyl.huoling.databinding.ItemMapPoiBinding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Rows of places found around the map centre: name, address, and a mark on the checked one.
 */
public class MapPoiAdapter extends BaseQuickAdapter<SelectMapPoiBean, BaseDataBindingHolder<ItemMapPoiBinding>> {

    public MapPoiAdapter() {
        super(R.layout.item_map_poi);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMapPoiBinding> holder, SelectMapPoiBean item) {
        ItemMapPoiBinding dataBinding = holder.getDataBinding();
        // Without a binding nothing is set for this row.
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getPoiItem().getTitle());
            dataBinding.tvAddress.setText(item.getPoiItem().getSnippet());
            // The checked state lives in the beans and is read only on bind, so after changing it
            // the adapter must be notified to redraw the mark.
            dataBinding.ivSelect.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
