/*
 * Shows each string item as an image in ivPic, rounding by 8 the one corner that the item's
 * position marks as top-left, top-right, bottom-right or bottom-left. The position comes from the
 * holder's layout position and the total comes from the adapter's item count. Every other item
 * loads through plain loadImage.
 */
package agi.wwyl.huoling.binder;

import agi.wwyl.common.binder.BaseBinder;
import agi.wwyl.common.binder.BindingHolder;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.ItemPaintReplyBinding;

import android.content.Context;
import android.util.Log;

public class PaintReplyBinder extends BaseBinder<String, ItemPaintReplyBinding> {

    private final Context context;

    public PaintReplyBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindHolder(BindingHolder<ItemPaintReplyBinding> holder, String item) {
        int itemCount = getAdapter().getItemCount();
        int layoutPosition = holder.getLayoutPosition();
        Log.e("sssss", "onBindHolder:itemCount=== " + itemCount);
        Log.e("sssss", "onBindHolder:layoutPosition=== " + layoutPosition);

        // The branches are tested in order, so the first two positions win over the last two. With
        // 6 items, positions 0, 1, 4 and 5 each get one corner, while 2 and 3 load unrounded. With
        // 3 items, position 1 matches both 1 and itemCount-2 and takes the top-right corner.
        if (layoutPosition == 0) {
            //第一个item是左上角 设置mBinding.ivPic 的 topleft 为8
            ImgLoadManager.loadRoundImageWithFourAngles(context, item,
                    8, 0, 0, 0, holder.mBinding.ivPic
                    , 0, false, false);
        } else if (layoutPosition == 1) {
            //第二个item是右上角 设置mBinding.ivPic 的 topright 为8
            ImgLoadManager.loadRoundImageWithFourAngles(context, item,
                    0, 8, 0, 0, holder.mBinding.ivPic
                    , 0, false, false);
        } else if (layoutPosition == itemCount - 1) {
            //最后一个item是右下角 设置mBinding.ivPic 的 bottomRight 为8
            ImgLoadManager.loadRoundImageWithFourAngles(context, item,
                    0, 0, 8, 0, holder.mBinding.ivPic
                    , 0, false, false);
        } else if (layoutPosition == itemCount - 2) {
            //倒数第二个item是左下角 设置mBinding.ivPic 的 bottomLeft 为8
            ImgLoadManager.loadRoundImageWithFourAngles(context, item,
                    0, 0, 0, 8, holder.mBinding.ivPic
                    , 0, false, false);
        } else {
            ImgLoadManager.loadImage(context, item, holder.mBinding.ivPic);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_paint_reply;
    }


}
