/*
 * Binds a reply row that shows generated results: the reply text, the name of the user being
 * replied to, and a flex box of rounded thumbnails. Each bind clears the thumbnail box.
 * setMjContent then reads two stored preferences, whether to watermark and the watermark
 * parameters, into fields that urlWithWaterMarkConvert reads for each image while reusing one
 * builder. Image taps and the load-more link go to a listener supplied by the caller, with the
 * tapped list and index or the paging data.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityAiMjReplyBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.CommunityListItemReplyMjBinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class CommunityMJReplyBinder extends QuickViewBindingItemBinder<CommunityAiMjReplyBean, CommunityListItemReplyMjBinding> {

    /**
     * These three fields are set by setMjContent and are only meaningful for
     * urlWithWaterMarkConvert calls made after it.
     */
    private StringBuilder stringBuilder;
    private String params;
    private Boolean needMark;
    /**
     * Query marker used to check whether a URL already carries processing parameters.
     */
    private static String urlTag = "?x-oss-process=";

    private OnChildClickListener onChildClickListener;

    public CommunityMJReplyBinder(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemReplyMjBinding> holder, CommunityAiMjReplyBean data) {
        GroupSubjectFeedResponse.SubjectFeedData realData =  data.getRealData();
        CommunityListItemReplyMjBinding binding = holder.getViewBinding();

        // Entries without user info are skipped entirely, including the thumbnail reset below.
        if (realData.getUserInfo() == null) {
            return;
        }

        binding.setBean(realData);
        binding.setIsCallBack(data.isCallBack());
        binding.setHasMore(data.isHasMore());

        UserBean targetUserBean = realData.getParentSubjectUserInfo();
        // A missing parent author gives an empty name.
        String name = targetUserBean == null ? "" : targetUserBean.getNickname();
        binding.tvCallName.setText(name);

        binding.tvOpenComment.setText(data.getLoadMoreStr());

        // The box is cleared on every bind, not only when media exists, so a recycled row never
        // shows another reply's images.
        binding.fllBox.removeAllViews();
        GroupSubjectFeedResponse.SubjectFeedItemData details = realData.getSubjectFeedItem();
        // Result text is shown only for non-empty content. A null item also hides it.
        if(details != null){
            if (!TextUtils.isEmpty(details.getContent())){
                binding.tvResult.setVisibility(View.VISIBLE);
                binding.tvResult.setText(details.getContent());
            }else {
                binding.tvResult.setVisibility(View.GONE);
            }

            //是否有图片
            if (details.getMediaInfoList() != null && !details.getMediaInfoList().isEmpty()) {
                setMjContent(details.getMediaInfoList(), binding.fllBox);
            }

        }else {
            binding.tvResult.setVisibility(View.GONE);
        }

        //点击事件
        binding.ivHead.setOnClickListener(v -> {
        });

        // This passes the entry's own parent id and, unlike the comment row, leaves hasMore
        // unchanged after the request.
        binding.tvOpenComment.setOnClickListener(v -> {
            if (onChildClickListener!=null){
                onChildClickListener.loadMore(data.getViewParentId(),data.getEndToken(),realData.getParentId(),holder.getLayoutPosition());
            }
        });

    }

    @Override
    public void onClick(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemReplyMjBinding> holder, View view, CommunityAiMjReplyBean data, int position) {
        super.onClick(holder, view, data, position);
    }

    @Override
    public boolean onLongClick(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemReplyMjBinding> holder, View view, CommunityAiMjReplyBean data, int position) {
        return super.onLongClick(holder, view, data, position);
    }

    @Override
    public CommunityListItemReplyMjBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return CommunityListItemReplyMjBinding.inflate(layoutInflater, parent, false);
    }

    private void setMjContent(List<MediaInfo> mediaInfoList, FlexboxLayout flexboxLayout) {

        if (mediaInfoList == null || mediaInfoList.isEmpty()) {
            return;
        }

        // Preferences are read on each call, so a changed setting applies on the next bind.
        // Missing keys mean no watermark and empty parameters.
        needMark = SpUtils.getInstance().get(SpKey.COMMUNITY_IMG_NEED_MARK, false);
        params = SpUtils.getInstance().get(SpKey.COMMUNITY_WATER_MARK_PARAMS, "");

        flexboxLayout.removeAllViews();
        stringBuilder = new StringBuilder();
        for (int i = 0; i < mediaInfoList.size(); i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.community_small_img_view_mj, flexboxLayout, false);
            ImgLoadManager.loadRoundImage(getContext(), urlWithWaterMarkConvert(mediaInfoList.get(i).getPoster()), 8, imageView);
            // The index is copied into a local so each click lambda reports its own position in
            // the full list.
            int index = i;
            imageView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    onChildClickListener.onImgClick(mediaInfoList, index);
                }
            });
            flexboxLayout.addView(imageView);
        }
    }

    private String urlWithWaterMarkConvert(String imgUrl) {

        // The URL is returned unchanged unless marking is on. Otherwise the shared builder is
        // emptied first, because it is reused across images.
        if (!needMark)
            return imgUrl;

        stringBuilder.delete(0, stringBuilder.length());
        stringBuilder.append(imgUrl);

        //已经添加过了
        if (imgUrl.contains(urlTag)) {
            // With parameters p, the URL "a.jpg?x-oss-process=q" becomes
            // "a.jpg?x-oss-process=q,p", while "a.jpg" takes the else branch and becomes
            // "a.jpg?x-oss-process=p".
            stringBuilder.append(",");
            stringBuilder.append(params);
        } else {
            stringBuilder.append(urlTag);
            stringBuilder.append(params);
        }

        return stringBuilder.toString();
    }

    public interface OnChildClickListener {
        void onImgClick(List<MediaInfo> imgList, int position);

        void onComment(GroupSubjectFeedResponse.SubjectFeedData bean);

        void onLongClick(GroupSubjectFeedResponse.SubjectFeedData bean, int position);

        void loadMore(String viewId,String token,String parentId,int position);
    }

}
