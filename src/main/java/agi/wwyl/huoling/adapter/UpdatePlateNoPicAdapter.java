/*
 * Shows a list of plate number pictures in which each item is either a picture or an add-button
 * slot, as decided by the item's isAddBtn flag. Picture items load a rounded image, preferring a
 * local file over a remote URL, while the add slot shows a needed count. Taps on the picture, the
 * delete icon and the add area each go to a separate method of one listener. That listener and the
 * holder's current layout position are both read at click time.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ItemUpdatePlateNoBinding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class UpdatePlateNoPicAdapter extends BaseQuickAdapter<CarParkListResponse.CarParkPlateNumber, BaseDataBindingHolder<ItemUpdatePlateNoBinding>> {

    private OnPlateNoPicItemClickListener mListener;

    /**
     * Fixed at construction and applied to every row, picture or add slot alike, as VISIBLE or
     * GONE.
     */
    boolean showDeleteIcon;

    public void setOnPlateNoPicItemClickListener(OnPlateNoPicItemClickListener listener) {
        mListener = listener;
    }

    public UpdatePlateNoPicAdapter(boolean showDeleteIcon) {
        super(R.layout.item_update_plate_no);

        this.showDeleteIcon = showDeleteIcon;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUpdatePlateNoBinding> holder, CarParkListResponse.CarParkPlateNumber item) {
        ItemUpdatePlateNoBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.setBean(item);
            dataBinding.imgDelete.setVisibility(showDeleteIcon ? View.VISIBLE : View.GONE);

            if (!item.isAddBtn()) {
                // A non-null local file is loaded instead of the image URL; both paths round the
                // corners with radius 12.
                if (item.getFile() != null) {
                    ImgLoadManager.loadFileRoundImage(getContext(), item.getFile(), 12, dataBinding.imgPic);
                } else {
                    ImgLoadManager.loadRoundImage(getContext(), item.getImageUrl(), 12, dataBinding.imgPic);
                }
            } else {
                // The needed count is turned into a String by concatenation; for example, a need
                // of 3 becomes "3".
                dataBinding.setNeedNo("" + item.getNeedNo());
            }

            // All three handlers are attached whatever isAddBtn says, so each listener method may
            // receive either kind of item.
            dataBinding.imgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onPicPreView(item, holder.getLayoutPosition());
                    }
                }
            });

            dataBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDeletePic(item, holder.getLayoutPosition());
                    }
                }
            });

            dataBinding.rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddPicClick(item, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnPlateNoPicItemClickListener {
        void onAddPicClick(CarParkListResponse.CarParkPlateNumber item, int pos);

        void onPicPreView(CarParkListResponse.CarParkPlateNumber item, int pos);

        void onDeletePic(CarParkListResponse.CarParkPlateNumber item, int pos);
    }
}
