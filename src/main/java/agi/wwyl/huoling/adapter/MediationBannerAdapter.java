/*
 * Binds each banner item to its page: the base adapter supplies an image holder per page, and
 * onBindView loads that item's cover into the holder's image view. The Context given at
 * construction is the one used for every image load.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.huoling.bean.ResponseCommunityPermissionBean;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of the community tab: one rounded cover image per banner item.
 */
public class MediationBannerAdapter extends BannerImageAdapter<ResponseCommunityPermissionBean.CommunityBannerBean> {
    /**
     * Passed to ImgLoadManager on every bind and kept for as long as the adapter lives.
     */
    private final Context context;

    public MediationBannerAdapter(List<ResponseCommunityPermissionBean.CommunityBannerBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, ResponseCommunityPermissionBean.CommunityBannerBean data, int position, int size) {
        // CENTER_CROP fills the whole page and crops any overflow, so covers of different aspect
        // ratios fill the same banner box.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImgLoadManager.loadRoundImage(context, data.getCover(), 8, holder.imageView);
    }
}
