/*
 * Binds each car park detail into an item_pk_info row and sends taps on the row, on its to-do view
 * and, when enabled, on its delete icon to one listener. The caller sets the listener and whether
 * the delete action is wired in a single setOnItemClickListener call, which stores both in fields
 * that every later bind reads. Each click handler reads the listener and the holder's layout
 * position at click time. The listener can therefore be set after rows are bound, and the reported
 * position follows the row's current place in the list.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ItemPkInfoBinding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PkInfoAdapter extends BaseQuickAdapter<CarParkListResponse.CarParkDetailInfo, BaseDataBindingHolder<ItemPkInfoBinding>> {

    private OnItemClickListener mListener;

    /**
     * Set only through setOnItemClickListener; when false, convert attaches no click handler to
     * the delete icon.
     */
    boolean mHasMoreFunction;

    public PkInfoAdapter() {
        super(R.layout.item_pk_info);
    }

    public void setOnItemClickListener(boolean hasMoreFunction, OnItemClickListener listener) {
        mListener = listener;
        mHasMoreFunction = hasMoreFunction;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPkInfoBinding> holder, CarParkListResponse.CarParkDetailInfo item) {
        ItemPkInfoBinding dataBinding = holder.getDataBinding();
        dataBinding.setBean(item);

        // The QR image is loaded from the cropped URL with a corner radius of 4.
        ImgLoadManager.loadRoundImage(getContext(), item.getCroppedQrUrl(), 4, dataBinding.imgQR);

        if (mHasMoreFunction) {
            dataBinding.ivItemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickDelete(item, holder.getLayoutPosition());
                    }
                }
            });
        }

        dataBinding.tvTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTodo(item, holder.getLayoutPosition());
                }
            }
        });

        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(item, holder.getLayoutPosition());
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onClickDelete(CarParkListResponse.CarParkDetailInfo item, int position);

        void onClick(CarParkListResponse.CarParkDetailInfo item, int position);

        void onTodo(CarParkListResponse.CarParkDetailInfo item, int position);
    }
}
