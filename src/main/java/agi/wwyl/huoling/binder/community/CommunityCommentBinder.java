/*
 * Binds a comment row in a community feed. It unwraps the feed entry from the row bean and fills
 * membership, owner and load-more state into the view binding. It then builds the comment text
 * with emoji replacement, link detection and a collapsible line limit. Row taps, long presses and
 * the load-more link go to a listener supplied by the caller, while the avatar opens the author's
 * home screen directly. The expanded or collapsed state is stored on the feed entry itself, so it
 * survives view recycling.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.common.utils.LinkUtils;
import agi.wwyl.huoling.bean.CommunityCommentBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.CommunityListItemCommentBinding;
import agi.wwyl.huoling.utils.TextViewLinesUtil;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

public class CommunityCommentBinder extends QuickViewBindingItemBinder<CommunityCommentBean, CommunityListItemCommentBinding> {

    private OnChildClickListener onChildClickListener;

    public CommunityCommentBinder(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemCommentBinding> holder, CommunityCommentBean data) {
        GroupSubjectFeedResponse.SubjectFeedData realData =  data.getRealData();
        CommunityListItemCommentBinding binding = holder.getViewBinding();
        UserBean userBean = realData.getUserInfo();
        // Rows whose entry has no user info stop here, and none of the fields below are set for
        // them.
        if (userBean == null) {
            return;
        }
        String shipStatus = userBean.getMemberShipStatus();//0没开通会员
        // An empty status and "0" both mean non-member; any other value sets the VIP flag.
        if (TextUtils.isEmpty(shipStatus) || shipStatus.equals("0")) {//没有开通会员
            binding.setIsVip(false);
        } else {
            binding.setIsVip(true);
        }
        VipTagUtils.setVipTag(holder.getViewBinding().ivVipTag,userBean);
        binding.setIsOwner(realData.getCommunityOwner());
        binding.setHasMore(data.isHasMore());
        binding.tvOpenComment.setText(data.getLoadMoreStr());
        binding.setBean(realData);
        setExpandText(holder, realData);
        binding.ivHead.setOnClickListener( v -> {
            ActivitySkipUtil.startCommunityHomeActivity(getContext(),String.valueOf(realData.getUserInfo().getUid()),realData.getUserInfo().getYunchatId());
        });
        // The request passes this entry's id as the parent id and the holder's current layout
        // position. The hasMore flag is cleared only when a listener received the request.
        binding.tvOpenComment.setOnClickListener(v -> {
            if (onChildClickListener!=null){
                onChildClickListener.loadMore(data.getViewParentId(),data.getEndToken(),String.valueOf(realData.getId()),holder.getLayoutPosition());
                binding.setHasMore(false);
            }
        });
    }

    @Override
    public void onClick(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemCommentBinding> holder, View view, CommunityCommentBean data, int position) {
        super.onClick(holder, view, data, position);
        if (onChildClickListener != null) {
            onChildClickListener.onItemClick(data.getRealData());
        }
    }

    @Override
    public boolean onLongClick(QuickViewBindingItemBinder.BinderVBHolder<CommunityListItemCommentBinding> holder, View view, CommunityCommentBean data, int position) {
        // With a listener, the long press is always reported as consumed, and the current layout
        // position is sent rather than the bound position.
        if (onChildClickListener != null) {
            onChildClickListener.onLongClick(data.getRealData(), holder.getLayoutPosition());
            return true;
        }
        // Without a listener the base class decides whether the long press is
        // consumed.
        return super.onLongClick(holder, view, data, position);
    }

    @Override
    public CommunityListItemCommentBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return CommunityListItemCommentBinding.inflate(layoutInflater, parent, false);
    }

    private void setExpandText(BinderVBHolder<CommunityListItemCommentBinding> holder, GroupSubjectFeedResponse.SubjectFeedData item) {
        // Only the first mentioned user is used. An empty mention list gives an empty nickname.
        String nickname = item.getAtUserInfo().isEmpty() ? "" : item.getAtUserInfo().get(0).getNickname();
        CommunityListItemCommentBinding binding = holder.getViewBinding();

        String content = item.getSubjectFeedItem().getContent();
        // Empty content clears the text, lifts the line limit and hides the switch, so a recycled
        // row keeps none of its earlier state.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText("");
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.cbSwitch.setVisibility(View.GONE);
            return;
        }

        SpannableString spannableString;

        // Target type "1" shows the content alone. Every other type, including null, adds the
        // mention prefix and colours it.
        if ("1".equals(item.getSendTargetType())) {
            spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
        } else {
            if (!TextUtils.isEmpty(nickname))
                nickname = "@" + nickname;
            spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), nickname + " " + content, 0.5f, 0);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#32BD48"));
            // The span covers the nickname plus the joining space. For "Ann" the prefix is "@Ann"
            // (length 4), so indices 0 to 5 are coloured. With no mention, only the leading space
            // (0 to 1) is covered.
            spannableString.setSpan(colorSpan, 0, nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvContent.setText(LinkUtils.identifyUrl(spannableString,getContext()));

        // Lines are counted after the text is set, against the width from DensityUtil minus 56dp
        // rather than the view's laid-out width.
        int lineCount = TextViewLinesUtil.getTextViewLines(binding.tvContent, DensityUtil.getWidth() - DensityUtil.dp2px(56));


        // Text longer than Constant.DEFAULT_STATUS_LINES lines shows the switch and applies the
        // stored open state. Shorter text gets no switch and no limit.
        if (lineCount > Constant.DEFAULT_STATUS_LINES) {
            binding.cbSwitch.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                binding.cbSwitch.setText("收起");
                binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                binding.cbSwitch.setText("全文");
                binding.tvContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
            }
        } else {
            binding.cbSwitch.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
        }
        // The listener is attached before the setChecked call below. That call therefore updates
        // this entry and this binding, not the entry a recycled switch was last bound to. Each
        // toggle also writes the new state back to the entry.
        binding.cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setOpen(isChecked);
            if (isChecked) {
                binding.cbSwitch.setText("收起");

                binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                binding.cbSwitch.setText("全文");
                binding.tvContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
            }
            binding.tvContent.postInvalidate();

        });
        binding.cbSwitch.setChecked(item.isOpen());


    }


    public interface OnChildClickListener {
        void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item);

        void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position);

        void loadMore(String viewId,String token,String parentId,int position);
    }

}
