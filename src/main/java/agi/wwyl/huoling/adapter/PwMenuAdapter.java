/*
 * Builds a menu list from config entries. Each row's text shows the entry name with a left icon
 * chosen by the entry type. A tap on the text reports the entry and its current layout position to
 * the listener set through setOnItemClickListener, which is read at click time.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ChuXingBaoConfigResp;
import agi.wwyl.huoling.databinding.ItemPwmenuBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PwMenuAdapter extends BaseQuickAdapter<ChuXingBaoConfigResp.ChuXingBaoConfigBO, BaseDataBindingHolder<ItemPwmenuBinding>> {

    private OnItemClickListener mListener;

    public PwMenuAdapter() {
        super(R.layout.item_pwmenu);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPwmenuBinding> holder, ChuXingBaoConfigResp.ChuXingBaoConfigBO chuXingBaoConfigBO) {
        ItemPwmenuBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.textView.setText(chuXingBaoConfigBO.getName());

            // Left icon depends on the menu entry type
            switch (chuXingBaoConfigBO.getType()) {
                // Type 0 takes the icon_main_pk drawable and type 1 takes icon_main_pop_car; if
                // the drawable comes back null, the text's existing drawables are left as they
                // were.
                case 0: {
                    Drawable icon = getContext().getDrawable(R.drawable.icon_main_pk);
                    if (icon != null) {
                        // setCompoundDrawables draws with the drawable's own bounds rather than
                        // its intrinsic size, so the bounds must be set first; here they are 50 by
                        // 50 pixels.
                        icon.setBounds(0, 0, 50, 50);
                        dataBinding.textView.setCompoundDrawables(icon, null, null, null);
                    }
                    break;
                }
                case 1: {
                    Drawable icon = getContext().getDrawable(R.drawable.icon_main_pop_car);
                    if (icon != null) {
                        icon.setBounds(0, 0, 50, 50);
                        dataBinding.textView.setCompoundDrawables(icon, null, null, null);
                    }
                    break;
                }
                default:
                    // Any other type clears the drawables, so a recycled row that showed an icon
                    // for an earlier entry does not keep it.
                    dataBinding.textView.setCompoundDrawables(null, null, null, null);
                    break;
            }

            dataBinding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(chuXingBaoConfigBO, holder.getLayoutPosition());
                    }
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onClick(ChuXingBaoConfigResp.ChuXingBaoConfigBO config, int pos);
    }
}
