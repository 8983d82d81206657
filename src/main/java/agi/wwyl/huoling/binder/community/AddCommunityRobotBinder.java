/*
 * Binds a row whose image is loaded from the bean's cover. Taps are reported through a listener
 * supplied by the caller, so whoever builds the binder decides what a tap does.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.AddCommunityRobotBean;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddCommunityRobotBinder extends QuickItemBinder<AddCommunityRobotBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_community_add_robot_view;
    }

    private OnClickListener onClickListener;

    public AddCommunityRobotBinder(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, AddCommunityRobotBean data, int position) {
        // The listener may be null, and then taps are ignored.
        if (onClickListener!=null){
            onClickListener.onItemClick();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AddCommunityRobotBean data) {
        ImgLoadManager.loadImage(getContext(),data.getItemCover(),(ImageView) holder.getView(R.id.imgIcon));
    }

    /**
     * The callback carries no row data or position, so the caller must already know what a tap on
     * this row means.
     */
    public interface OnClickListener {
        void onItemClick();
    }
}
