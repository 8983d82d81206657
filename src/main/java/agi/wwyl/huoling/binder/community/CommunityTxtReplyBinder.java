/*
 * Binds one reply row of a community feed list, filling a CommunityListItemReplyUserBinding from
 * the reply's SubjectFeedData. The row shows robot, VIP and owner flags, a reply text with an
 * optional green "@name" and "回复 name:" prefix, and a toggle that folds long text. Click,
 * long-click and load-more taps go to the OnChildClickListener given to the constructor. The
 * expanded state is kept on the feed item through isOpen/setOpen, so setExpandText restores it
 * each time a recycled view is bound again.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.common.utils.LinkUtils;
import agi.wwyl.huoling.bean.CommunityUserReplyBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.CommunityListItemReplyUserBinding;
import agi.wwyl.huoling.utils.TextViewLinesUtil;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.util.List;

public class CommunityTxtReplyBinder extends QuickViewBindingItemBinder<CommunityUserReplyBean, CommunityListItemReplyUserBinding> {
    /**
     * May be null; every callback checks it first, so a null listener makes clicks and load-more
     * taps do nothing.
     */
    private OnChildClickListener onChildClickListener;

    public CommunityTxtReplyBinder(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public void convert(BinderVBHolder<CommunityListItemReplyUserBinding> holder, CommunityUserReplyBean data) {
        GroupSubjectFeedResponse.SubjectFeedData realData = data.getRealData();
        CommunityListItemReplyUserBinding binding = holder.getViewBinding();
        UserBean userInfo = realData.getUserInfo();
        // Without user info the method stops before any view or listener is touched, so nothing of
        // this row is bound.
        if (userInfo == null) return;
        // Send source types "2" and "4" both count as a robot; a robot row never gets the VIP or
        // owner flag below.
        boolean isRobot = "2".equals(realData.getSendSourceType()) || "4".equals(realData.getSendSourceType());//机器人
        binding.setIsRobot(isRobot);
        String memberShipStatus = userInfo.getMemberShipStatus();
        // VIP means a non-empty membership status other than "0", so both null and "0" show no VIP
        // flag.
        binding.setIsVip(!isRobot && !TextUtils.isEmpty(memberShipStatus) && !memberShipStatus.equals("0"));
        VipTagUtils.setVipTag(binding.ivVipTag, userInfo);
        binding.setIsOwner(!isRobot && data.isOwner());
        binding.setHasMore(data.isHasMore());
        binding.tvOpenComment.setText(data.getLoadMoreStr());
        binding.setBean(realData);
        // The text, line limit and fold toggle are built from the feed item and the callback flag
        // of this reply.
        setExpandText(holder, realData, data.isCallBack());
        binding.ivHead.setOnClickListener(v -> {
        });
        binding.tvOpenComment.setOnClickListener(view -> {
            if (onChildClickListener != null) {
                // Passes the paging keys of this reply group with the current adapter position, so
                // the listener can add the next page after this row.
                onChildClickListener.loadMore(data.getViewParentId(), data.getEndToken(), realData.getParentId(), holder.getLayoutPosition());
            }
        });
    }

    @Override
    public void onClick(BinderVBHolder<CommunityListItemReplyUserBinding> holder, View view, CommunityUserReplyBean data, int position) {
        super.onClick(holder, view, data, position);
        if (onChildClickListener != null) {
            String sendSourceType = data.getRealData().getSendSourceType();
            if ("1".equals(sendSourceType)) {
                onChildClickListener.onComment(data.getRealData());
            }
        }
    }

    @Override
    public boolean onLongClick(BinderVBHolder<CommunityListItemReplyUserBinding> holder, View view, CommunityUserReplyBean data, int position) {
        if (onChildClickListener != null) {
            String sendSourceType = data.getRealData().getSendSourceType();
            onChildClickListener.onLongClick(data.getRealData(), holder.getLayoutPosition(), "1".equals(sendSourceType));
            return true;
        }
        return super.onLongClick(holder, view, data, position);
    }

    @Override
    public CommunityListItemReplyUserBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return CommunityListItemReplyUserBinding.inflate(layoutInflater, viewGroup, false);
    }


    private void setExpandText(BinderVBHolder<CommunityListItemReplyUserBinding> holder, GroupSubjectFeedResponse.SubjectFeedData item, boolean isCallBack) {
        // getAtUserInfo must not return null, since isEmpty is called on it; only the first
        // at-user is shown.
        List<UserBean> atUser_info = item.getAtUserInfo();//@用户
        String atName = atUser_info.isEmpty() ? "" : atUser_info.get(0).getNickname();
        CommunityListItemReplyUserBinding binding = holder.getViewBinding();
        String content = item.getSubjectFeedItem().getContent();
        // Empty content clears the text and any line limit and hides the toggle, so a recycled row
        // keeps no old text or fold state.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText("");
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.cbSwitch.setVisibility(View.GONE);
            return;
        }
        SpannableString spannable;
        if ("1".equals(item.getSendTargetType())) {
            spannable = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
            // Target type "1" shows no @ prefix; clearing atName makes the green span of the
            // callback branch empty (start equals end).
            atName = "";
        } else {
            if (!TextUtils.isEmpty(atName)) atName = "@" + atName;
            spannable = MoonUtil.replaceEmoticons(NimUIKit.getContext(), atName + " " + content, 0.5f, 0);
            // The span ends at atName.length() + 1, so it covers "@name" and the space after it,
            // or only the space when there is no at-user.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#32BD48")), 0, atName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isCallBack) {
            UserBean parent_user_info = item.getParentSubjectUserInfo();
            String nickname = parent_user_info != null ? parent_user_info.getNickname() : "";
            // The prefix is joined with the spannable so its emoticon spans are kept, and the
            // spans set below are added to the result.
            spannable = new SpannableString(TextUtils.concat("回复 " + nickname + ":", spannable));
            // Three is the length of "回复 " (two characters and a space), and nickname.length() + 4
            // is the index just after the colon.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#787878")), 3, nickname.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#32BD48")), nickname.length() + 4, nickname.length() + atName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The text is set before it is measured, because the line count below depends on it.
        binding.tvContent.setText(LinkUtils.identifyUrl(spannable, getContext()));

        // The count uses the screen width less 56dp as the available width; only text longer than
        // Constant.DEFAULT_STATUS_LINES gets the toggle.
        int lines = TextViewLinesUtil.getTextViewLines(binding.tvContent, DensityUtil.getWidth() - DensityUtil.dp2px(56));
        if (lines > Constant.DEFAULT_STATUS_LINES) {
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
        // The new listener is set before setChecked, so the change reaches this item and not an
        // item bound earlier to the same recycled checkbox.
        binding.cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setOpen(isChecked);
            if (isChecked) {
                binding.cbSwitch.setText("收起");
                binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                binding.cbSwitch.setText("全文");
                binding.tvContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
            }
            // Redraws the text view after its line limit changes.
            binding.tvContent.postInvalidate();
        });
        // If the checked state differs, this runs the listener above, which writes the same isOpen
        // back and sets the same label and limit.
        binding.cbSwitch.setChecked(item.isOpen());
    }

    /**
     * Implemented by the list owner: a comment tap, a long press flagged as a user reply or not,
     * and a load-more request with paging keys and adapter position.
     */
    public interface OnChildClickListener {

        void onComment(GroupSubjectFeedResponse.SubjectFeedData item);

        void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position, boolean isUserReply);

        void loadMore(String view_parent_id, String end_token, String parent_id, int pos);
    }

}
