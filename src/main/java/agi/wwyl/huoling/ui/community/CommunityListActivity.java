/*
 * Shows one community's post feed and lets the user join it, post questions with an optional
 * @robot mention, and act on posts through dialogs. The presenter does all fetching and calls back
 * into the public success and complete methods, which update the adapter and the header and bottom
 * views. A set of post ids is shared by those callbacks, the event-bus handlers and two timers.
 * One timer polls the presenter for those ids every three seconds, and the other redraws progress
 * every second. Both stop when the set empties, on pause or on destroy.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.LoadingDialog;
import agi.wwyl.common.imgloader.ImgLoadManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityBaseBinderAdapter;
import agi.wwyl.huoling.bean.AddCommunityRobotBean;
import agi.wwyl.huoling.bean.CommunityInviteRobotBean;
import agi.wwyl.huoling.bean.CommunityListParentBean;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.binder.community.AddCommunityRobotBinder;
import agi.wwyl.huoling.binder.community.CommunityInviteInfoBinder;
import agi.wwyl.huoling.binder.community.CommunityQAAIBinder;
import agi.wwyl.huoling.binder.community.CommunityQAUserBinder;
import agi.wwyl.huoling.databinding.ActivityCommunityListBinding;
import agi.wwyl.huoling.dialog.CommunityAtDialog;
import agi.wwyl.huoling.dialog.CommunityMoreDialog;
import agi.wwyl.huoling.dialog.ConfirmDeleteDialog;
import agi.wwyl.huoling.dialog.FeedCommentActionDialog;
import agi.wwyl.huoling.event.DeleteCommunityItemEvent;
import agi.wwyl.huoling.event.DeleteCommunityMemberSuccessEvent;
import agi.wwyl.huoling.event.FinishCommunityListEvent;
import agi.wwyl.huoling.event.UpdateCommunityCommentEvent;
import agi.wwyl.huoling.presenter.CommunityListPresenter;
import agi.wwyl.huoling.ui.CommunityListHelper;
import agi.wwyl.huoling.utils.ShareUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = ARouterPath.COMMUNITY_LIST_ACTIVITY)
public class CommunityListActivity extends BaseDataBindingActivity<CommunityListPresenter, ActivityCommunityListBinding> {
    private static final String TAG = "CommunityListActivity";

    /**
     * The route injector fills these two services. shareService is handed to ShareUtils, and
     * iImagePreviewService opens the image viewer from onImgClick.
     */
    IShareService shareService;
    IImagePreviewService iImagePreviewService;

    /**
     * Comes from the intent extra and is replaced whole by getBaseInfoSuccess. Nearly every
     * request reads its community id, so it must be non-null before setBindingData runs.
     */
    CommunityBriefInfoBean communityBriefInfoBean;

    /**
     * Passed to communityEnter on first load. It stays false when the intent carries no such
     * extra.
     */
    boolean isCreate;

    /**
     * Set from each feed page result. Load-more only queries the presenter while this is true.
     */
    private boolean mhasMore;
    private CommunityBaseBinderAdapter baseBinderAdapter;
    private LoadingDialog sendLoadingDialog;
    private Timer timer, progressTimer;
    private TimerTask timerTask, progressTask;
    /**
     * Ids of posts still being polled. It starts empty and grows in onReleaseSuccess. After each
     * feed or poll result it is replaced by the set the helper returns, and deletes remove entries
     * from it.
     */
    private HashSet<Long> ids;
    private CommunityListHelper communityListHelper;
    private CommunityAtDialog communityAtDialog;
    /**
     * Last non-empty robot list from getJoinedRobots. Pasted text is matched against these
     * nicknames to rebuild an @ mention.
     */
    private List<BaseRobotInfoBean> robotInfoBeanList;
    /**
     * Query marker that separates a media URL from its image-processing parameters.
     * urlWithWaterMarkConvert either adds it or, if it is already present, joins onto it with a
     * comma.
     */
    private static String urlTag = "?x-oss-process=";
    /**
     * params, needMark and stringBuilder are reloaded on each image tap and only read by
     * urlWithWaterMarkConvert, so they hold the settings of the latest tap.
     */
    private String params;
    private Boolean needMark;
    private StringBuilder stringBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected CommunityListPresenter createPresenter() {
        return new CommunityListPresenter(this);
    }

    @Override
    public void setBindingData() {
        // The helper and the id set are created before the list and the first query, so feed and
        // poll results never meet a null set.
        communityListHelper = new CommunityListHelper();
        ids = new HashSet<>();
        initSmartView();
        initRecyclerView();
        initTitleView();
        // First page: a null cursor, 10 items, and a replace rather than an append.
        mPresenter.queryFeedList(communityBriefInfoBean.getCommunityId(), null, 10, false);
        mPresenter.getJoinedRobots(communityBriefInfoBean.getCommunityId());
        mPresenter.communityEnter(communityBriefInfoBean.getCommunityId(), isCreate);
        SpUtils.getInstance().get(SpKey.INVITE_ACTIVITY_AVAILABLE, true);
        // The invite entry stays hidden whatever the preference read above holds.
        mBinding.tvInvite.setVisibility(View.GONE);
        mBinding.vInvite.setVisibility(View.GONE);
        mPresenter.getRobotGroupInfo();
    }

    private void initBottomView() {
        //先隐藏加载bottom loading
        mBinding.rlBottomLoading.setVisibility(View.GONE);
        // The join flag is a Boolean that may be null, and null counts as not joined.
        boolean join = communityBriefInfoBean.getJoin() != null && communityBriefInfoBean.getJoin();
        if (join) {
            //加入了,隐藏加入群聊底部弹框
            mBinding.clHint.getRoot().animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mBinding.clHint.getRoot().setVisibility(View.GONE);
                        }
                    });
        } else {
            //没加入，显示加入群聊底部弹框
            mBinding.clHint.getRoot().setVisibility(View.VISIBLE);
            mBinding.clHint.getRoot().animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mBinding.clHint.getRoot().setVisibility(View.VISIBLE);
                        }
                    });
        }
        mBinding.inputView2.setVisibility(View.VISIBLE);
        // Input hint names the current community. It is rebuilt each time community info
        // completes.
        mBinding.inputView2.setHintTextAndApply("发送到 " + communityBriefInfoBean.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes community info and restarts the timers that onPause stopped. The
        // timer start is guarded, so a second start while running does nothing.
        mPresenter.getCommunityInfoData(communityBriefInfoBean.getCommunityId());
        chatGPTResultTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelGptResultTask();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivInfo.setOnClickListener(v -> ActivitySkipUtil.startCommunityInfoActivity(this, communityBriefInfoBean));
        mBinding.clHint.tvJoin.setOnClickListener(v -> mPresenter.joinCommunity(communityBriefInfoBean.getCommunityId()));
        // An empty listener makes the background clickable, so taps on it stop there instead of
        // reaching the views beneath.
        mBinding.clHint.vBottomBg.setOnClickListener(v -> {
        });
        mBinding.inputView2.setOnClickListener(new InputContentView.OnClickListener() {
            @Override
            public void onKeyOrSendClick(String txt, int keyOrSendClick, String realText, String id) {
                // Both the shown text and the real text must have non-space content, or a toast
                // asks for input and nothing is sent.
                if (!TextUtils.isEmpty(txt) && !TextUtils.isEmpty(txt.trim()) && !TextUtils.isEmpty(realText) && !TextUtils.isEmpty(realText.trim())) {

                    LogUtils.d("当前文本：" + txt + ";当前真实文本：" + realText + "；当前@id:" + id);
                    List<String> uidList = new ArrayList<>();
                    // An @ mention adds one uid. With no mention, the uid list goes out as null
                    // and the shown text is sent. With a mention, the real text is sent instead.
                    if (!TextUtils.isEmpty(id)) {
                        uidList.add(id);
                    }
                    // The dialog stays up until the presenter calls onReleaseComplete, whatever
                    // the result.
                    showProgressLoadingDialog();
                    mPresenter.releaseQA(uidList.isEmpty() ? null : uidList, communityBriefInfoBean.getCommunityId(),
                            keyOrSendClick, uidList.isEmpty() ? txt : realText);
                    mBinding.inputView2.hideKeyboard();
                } else {
                    T.show(CommunityListActivity.this, "输入不能为空");
                }
            }

            @Override
            public void onAtActionStart() {
                mBinding.inputView2.hideKeyboard();
                // The keyboard closes first and the dialog appears 200 ms later. The dialog is
                // built before getJoinedRobots runs, so getCommunityRobotsSuccess can push the
                // fresh robot list into it.
                HandlerUtils.getUIHandler().postDelayed(() -> {
                    showAtDialog();
                    mPresenter.getJoinedRobots(communityBriefInfoBean.getCommunityId());
                }, 200);
            }

            @Override
            public void onPasteText(String txt, int start) {
                boolean hasNickname = false;
                // A paste that starts with @ and a known robot nickname becomes a mention. For
                // nickname Bot and the text "@Bot hi", the rest " hi" is passed on and the mention
                // length is 4: the nickname plus the @ sign. The loop does not stop at a match, so
                // a later matching robot overrides an earlier one.
                if (robotInfoBeanList != null && robotInfoBeanList.size() > 0) {
                    for (BaseRobotInfoBean robotInfoBean : robotInfoBeanList) {
                        String nickname = robotInfoBean.getNickname();
                        if (!TextUtils.isEmpty(nickname) && txt.startsWith("@" + nickname)) {
                            mBinding.inputView2.setPasteInfo(nickname, txt.substring(nickname.length() + 1), robotInfoBean.getRobotUid(), start);
                            mBinding.inputView2.setMarkingRobots(true);
                            mBinding.inputView2.setStartAtStrNum(nickname.length() + 1);
                            mBinding.inputView2.setStartAtRobotName("@" + nickname);
                            hasNickname = true;
                        }
                    }
                }
                // A paste with no known nickname while a mention is active clears the mention
                // state and inserts the text plainly at the cursor.
                if (mBinding.inputView2.isMarkingRobots() && !hasNickname) {
                    mBinding.inputView2.setText(txt, start);
                    mBinding.inputView2.setMarkingRobots(false);
                    mBinding.inputView2.setStartAtStrNum(0);
                    mBinding.inputView2.setStartAtRobotName("");
                }
            }
        });
    }

    private void showAtDialog() {
        // A new dialog is built on each call with no robots, and getCommunityRobotsSuccess fills
        // it in later. Picking a robot adds the mention and reopens the keyboard after 100 ms.
        communityAtDialog = new CommunityAtDialog(this, null, robotInfoBean -> {
            mBinding.inputView2.addAtInfo(robotInfoBean.getNickname(), robotInfoBean.getRobotUid());
            HandlerUtils.getUIHandler().postDelayed(() -> mBinding.inputView2.showKeyboard(), 100);
        });
        communityAtDialog.show();
    }

    private void initTitleView() {
        mBinding.tvTitle.setText(communityBriefInfoBean.getName());
        // Every avatar slot is hidden first because this also runs from getBaseInfoSuccess. A
        // shorter member list then leaves no stale avatars from earlier data.
        mBinding.ivHead1.setVisibility(View.GONE);
        mBinding.ivHead2.setVisibility(View.GONE);
        mBinding.ivHead3.setVisibility(View.GONE);
        mBinding.ivHead4.setVisibility(View.GONE);
        mBinding.tvHead4.setVisibility(View.GONE);
        List<UserBean> mainMemberList = communityBriefInfoBean.getMainMemberList();
        if (mainMemberList != null && !mainMemberList.isEmpty()) {
            mBinding.ivHead1.setVisibility(View.VISIBLE);
            // The first three main members fill the first three slots in list order, each drawn as
            // a circle with a white outline.
            String selfie1 = mainMemberList.get(0).getSelfie();
            ImgLoadManager.loadCircleImageWithStoke(this, selfie1, mBinding.ivHead1, 1f,
                    ResourceUtils.getColor(R.color.community_color_bg_white));
            if (mainMemberList.size() >= 2) {
                mBinding.ivHead2.setVisibility(View.VISIBLE);
                String selfie2 = mainMemberList.get(1).getSelfie();
                ImgLoadManager.loadCircleImageWithStoke(this, selfie2, mBinding.ivHead2, 1f,
                        ResourceUtils.getColor(R.color.community_color_bg_white));
            }
            if (mainMemberList.size() >= 3) {
                mBinding.ivHead3.setVisibility(View.VISIBLE);
                String selfie3 = mainMemberList.get(2).getSelfie();
                ImgLoadManager.loadCircleImageWithStoke(this, selfie3, mBinding.ivHead3, 1f,
                        ResourceUtils.getColor(R.color.community_color_bg_white));
            }
            // With four or more main members, the fourth slot shows either the fourth avatar, when
            // the member count is exactly "4", or a number for the remaining members.
            if (mainMemberList.size() >= 4) {
                String memberCount = communityBriefInfoBean.getMemberCount();
                if ("4".equals(memberCount)) {
                    mBinding.ivHead4.setVisibility(View.VISIBLE);
                    String selfie4 = mainMemberList.get(3).getSelfie();
                    ImgLoadManager.loadCircleImageWithStoke(this, selfie4, mBinding.ivHead4, 1f,
                            ResourceUtils.getColor(R.color.community_color_bg_white));
                } else {
                    mBinding.tvHead4.setVisibility(View.VISIBLE);
                    // The number shown is the member count minus the three avatars. For 50 members
                    // it shows 47. Above 102 the result would pass 99, so "99+" is shown instead.
                    // An empty count is shown as it is.
                    if (!TextUtils.isEmpty(memberCount) && Long.parseLong(memberCount) > 102) {
                        memberCount = "99+";
                    } else if (!TextUtils.isEmpty(memberCount) && Long.parseLong(memberCount) <= 102) {
                        memberCount = (Long.parseLong(memberCount) - 3) + "";
                    }
                    mBinding.tvHead4.setText(memberCount);
                }
            }
        }
        String communityComputingPower = communityBriefInfoBean.getCommunityComputingPower();
        // An empty value leaves the previous computing-power text in place.
        if (!TextUtils.isEmpty(communityComputingPower)) {
            mBinding.tvComputingPowerNum.setText(communityComputingPower);
        }
    }

    private void initSmartView() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mBinding.smartRefresh.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        mBinding.smartRefresh.setRefreshFooter(classicsFooter);
        // Pull-to-refresh reloads the first page and the community info together.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.queryFeedList(communityBriefInfoBean.getCommunityId(), null, 10, false);
            mPresenter.getCommunityInfoData(communityBriefInfoBean.getCommunityId());
        });
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more pages from the id of the last list item. When the previous page reported
            // no more data, both indicators are finished so the spinner does not hang.
            if (mhasMore) {
                mPresenter.queryFeedList(communityBriefInfoBean.getCommunityId(), getLastQuestionData(), 10, true);
            } else {
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.myRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseBinderAdapter = new CommunityBaseBinderAdapter();
        // Items fade in only the first time they appear, not on each rebind while scrolling.
        baseBinderAdapter.setAnimationEnable(true);
        baseBinderAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        baseBinderAdapter.setAnimationFirstOnly(true);
        // Each bean class is mapped to its binder, and the adapter picks the binder by the item's
        // class. The add-robot item opens the robot screen for this community.
        AddCommunityRobotBinder addCommunityRobotBinder = new AddCommunityRobotBinder(() -> ActivitySkipUtil.startCommunityAIRobotActivity(this, communityBriefInfoBean));
        baseBinderAdapter.addItemBinder(AddCommunityRobotBean.class, addCommunityRobotBinder);
        CommunityInviteInfoBinder communityInviteInfoBinder = new CommunityInviteInfoBinder();
        baseBinderAdapter.addItemBinder(CommunityInviteRobotBean.class, communityInviteInfoBinder);
        // The user and AI post binders route to the same dialogs and detail screen. The AI long
        // click also passes a text that copy uses in place of the post content.
        CommunityQAUserBinder communityQAUserBinder = new CommunityQAUserBinder(new CommunityQAUserBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                showCommunityMoreDialog(item, position);
            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                ActivitySkipUtil.startCommunityQADetailsActivity(CommunityListActivity.this, communityBriefInfoBean.getCommunityId(), String.valueOf(item.getId()));
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                showCommentActionDialog(item, position, null);
            }

            @Override
            public void onShareClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                mPresenter.communityShareLink(String.valueOf(item.getId()));
            }
        });
        baseBinderAdapter.addItemBinder(CommunityQAUserBean.class, communityQAUserBinder);
        CommunityQAAIBinder communityQAAIBinder = new CommunityQAAIBinder(new CommunityQAAIBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                showCommunityMoreDialog(item, position);
            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                ActivitySkipUtil.startCommunityQADetailsActivity(CommunityListActivity.this, communityBriefInfoBean.getCommunityId(), String.valueOf(item.getId()));
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position, String txt) {
                showCommentActionDialog(item, position, txt);
            }

            @Override
            public void onImgClick(List<MediaInfo> mediaList, int position) {
                List<String> sharePosterList = new ArrayList<>();
                List<String> shareUrlList = new ArrayList<>();
                // Watermark settings are read from preferences on each tap;
                // getRobotsGroupInfoSuccess stores them. The poster and URL lists stay
                // index-aligned with mediaList, so position points at the same item in both.
                needMark = SpUtils.getInstance().get(SpKey.COMMUNITY_IMG_NEED_MARK, false);
                params = SpUtils.getInstance().get(SpKey.COMMUNITY_WATER_MARK_PARAMS, "");
                // urlWithWaterMarkConvert reuses this builder and clears it on each call.
                stringBuilder = new StringBuilder();
                for (int i = 0; i < mediaList.size(); i++) {
                    sharePosterList.add(urlWithWaterMarkConvert(mediaList.get(i).getPoster()));
                    shareUrlList.add(urlWithWaterMarkConvert(mediaList.get(i).getUrl()));
                }
                iImagePreviewService.originalPreview(CommunityListActivity.this, sharePosterList, shareUrlList, position);
            }

            @Override
            public void onShareClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                mPresenter.communityShareLink(String.valueOf(item.getId()));
            }
        });
        baseBinderAdapter.addItemBinder(CommunityQAAIBean.class, communityQAAIBinder);
        mBinding.myRecyclerview.setAdapter(baseBinderAdapter);
        //底部虚线
        Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.divider_gray_line);
        // The divider is added only when the drawable resolves.
        if (drawable1 != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(drawable1);
            mBinding.myRecyclerview.addItemDecoration(dividerItemDecoration);
        }
        // A loading placeholder shows until the first page arrives. getFeedListComplete swaps it
        // for the empty layout if the list is still empty.
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
    }

    /**
     * Returns the URL unchanged when marking is off. Otherwise the stored params are appended:
     * "a.jpg" becomes "a.jpg" plus the marker plus the params, and a URL that already has the
     * marker gets a comma and the params, so they chain onto the existing processing. needMark
     * must be set before the call.
     */
    private String urlWithWaterMarkConvert(String mediaUrl) {
        if (!needMark) {
            return mediaUrl;
        }
        // The builder is shared, so it is emptied before each URL is built.
        stringBuilder.delete(0, stringBuilder.length());
        stringBuilder.append(mediaUrl);
        if (mediaUrl.contains(urlTag)) {
            stringBuilder.append(",");
            stringBuilder.append(params);
        } else {
            stringBuilder.append(urlTag);
            stringBuilder.append(params);
        }
        return stringBuilder.toString();
    }

    private void showProgressLoadingDialog() {
        // Created once and reused. It cannot be cancelled by back or an outside tap while a post
        // is being sent.
        if (sendLoadingDialog == null) {
            sendLoadingDialog = new LoadingDialog(this);
            sendLoadingDialog.setCancelable(false);
            sendLoadingDialog.setCanceledOnTouchOutside(false);
            sendLoadingDialog.setMessage("发布中");
        }
        sendLoadingDialog.show();
    }

    private void dismissProgressLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so calling this with no dialog
        // open is harmless.
        if (sendLoadingDialog != null && sendLoadingDialog.isShowing()) {
            sendLoadingDialog.dismiss();
        }
    }

    private void showCommentActionDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position, String txt) {
        // A null owner flag counts as not the owner.
        boolean selfGroup = communityBriefInfoBean.getOwner() != null && communityBriefInfoBean.getOwner();
        FeedCommentActionDialog dialog = new FeedCommentActionDialog(this, item, position, txt, false,
                false, false, selfGroup, new FeedCommentActionDialog.FeedCommentActionDialogListener() {
            @Override
            public void onDelete(GroupSubjectFeedResponse.SubjectFeedData bean, int position) {
                showDeleteDialog(item, position);
            }

            @Override
            public void onCopy(GroupSubjectFeedResponse.SubjectFeedData bean, int position) {
                // Copy uses the passed text when it is non-empty, and otherwise the post's own
                // content.
                String text = TextUtils.isEmpty(txt) ? bean.getSubjectFeedItem().getContent() : txt;
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
                showToast(R.string.copy_to_paste_board);
            }

            @Override
            public void onReport(GroupSubjectFeedResponse.SubjectFeedData bean, int position) {
                showReportDialog(item, position);
            }

            @Override
            public void onReply(GroupSubjectFeedResponse.SubjectFeedData bean, int position) {
            }

            @Override
            public void onToTop(GroupSubjectFeedResponse.SubjectFeedData bean, int position) {
                // Toggles pinning: a post whose top flag is null or false is pinned, and any other
                // is unpinned.
                mPresenter.setTopOrCancel(String.valueOf(bean.getId()), bean.getTop() == null || !bean.getTop());
            }
        });
        dialog.show();

    }

    private void showCommunityMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        boolean selfGroup = communityBriefInfoBean.getOwner() != null && communityBriefInfoBean.getOwner();
        // The second argument is true when the post author is the logged-in user, compared as
        // strings. The last argument is true when the post is not pinned, and setTop later
        // receives the state the user chose.
        CommunityMoreDialog dialog = new CommunityMoreDialog(this,
                String.valueOf(item.getUserInfo().getUid()).equals(UserManager.selectUid()),
                item.getOperationPermissions().isAllowDelete(), item.getOperationPermissions().isAllowBlock(),
                item.getOperationPermissions().isAllowRemoveCommunityMember(),
                false, selfGroup, item.getTop() == null || !item.getTop());
        dialog.show();
        dialog.setListener(new CommunityMoreDialog.CommunityMoreDialogListener() {
            @Override
            public void setTop(boolean isTopOrNot) {
                mPresenter.setTopOrCancel(String.valueOf(item.getId()), isTopOrNot);
            }

            @Override
            public void setBlack() {
                showToast("拉黑");
            }

            @Override
            public void remove() {
                showRemoveDialog(item);
            }

            @Override
            public void report() {
                showReportDialog(item, position);
            }

            @Override
            public void delete() {
                showDeleteDialog(item, position);
            }

            @Override
            public void hidden() {
                showHiddenDialog(item, position);
            }
        });
    }

    private void showReportDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        // The confirm dialog is reused with the report title. Confirming opens the report screen
        // with the post id and the author's nickname.
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_report), "",
                new ConfirmDeleteDialog.ConfirmDeleteContactDialogListener() {
                    @Override
                    public void onDelete() {
                        String postId = String.valueOf(item.getId());
                        String nickname = item.getUserInfo().getNickname();
                        ActivitySkipUtil.startReportCommunityActivity(CommunityListActivity.this, postId, nickname, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                            }
                        });
                    }
                }).show();
    }

    private void showHiddenDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_hidden), "",
                () -> {
                    // On success the presenter calls onBlockSuccess, which removes the item at
                    // this position.
                    mPresenter.blockMember(String.valueOf(item.getId()), position);
                }).show();
    }

    private void showRemoveDialog(GroupSubjectFeedResponse.SubjectFeedData item) {
        new ConfirmDeleteDialog(this, "是否将该用户移除群组", "",
                () -> {
                    // A post without user info sends an empty uid.
                    mPresenter.removeMember(item.getCommunityId(), item.getUserInfo() == null ? "" : item.getUserInfo().getUid());
                }).show();
    }

    private void showDeleteDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_delete), "",
                () -> {
                    // On success onDeleteSuccess removes the item and drops its id from the polled
                    // set.
                    mPresenter.deleteSubject(item.getId(), position);
                }).show();
    }

    public void onReleaseSuccess(List<Object> subjectFeedList) {
        // Restores the input view after a successful send.
        mBinding.inputView2.restoreText(true);
        if (baseBinderAdapter != null) {
            // New posts go below any pinned ones, and the list scrolls to them.
            int firstPositionWithoutTop = getFirstPositionWithoutTop();
            baseBinderAdapter.addData(firstPositionWithoutTop, subjectFeedList);
            mBinding.myRecyclerview.scrollToPosition(firstPositionWithoutTop);
        }
        // Only when the first new item is an AI post with send target type "2" or "4" is its id
        // added to the polled set and polling started. In any other case nothing new is polled.
        if (!subjectFeedList.isEmpty() && subjectFeedList.get(0) instanceof CommunityQAAIBean) {
            String sendTargetType = ((CommunityQAAIBean) subjectFeedList.get(0)).getRealData().getSendTargetType();
            if ("2".equals(sendTargetType) || "4".equals(sendTargetType)) {
                ids.add(((CommunityQAAIBean) subjectFeedList.get(0)).getRealData().getId());
                chatGPTResultTask();
            }
        }
        // Community info is refreshed after each post.
        mPresenter.getCommunityInfoData(communityBriefInfoBean.getCommunityId());
    }

    public void onReportSuccess(int position) {
    }

    public void onReleaseComplete() {
        dismissProgressLoadingDialog();
    }

    public void onQuerySubSubjectSuccess(List<GroupSubjectFeedResponse.SubjectFeedData> subjectFeeds) {
        // The helper returns the updated set. When it is empty, polling stops now rather than on
        // the next tick.
        ids = communityListHelper.onQuerySubSubjectSuccess(baseBinderAdapter, ids, subjectFeeds);
        Log.e(TAG, "onQuerySubSubjectSuccess: ==" + ids.size());
        if (ids.size() <= 0) {
            cancelGptResultTask();
        }

    }

    private void notifyPaintProgress() {
        // Run by the progress timer once a second on the UI thread.
        communityListHelper.notifyPaintProgress(baseBinderAdapter, ids);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are stopped so no task posts work to a destroyed screen.
        cancelGptResultTask();
    }

    public void onQueryFeedListSuccess(boolean loadMore, Boolean hasMore, List<Object> subjectFeedList) {
        // Load-more appends the page. A first page or refresh replaces the list, and the polled
        // set is then rebuilt from it.
        mhasMore = hasMore;
        if (loadMore)
            baseBinderAdapter.addData(subjectFeedList);
        else
            baseBinderAdapter.setList(subjectFeedList);
        checkAndStartNoResponseTask();
    }

    private void checkAndStartNoResponseTask() {
        // The helper derives the ids to poll from the current list. Restarting cancels first, so
        // both timers begin a fresh schedule and the poll fires at once.
        ids = communityListHelper.checkAndStartNoResponseTask(baseBinderAdapter, ids);
        if (!ids.isEmpty()) {
            //启动线程监听数据
            cancelGptResultTask();
            chatGPTResultTask();
        }
    }

    public void onDeleteSuccess(int position, Long subjectId) {
        baseBinderAdapter.removeAt(position);
        Iterator<Long> iterator = ids.iterator();
        while (iterator.hasNext()) {
            Long id = iterator.next();
            // Ids are boxed Longs, so they are compared by long value rather than by reference.
            if (subjectId.longValue() == id.longValue()) {
                iterator.remove();
            }
        }
    }

    public void onBlockSuccess(String postId, int position) {
        baseBinderAdapter.removeAt(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommunityItemEvent(DeleteCommunityItemEvent event) {
        Long postId = event.getId();
        if (postId != null) {
            Iterator<Long> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Long id = iterator.next();
                if (postId.longValue() == id.longValue()) {
                    iterator.remove();
                }
            }
            List<Object> data = baseBinderAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof CommunityListParentBean) {
                        if (((CommunityListParentBean) data.get(i)).getRealData().getId().longValue() == postId.longValue()) {
                            baseBinderAdapter.removeAt(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommunityItemEvent(UpdateCommunityCommentEvent event) {
        List<Object> data = baseBinderAdapter.getData();
        if (data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof CommunityListParentBean) {
                // Only the first matching post gets its comment count updated and redrawn. A null
                // event id matches nothing.
                if (event.getId() != null
                        && ((CommunityListParentBean) data.get(i)).getRealData().getId() != null
                        && Objects.equals(event.getId(), ((CommunityListParentBean) data.get(i)).getRealData().getId())) {
                    ((CommunityListParentBean) data.get(i)).getRealData().setSubSubjectNum(event.getCommentNum());
                    baseBinderAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCommunityListEvent(FinishCommunityListEvent event) {
        // Another screen can close this list through the event bus.
        finish();
    }

    public void getBaseInfoSuccess(CommunityBriefInfoBean bean) {
        // The bean is replaced whole and the header rebuilt from it.
        this.communityBriefInfoBean = bean;
        initTitleView();
    }

    public void getBaseInfoComplete(boolean isFirst) {
        // With no bean there is nothing to build the bottom bar from.
        if (communityBriefInfoBean == null) return;
        initBottomView();
    }

    public void joinCommunitySuccess() {
        // The join flag is set and the hint hidden at once, before the refetched info arrives.
        communityBriefInfoBean.setJoin(true);
        mBinding.clHint.getRoot().setVisibility(View.GONE);
        mPresenter.getCommunityInfoData(communityBriefInfoBean.getCommunityId());
    }

    public void getFeedListComplete() {
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // The empty layout replaces the loading placeholder only when no items came back.
        if (baseBinderAdapter.getData().isEmpty()) {
            baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.main_layout_group_community_list_empty, null));
        }
    }

    /**
     * Clears the list behind the loading placeholder and reloads the first page. Pin changes and
     * member-removal events reuse it, since either can change order or content.
     */
    public void onRemoveSuccess() {
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
        baseBinderAdapter.setList(new ArrayList<>());
        mPresenter.queryFeedList(communityBriefInfoBean.getCommunityId(), null, 10, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMemberSuccessEvent(DeleteCommunityMemberSuccessEvent event) {
        onRemoveSuccess();
    }

    public void getCommunityRobotsSuccess(List<BaseRobotInfoBean> robotInfoBeans) {
        // A null or empty result is ignored, which keeps the previous list and the dialog's
        // content.
        if (!(robotInfoBeans == null || robotInfoBeans.isEmpty())) {
            robotInfoBeanList = robotInfoBeans;
            if (communityAtDialog != null) {
                communityAtDialog.setRobotInfoBeans(robotInfoBeans);
            }
        }
    }

    /**
     * Starts two daemon timers if they are not already running. The null checks mean repeated
     * calls, such as from onResume and onReleaseSuccess, start nothing extra. Timer callbacks run
     * off the main thread, so each posts its work to the UI handler.
     */
    private void chatGPTResultTask() {
        if (timer == null && timerTask == null) {
            timer = new Timer(true);
            timerTask = new TimerTask() {
                public void run() {
                    HandlerUtils.getUIHandler().post(() -> {
                        // Polling stops itself once the set is empty. Otherwise every id in it is
                        // queried, at once and then every 3 seconds.
                        if (ids.size() <= 0) {
                            cancelGptResultTask();
                        } else {
                            mPresenter.querySubSubject(ids);
                        }
                    });
                }
            };
            timer.schedule(timerTask, 0, 3 * 1000);
        }

        if (progressTimer == null && progressTask == null) {
            progressTimer = new Timer(true);
            progressTask = new TimerTask() {
                public void run() {
                    HandlerUtils.getUIHandler().post(() -> {
                        notifyPaintProgress();
                    });
                }
            };
            // Progress redraws start after 2 seconds and then repeat every second.
            progressTimer.schedule(progressTask, 2 * 1000, 1 * 1000);
        }
    }

    private void cancelGptResultTask() {
        // Timers and tasks are both cancelled and nulled. A cancelled Timer cannot be scheduled
        // again, so nulling lets chatGPTResultTask build new ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    private Long getLastQuestionData() {
        // Cursor for load-more: the id of the last list item. A lone add-robot item, or one at the
        // end, gives its parsed id, and a post at the end gives its post id. An empty list, or any
        // other item at the end, gives null, the same cursor the first page uses.
        List<Object> data = baseBinderAdapter.getData();
        if (data.isEmpty()) {
            return null;
        }
        if (data.size() == 1 && data.get(0) instanceof AddCommunityRobotBean) {
            return Long.parseLong(((AddCommunityRobotBean) data.get(0)).getId());
        }
        if (data.get(data.size() - 1) instanceof CommunityListParentBean) {
            return ((CommunityListParentBean) data.get(data.size() - 1)).getRealData().getId();
        }
        if (data.get(data.size() - 1) instanceof AddCommunityRobotBean) {
            return Long.parseLong(((AddCommunityRobotBean) data.get(data.size() - 1)).getId());
        }
        return null;
    }

    /**
     * Returns the index of the first unpinned post. For [pinned, pinned, normal] it returns 2. It
     * returns 0 when the list is empty or has no posts, and the index after the last pinned post
     * when every post is pinned.
     */
    private int getFirstPositionWithoutTop() {
        List<Object> data = baseBinderAdapter.getData();
        if (data.isEmpty()) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof CommunityListParentBean) {
                if (((CommunityListParentBean) data.get(i)).getRealData().getTop() == null
                        || !((CommunityListParentBean) data.get(i)).getRealData().getTop()) {
                    position = i;
                    break;
                }
                // A pinned post moves the answer past itself. For [add-robot item, pinned post]
                // the result is 2.
                position = i + 1;
            }
        }
        return position;
    }

    public void setTopOrCancelSuccess() {
        // A pin change reloads the whole list so the post appears in its new place.
        onRemoveSuccess();
    }

    public void getCommunityShareLinkSuccess(ResponseShareInfoBean shareInfoBean) {
        // The share link is handed to ShareUtils along with the injected share service.
        ShareUtils.aiCommunityShare(this, shareInfoBean, shareService);
    }

    public void getRobotsGroupInfoSuccess(RobotGroupInfoResponse robotGroupInfoResponse) {
        if (robotGroupInfoResponse != null) {
            // Persisted for onImgClick, which reads both values on each image tap.
            SpUtils.getInstance().put(SpKey.COMMUNITY_IMG_NEED_MARK, robotGroupInfoResponse.getOpenCommunityWatermark());
            SpUtils.getInstance().put(SpKey.COMMUNITY_WATER_MARK_PARAMS, robotGroupInfoResponse.getCommunityWatermarkParams());
        }
    }
}
