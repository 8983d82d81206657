/*
 * Binds one feed row that pairs a user's post with an AI reply. The full convert fills the author
 * header, VIP, owner and pin flags, the collapsible post text, the comment count and tap handlers.
 * It then branches on the send target type: "2" shows a collapsible reply text, and "4" shows
 * reply images in a flexbox, a text result, or a progress bar. A partial payload of "0" refreshes
 * only that progress. Row, image and menu actions go to the optional OnChildClickListener.
 * setMjContent loads the watermark fields that urlWithWaterMarkConvert then reads, so it must run
 * first.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.common.utils.LinkUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.CommunityListItemQaAiBinding;
import agi.wwyl.huoling.utils.TextViewLinesUtil;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexboxLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.util.List;

public class CommunityQAAIBinder extends QuickViewBindingItemBinder<CommunityQAAIBean, CommunityListItemQaAiBinding> {

    /**
     * Set only by the constructor that takes the flag first; when true it hides the pin and the
     * two-line truncation of pinned items.
     */
    private boolean onDetail = false;
    /**
     * Set only by the listener-first two-argument constructor; when true it also hides the owner
     * badge.
     */
    private boolean onHome = false;

    /**
     * Both screen flags stay false, so pinned items get the compact pinned layout.
     */
    public CommunityQAAIBinder(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public CommunityQAAIBinder(OnChildClickListener onChildClickListener, boolean onHome) {
        this.onChildClickListener = onChildClickListener;
        this.onHome = onHome;
    }


    /**
     * The flag comes before the listener here, which keeps this signature apart from the onHome
     * constructor.
     */
    public CommunityQAAIBinder(boolean onDetail, OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
        this.onDetail = onDetail;
    }

    /**
     * May be null, so every callback site checks it before use.
     */
    private CommunityQAAIBinder.OnChildClickListener onChildClickListener;


    public interface OnChildClickListener {

        void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position);

        void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position, String shareText);

        /**
         * Empty by default, so implementers may ignore the share button.
         */
        default void onShareClick(GroupSubjectFeedResponse.SubjectFeedData data) {

        }

        void onItemClick(GroupSubjectFeedResponse.SubjectFeedData data);

        void onImgClick(List<MediaInfo> images, int currentPosition);
    }


    @Override
    public void convert(BinderVBHolder<CommunityListItemQaAiBinding> holder, CommunityQAAIBean commBean, List<?> payloads) {
        // A payload of "0" updates only the progress text and bar, for example a progress of 45
        // formatted with "45%". Any other payload goes to the superclass handling.
        if (payloads.size() > 0 && "0".equals(payloads.get(0))) {//更新进度
            GroupSubjectFeedResponse.SubjectFeedData data = commBean.getRealData();
            CommunityListItemQaAiBinding binding = holder.getViewBinding();

            String paintProgress = String.format(ResourceUtils.getString(R.string.painter_loading_progress_s), data.getPaintProgress() + "%");
            binding.paintProgressTxt.setText(paintProgress);
            binding.painterProgressBar.setProgress(data.getPaintProgress());
        } else
            super.convert(holder, commBean, payloads);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void convert(BinderVBHolder<CommunityListItemQaAiBinding> holder, CommunityQAAIBean commBean) {
        GroupSubjectFeedResponse.SubjectFeedData data = commBean.getRealData();
        CommunityListItemQaAiBinding binding = holder.getViewBinding();
        // setExpandText reads the content of this item, so binding stops here without it.
        if (data.getSubjectFeedItem() == null)
            return;
        binding.setBean(data);
        UserBean userBean = data.getUserInfo();
        String memberShipStatus = userBean.getMemberShipStatus();
        // The status counts as VIP when it is non-empty and not "0". So "1" gives true, while null
        // or "0" gives false.
        binding.setIsVip(!TextUtils.isEmpty(memberShipStatus) && !memberShipStatus.equals("0"));
        VipTagUtils.setVipTag(binding.ivVipTag, userBean);
        binding.setIsOwner(!onHome && data.getCommunityOwner());
        setExpandText(holder, data);
        // The pin shows only outside the detail and home screens.
        binding.setOnTop(!onDetail && !onHome && commBean.isOnTop());
        binding.setOnDetail(onDetail);

        String content;
        // Only a positive count is shown, so null or 0 leaves the text empty.
        if (data.getSubSubjectNum() != null && data.getSubSubjectNum() > 0) {
            content = String.valueOf(data.getSubSubjectNum());
        } else {
            content = "";
        }
        binding.tvCommit.setText(content);
        binding.ivMore.setOnClickListener(v -> {
            if (onChildClickListener != null)
                onChildClickListener.showMoreDialog(data, holder.getLayoutPosition());
        });
        // Tapping the avatar opens the author's community home with their uid and chat id.
        binding.ivHead.setOnClickListener(v -> ActivitySkipUtil.startCommunityHomeActivity(getContext(), String.valueOf(data.getUserInfo().getUid()), data.getUserInfo().getYunchatId()));
        binding.tvShare.setOnClickListener(v -> {
            if (onChildClickListener != null)
                onChildClickListener.onShareClick(data);
        });

        // With no reply, a placeholder bean is built so the binding never gets null. Its robot
        // info is the first @-mentioned user, if there is one.
        GroupSubjectFeedResponse.RobotReplyFeedItemBean robot = data.getRobotReplyFeedItem();
        if (robot == null) {
            robot = new GroupSubjectFeedResponse.RobotReplyFeedItemBean();
            if (!data.getAtUserInfo().isEmpty())
                robot.setRobotInfo(data.getAtUserInfo().get(0));
        }
        binding.setAiBean(robot);
        String sendTargetType = data.getSendTargetType();
        // Type "2" is a text reply, shown only when its content is non-empty.
        if ("2".equals(sendTargetType)) {
            binding.setIsMj(false);
            if (robot.getRobotSubjectFeedItem() != null && !TextUtils.isEmpty(robot.getRobotSubjectFeedItem().getContent())) {
                binding.setShowAIInfo(true);
                setAiExpandText(holder, data);
                // The reply's own long-click passes the reply text as share text.
                // data.getRobotReplyFeedItem() cannot be null here, because a placeholder has no
                // feed item and would not reach this branch.
                binding.clGpt.setOnLongClickListener(v -> {
                    if (onChildClickListener != null) {
                        onChildClickListener.onLongClick(commBean.getRealData(), holder.getLayoutPosition(), data.getRobotReplyFeedItem().getRobotSubjectFeedItem().getContent());
                    }
                    return true;
                });
                binding.clGpt.setOnClickListener(view -> {
                    if (onChildClickListener != null) {
                        onChildClickListener.onItemClick(commBean.getRealData());
                    }
                });
            } else {
                binding.setShowAIInfo(false);
                // An empty listener replaces one left from an earlier item bound to this recycled
                // row.
                binding.clGpt.setOnClickListener(v -> {
                });

            }
        } else if ("4".equals(sendTargetType)) {
            binding.setIsMj(true);
            // There are three states: images shown as a grid, text only shown as a result, or
            // neither, which shows paint progress.
            if (robot.getRobotSubjectFeedItem() != null && robot.getRobotSubjectFeedItem().getMediaInfoList() != null && !robot.getRobotSubjectFeedItem().getMediaInfoList().isEmpty()) {
                binding.setShowAIInfo(true);
                binding.setShowMjResult(false);
                // Small thumbnails are used for pinned items in the plain list.
                boolean isMini = !onDetail && !onHome && commBean.isOnTop();
                setMjContent(robot.getRobotSubjectFeedItem().getMediaInfoList(), binding.fllBox, isMini);

            } else if (robot.getRobotSubjectFeedItem() != null && !TextUtils.isEmpty(robot.getRobotSubjectFeedItem().getContent())) {
                binding.setShowAIInfo(true);
                binding.setShowMjResult(true);
            } else {
                binding.setShowMjResult(false);
                binding.setShowAIInfo(false);
                // This uses the same progress formatting as the partial-payload path.
                String paintProgress = String.format(ResourceUtils.getString(R.string.painter_loading_progress_s), data.getPaintProgress() + "%");
                binding.paintProgressTxt.setText(paintProgress);
                binding.painterProgressBar.setProgress(data.getPaintProgress());

            }

        }
    }

    /**
     * A row tap reaches onItemClick only when the reply for the item's type has content, meaning
     * text for "2" or images for "4". Other types are ignored.
     */
    @Override
    public void onClick(@NonNull BinderVBHolder<CommunityListItemQaAiBinding> holder, @NonNull View view, CommunityQAAIBean data, int position) {
        super.onClick(holder, view, data, position);
        if (onChildClickListener != null) {
            GroupSubjectFeedResponse.SubjectFeedData realData = data.getRealData();
            GroupSubjectFeedResponse.RobotReplyFeedItemBean robot = realData.getRobotReplyFeedItem();
            String sendTargetType = realData.getSendTargetType();
            if ("2".equals(sendTargetType)) {
                if (robot != null && robot.getRobotSubjectFeedItem() != null && !TextUtils.isEmpty(robot.getRobotSubjectFeedItem().getContent())) {
                    onChildClickListener.onItemClick(data.getRealData());
                }

            } else if ("4".equals(sendTargetType)) {
                if (robot != null && robot.getRobotSubjectFeedItem() != null && robot.getRobotSubjectFeedItem().getMediaInfoList() != null && !robot.getRobotSubjectFeedItem().getMediaInfoList().isEmpty()) {
                    onChildClickListener.onItemClick(data.getRealData());
                }
            }
        }
    }


    /**
     * The row long-click passes a null share text, unlike the reply bubble's long-click. The event
     * is consumed only when a listener exists.
     */
    @Override
    public boolean onLongClick(@NonNull BinderVBHolder<CommunityListItemQaAiBinding> holder, @NonNull View view, CommunityQAAIBean data, int position) {
        if (onChildClickListener != null) {
            onChildClickListener.onLongClick(data.getRealData(), holder.getLayoutPosition(), null);
            return true;
        }
        return super.onLongClick(holder, view, data, position);
    }

    @Override
    public CommunityListItemQaAiBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        return CommunityListItemQaAiBinding.inflate(layoutInflater, viewGroup, false);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void setExpandText(BinderVBHolder<CommunityListItemQaAiBinding> holder, GroupSubjectFeedResponse.SubjectFeedData item) {
        // The mention prefix is the first @-mentioned user's nickname, if any.
        String startText = "";
        if (!item.getAtUserInfo().isEmpty())
            startText = item.getAtUserInfo().get(0).getNickname();
        CommunityListItemQaAiBinding binding = holder.getViewBinding();
        String content = item.getSubjectFeedItem().getContent();
        // Empty content resets the max lines and hides the toggle, so a recycled row keeps no
        // collapse state from an earlier item.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText("");
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.cbSwitch.setVisibility(View.GONE);
            return;
        }
        SpannableString spannableString;
        // Type "1" shows the content without the mention prefix.
        if ("1".equals(item.getSendTargetType())) {
            spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);
        } else {
            if (!TextUtils.isEmpty(startText))
                startText = "@" + startText;
            spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), startText + " " + content, 0.5f, 0);
            // The span covers "@name" plus the space after it. For "@Bot" of length 4 it spans 0
            // to 5. With no mention it colors only the leading space.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7446F4")), 0, startText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvContent.setText(LinkUtils.identifyUrl(spannableString, getContext()));

        // The line count is measured after the text is set, against the screen width minus 56dp.
        int textViewLines = TextViewLinesUtil.getTextViewLines(binding.tvContent, DensityUtil.getWidth() -
                DensityUtil.dp2px(56F));
        // The pin state here comes from item.getTop(), while convert uses commBean.isOnTop().
        boolean isTop = !onDetail && !onHome && item.getTop() != null && item.getTop();

        if (isTop) {
            binding.cbSwitch.setVisibility(View.GONE);
            binding.tvContent.setMaxLines(2);
            binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // The toggle shows only when the measured lines pass the default limit. The item's
            // isOpen flag then picks expanded or collapsed.
            if (textViewLines > Constant.DEFAULT_STATUS_LINES) {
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
            // The listener is replaced before setChecked, so a recycled toggle writes only to this
            // item. Any change that setChecked fires writes back the same value.
            binding.cbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setOpen(isChecked);
                if (isChecked) {
                    binding.cbSwitch.setText("收起");
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbSwitch.setText("全文");
                    binding.tvContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
                }
                // A redraw is requested after the max lines change.
                binding.tvContent.postInvalidate();
            });
            binding.cbSwitch.setChecked(item.isOpen());
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void setAiExpandText(BinderVBHolder<CommunityListItemQaAiBinding> holder, GroupSubjectFeedResponse.SubjectFeedData item) {
        // This mirrors setExpandText for the reply text, using cbAiSwitch and the separate
        // isAIOpen flag, with no mention prefix.
        CommunityListItemQaAiBinding binding = holder.getViewBinding();
        String content = item.getRobotReplyFeedItem().getRobotSubjectFeedItem().getContent();
        if (TextUtils.isEmpty(content)) {
            // convert calls this only with non-empty reply content, so this return is only a
            // guard.
            return;
        }

        SpannableString spannableString = MoonUtil.replaceEmoticons(NimUIKit.getContext(), content, 0.5f, 0);

        binding.tvAiContent.setText(LinkUtils.identifyUrl(spannableString, getContext()));

        int textViewLines = TextViewLinesUtil.getTextViewLines(binding.tvAiContent, DensityUtil.getWidth() -
                DensityUtil.dp2px(56F));
        // Pinned items keep the reply to two lines with an ellipsis, just like the post text.
        boolean isTop = !onDetail && !onHome && item.getTop() != null && item.getTop();

        if (isTop) {
            binding.cbAiSwitch.setVisibility(View.GONE);
            binding.tvAiContent.setMaxLines(2);
            binding.tvAiContent.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            if (textViewLines > Constant.DEFAULT_STATUS_LINES) {
                binding.cbAiSwitch.setVisibility(View.VISIBLE);
                if (item.isAIOpen()) {
                    binding.cbAiSwitch.setText("收起");
                    binding.tvAiContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbAiSwitch.setText("全文");
                    binding.tvAiContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
                }
            } else {
                binding.cbAiSwitch.setVisibility(View.GONE);
                binding.tvAiContent.setMaxLines(Integer.MAX_VALUE);
            }
            // This is the same ordering as the post toggle: the listener first, then setChecked
            // with the stored state.
            binding.cbAiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setAIOpen(isChecked);
                if (isChecked) {
                    binding.cbAiSwitch.setText("收起");
                    binding.tvAiContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbAiSwitch.setText("全文");
                    binding.tvAiContent.setMaxLines(Constant.DEFAULT_STATUS_LINES);
                }
                binding.tvAiContent.postInvalidate();
            });
            binding.cbAiSwitch.setChecked(item.isAIOpen());
        }
    }

    /**
     * These three fields are reloaded by setMjContent for urlWithWaterMarkConvert to read.
     * needMark is a Boolean that is unboxed there, so it must be set first.
     */
    private Boolean needMark;
    private String params;
    private StringBuilder stringBuilder;
    /**
     * This is the query marker that the watermark parameters are appended after.
     */
    private static String urlTag = "?x-oss-process=";

    private void setMjContent(List<MediaInfo> images, FlexboxLayout flexboxLayout, boolean mini) {
        //MJ渲染
        if (images == null || images.isEmpty())
            return;
        // Both settings are read from preferences on every bind, so a change takes effect on the
        // next bind.
        needMark = SpUtils.getInstance().get(SpKey.COMMUNITY_IMG_NEED_MARK, false);
        params = SpUtils.getInstance().get(SpKey.COMMUNITY_WATER_MARK_PARAMS, "");
        // Old thumbnails are cleared first, because the flexbox belongs to a recycled row.
        flexboxLayout.removeAllViews();
        stringBuilder = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView;
            if (mini)
                imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.community_tiny_img_view_mj, flexboxLayout, false);
            else
                imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.community_large_img_view_mj, flexboxLayout, false);
            // This log builds the watermarked URL once more, separately from the load call below.
            Log.e("markUrl", "setMjContent: ===" + urlWithWaterMarkConvert(images.get(i).getPoster()));
            ImgLoadManager.loadRoundImage(getContext(), urlWithWaterMarkConvert(images.get(i).getPoster()), 8f, imageView);
            // The loop index is copied into an effectively final local so the click lambda can
            // capture it.
            int index = i;
            imageView.setOnClickListener(view -> {
                if (onChildClickListener != null)
                    onChildClickListener.onImgClick(images, index);
            });
            // Thumbnails are added in list order, so the index passed to onImgClick matches the
            // image's place in images.
            flexboxLayout.addView(imageView);
        }
    }

    /**
     * Without a mark the URL is returned unchanged. With params "P", "a.jpg" becomes
     * "a.jpg?x-oss-process=P" and "a.jpg?x-oss-process=Q" becomes "a.jpg?x-oss-process=Q,P".
     */
    private String urlWithWaterMarkConvert(String url) {
        if (!needMark)
            return url;
        else {
            // The shared builder is cleared on each call, so earlier URLs never leak into this
            // one.
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append(url);
            if (url.contains(urlTag)) {// url包含 urlTag
                stringBuilder.append(",");
                stringBuilder.append(params);
            } else {
                stringBuilder.append(urlTag);
                stringBuilder.append(params);
            }
        }
        return stringBuilder.toString();

    }


}
