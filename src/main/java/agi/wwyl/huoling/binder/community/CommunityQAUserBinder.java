/*
 * Binds one community feed post to a list row, with the author, VIP tag, owner and pin flags,
 * reply count and expandable text, and passes row actions to an optional listener. The
 * constructors set the listener and at most one of two mode flags: onHome and onDetail each hide
 * the pin flag and turn off two-line collapsing, and onHome also hides the owner badge. convert
 * fills the row and then calls setExpandText, which builds the emoji and mention text, measures
 * its line count and picks either a fixed two-line clamp or a toggle. The toggle stores its open
 * state on the item, so a recycled row shows that item's state again. Item clicks, long clicks,
 * the more button and share go to the listener, and the avatar opens the author's community home.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.common.utils.LinkUtils;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.CommunityListItemQaUserBinding;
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

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

public class CommunityQAUserBinder extends QuickViewBindingItemBinder<CommunityQAUserBean, CommunityListItemQaUserBinding> {
    /**
     * May be null; every use checks it first, so rows still bind and the avatar still works
     * without a listener.
     */
    private OnChildClickListener onChildClickListener;
    /**
     * Detail mode: the pin flag is hidden and long text always gets the expand toggle instead of
     * the two-line clamp.
     */
    private boolean onDetail = false;
    /**
     * Home mode: the owner badge and pin flag are hidden, and the two-line clamp is off.
     */
    private boolean onHome = false;

    public CommunityQAUserBinder(OnChildClickListener listener) {
        onChildClickListener = listener;
    }
    public CommunityQAUserBinder(OnChildClickListener listener, boolean onHome) {
        onChildClickListener = listener;
        this.onHome = onHome;
    }

    /**
     * The same argument types as the onHome constructor in reverse order, which is how Java tells
     * the two boolean overloads apart.
     */
    public CommunityQAUserBinder(boolean onDetail, OnChildClickListener listener) {
        onChildClickListener = listener;
        this.onDetail = onDetail;
    }

    @Override
    public void convert(BinderVBHolder<CommunityListItemQaUserBinding> holder, CommunityQAUserBean data) {
        GroupSubjectFeedResponse.SubjectFeedData item = data.getRealData();
        CommunityListItemQaUserBinding binding = holder.getViewBinding();

        // Items without feed content are not bound
        if (item.getSubjectFeedItem()==null) {
            return;
        }

        binding.setBean(item);

        UserBean userBean = item.getUserInfo();
        String memberShipStatus = userBean.getMemberShipStatus();
        // An empty membership status or "0" means no VIP. Any other value counts as VIP, even a
        // non-numeric one.
        if (TextUtils.isEmpty(memberShipStatus) || memberShipStatus.equals("0")) {
            binding.setIsVip(false);
        } else {
            binding.setIsVip(true);
        }
        VipTagUtils.setVipTag(binding.ivVipTag, userBean);

        // On home an owner's post shows no badge; elsewhere the item's own owner flag decides.
        binding.setIsOwner(!onHome && item.getCommunityOwner());
        binding.setOnTop(!onDetail && !onHome && data.isOnTop());
        binding.setOnDetail(onDetail);
        String commit;
        // Reply count label: null, 0 or a negative count leaves it blank, and 5 shows "5".
        if (item.getSubSubjectNum() == null || item.getSubSubjectNum() <= 0) {
            commit = "";
        } else {
            commit = String.valueOf(item.getSubSubjectNum());
        }
        binding.tvCommit.setText(commit);
        setExpandText(holder, item);

        // The position is read when the click happens, so it stays correct after rows above are
        // added or removed.
        binding.ivMore.setOnClickListener(v -> {
            if (onChildClickListener != null)
                onChildClickListener.showMoreDialog(item, holder.getLayoutPosition());
        });
        binding.ivHead.setOnClickListener(v -> {
            // Unlike the other handlers this needs no listener; it opens the author's page from
            // the uid and chat id.
            ActivitySkipUtil.startCommunityHomeActivity(getContext(), String.valueOf(item.getUserInfo().getUid()), item.getUserInfo().getYunchatId());
        });
        binding.tvShare.setOnClickListener(view -> {
            if (onChildClickListener != null) {
                onChildClickListener.onShareClick(item);
            }
        });
    }

    @Override
    public void onClick(@NonNull BinderVBHolder<CommunityListItemQaUserBinding> holder, @NonNull View view, CommunityQAUserBean data, int position) {
        // The base handling runs first, then the listener gets the unwrapped feed data.
        super.onClick(holder, view, data, position);
        if (onChildClickListener != null) {
            onChildClickListener.onItemClick(data.getRealData());
        }
    }

    @Override
    public boolean onLongClick(@NonNull BinderVBHolder<CommunityListItemQaUserBinding> holder, @NonNull View view, CommunityQAUserBean data, int position) {
        if (onChildClickListener != null) {
            onChildClickListener.onLongClick(data.getRealData(), holder.getLayoutPosition());
            return true;
        }
        // Without a listener the base class's result is what gets returned.
        return super.onLongClick(holder, view, data, position);
    }

    @Override
    public CommunityListItemQaUserBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return CommunityListItemQaUserBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * Builds the post text and sets how many lines show. convert must call it after the item's
     * feed content is known to be non-null, since the content is read here.
     */
    private void setExpandText(BinderVBHolder<CommunityListItemQaUserBinding> holder, GroupSubjectFeedResponse.SubjectFeedData item) {
        String atNickName = "";

        // Only the first mentioned user is shown as a prefix.
        if (!item.getAtUserInfo().isEmpty()) {
            atNickName = item.getAtUserInfo().get(0).getNickname();
        }

        CommunityListItemQaUserBinding binding = holder.getViewBinding();
        String content = item.getSubjectFeedItem().getContent();
        // Empty content clears the text, lifts the line limit and hides the toggle, then returns.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText("");
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.cbSwitch.setVisibility(View.GONE);
            return;
        }

        SpannableString builder;
        // For send target type "1" the mention prefix is left out and only emoticons are replaced.
        if ("1".equals(item.getSendTargetType())) {
            builder = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
        } else {
            if (!TextUtils.isEmpty(atNickName)) {
                atNickName = "@" + atNickName;
            }

            // Example: nickname "Ann" and content "hi" give "@Ann hi". With no mention the text
            // starts with a single space.
            content = atNickName + " " + content;
            // 表情解析
            builder = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
            // The span runs to the prefix length plus one so the space is coloured too: "@Ann "
            // covers 0 to 5. With no mention only the leading space, 0 to 1, is coloured.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#7446F4")), 0, atNickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvContent.setText(LinkUtils.identifyUrl(builder, getContext()));
        // The lines are counted after the final text is set, at screen width minus 56dp, which is
        // the width the content is measured against.
        int textLine = TextViewLinesUtil.getTextViewLines(binding.tvContent, DensityUtil.getWidth() - DensityUtil.dp2px(56));


        // Pinned items in the list (not on detail or home) are collapsed to two lines
        boolean collapseToTwoLines = !onDetail && !onHome &&
                (item.getTop() != null &&
                        item.getTop());

        if (collapseToTwoLines) {
            binding.cbSwitch.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(2);
            binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {

            // The toggle only appears when the text has more lines than the default limit. Shorter
            // text shows in full.
            if (textLine > Constant.DEFAULT_STATUS_LINES) {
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

            // The new listener is attached before setChecked. When a recycled checkbox changes
            // state, the change then writes to this row's item, not to the item the row showed
            // before.
            binding.cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setOpen(isChecked);
                if (isChecked) {
                    binding.cbSwitch.setText("收起");
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbSwitch.setText("全文");
                    binding.tvContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
                }
                // Asks for a redraw after the line limit changes.
                binding.tvContent.postInvalidate();
            });

            binding.cbSwitch.setChecked(item.isOpen());
        }
    }

    /**
     * Only onShareClick has an empty default, so implementers need not handle sharing.
     */
    public interface OnChildClickListener {
        void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item);

        void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int layoutPosition);

        void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int layoutPosition);

        default void onShareClick(GroupSubjectFeedResponse.SubjectFeedData item) {

        }
    }
}
