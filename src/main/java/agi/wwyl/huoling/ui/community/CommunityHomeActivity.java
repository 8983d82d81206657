/*
 * Shows a user's community page: a header with profile and follow state, and a list of that user's
 * posts, including items whose replies are still pending. The presenter does the network work and
 * reports back through the public on... methods. onResume refreshes the profile and starts two
 * timers, and onPause and onDestroy stop them. While the ids set holds pending posts, one timer
 * queries them through the presenter and the other redraws progress. Item actions pass through
 * confirmation dialogs to the presenter, and deletions are posted on EventBus so other screens
 * stay in step.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityBaseBinderAdapter;
import agi.wwyl.huoling.bean.CommunityListParentBean;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.binder.community.CommunityQAAIBinder;
import agi.wwyl.huoling.binder.community.CommunityQAUserBinder;
import agi.wwyl.huoling.databinding.ActivityCommunityHomeBinding;
import agi.wwyl.huoling.dialog.CommunityMoreDialog;
import agi.wwyl.huoling.dialog.ConfirmDeleteDialog;
import agi.wwyl.huoling.dialog.FeedCommentActionDialog;
import agi.wwyl.huoling.event.DeleteCommunityItemEvent;
import agi.wwyl.huoling.event.DeleteCommunityMemberSuccessEvent;
import agi.wwyl.huoling.event.UpdateCommunityCommentEvent;
import agi.wwyl.huoling.presenter.CommunityHomePresenter;
import agi.wwyl.huoling.ui.CommunityListHelper;
import agi.wwyl.huoling.utils.ShareUtils;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under ARouterPath.COMMUNITY_HOME_ACTIVITY so it can be opened by route; the fields
 * marked Autowired are filled by CommunityHomeActivity$$ARouter$$Autowired.inject.
 */
@Route(path = ARouterPath.COMMUNITY_HOME_ACTIVITY)
public class CommunityHomeActivity extends BaseDataBindingActivity<CommunityHomePresenter, ActivityCommunityHomeBinding> {
    private CommunityBaseBinderAdapter baseBinderAdapter;
    private UserBean userBean;
    /**
     * 0 means the signed-in user's own page: the more-action button is hidden, the local user is
     * bound at once, and onSocialInfoSuccess returns before the follow buttons and title; any
     * other value shows someone else's page.
     */
    @Autowired(name = "intent_key_community_type")
    int type;
    /**
     * May be replaced in onSocialInfoSuccess by the uid in the server reply; the list is only
     * loaded while this is non-empty.
     */
    @Autowired(name = "intent_key_uid")
    String uid;
    @Autowired(name = "intent_key_yun_xin_id")
    String yunxinid;
    /**
     * Replaced wholesale by the set CommunityListHelper returns and emptied one id at a time by
     * deletes; polling stops once it is empty.
     */
    private HashSet<Long> ids;// gpt数据id
    private CommunityListHelper communityListHelper;

    /**
     * Each timer is paired with its task, and a pair is null together when stopped;
     * chatGPTResultTask relies on that to decide whether to start it.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Timer progressTimer;
    private TimerTask progressTask;
    @Autowired(name = "/preview/image_preview_impl")
    IImagePreviewService iImagePreviewService;
    @Autowired
    IShareService shareService;
    /**
     * Image-processing query marker; urlWithWaterMarkConvert puts the watermark params after it,
     * or after a comma if the URL already has it.
     */
    private static String urlTag = "?x-oss-process=";
    /**
     * Set from SpUtils on each image tap just before urlWithWaterMarkConvert reads them; the
     * builder is reused for every URL in that tap.
     */
    private Boolean needMark;
    private String params;
    private StringBuilder stringBuilder;

    @Override
    protected void initStatusBar() {
        UltimateBarX.statusBarOnly(this)
                .fitWindow(false)
                .light(false)
                .lvlColor(Color.WHITE)
                .apply();

    }

    @Override
    public void setBindingData() {
        // Created before initView because list callbacks, timers and event handlers all read the
        // helper and the ids set.
        communityListHelper = new CommunityListHelper();
        ids = new HashSet<>();

        initView();
        initViewListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_home;
    }

    @Override
    protected CommunityHomePresenter createPresenter() {
        return new CommunityHomePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile every time the page returns to the foreground, so the header
        // reflects changes made on other screens.
        mPresenter.updateUserInfo(uid, yunxinid);
        // Restarts polling that onPause stopped; timers that are still running are left alone.
        chatGPTResultTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both timers so that no queries or redraws run while the page is hidden.
        cancelGptResultTask();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Runs after every layout change of the app bar. Once a CoordinatorLayout behavior is
        // attached, it installs a drag callback whose canDrag returns false, so the header can't
        // be dragged directly; the null check skips passes with no behavior yet.
        mBinding.ablTop.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.ablTop.getLayoutParams()).getBehavior();

            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            }
        });
        // On one's own page the header is filled from the locally stored user before any network
        // reply arrives.
        if (type == 0) { // 自己的
            mBinding.setUserBean(UserManager.selectCurrentUserInfo());
            mBinding.ivMoreAction.setVisibility(View.GONE);
        } else {
            mBinding.ivMoreAction.setVisibility(View.VISIBLE);
        }
        initRecyclerView();

        // With no uid in the intent, the first load waits for onSocialInfoSuccess, which takes uid
        // from the server reply and then calls initLoadData.
        if (!TextUtils.isEmpty(uid)) {
            initLoadData();
        }
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        // Load-more stays off until a first page comes back non-empty (see
        // onQueryFeedListSuccess); pull-to-refresh is never enabled on this page.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The cursor is the id of the last post shown; it is null when the list is empty or
            // ends in a non-post item.
            Long lastQuestionData = getLastQuestionData();
            mPresenter.getSelfList(lastQuestionData, uid, yunxinid, true);
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvHistory.setLayoutManager(manager);

        baseBinderAdapter = new CommunityBaseBinderAdapter();
        // CommunityQAUserBean and CommunityQAAIBean rows each get their own binder, and both route
        // clicks to the same dialogs and detail screen; only the AI binder passes copy text and
        // image taps.
        baseBinderAdapter.addItemBinder(CommunityQAUserBean.class, new CommunityQAUserBinder(new CommunityQAUserBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                showCommunityMoreDialog(item, position);
            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                ActivitySkipUtil.startCommunityQADetailsActivity(CommunityHomeActivity.this, item.getCommunityId(), String.valueOf(item.getId()));
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                // User rows pass no copy text, so a copy from their dialog falls back to the post
                // content.
                showCommentActionDialog(item, position, null);
            }

            @Override
            public void onShareClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                mPresenter.communityShareLink(String.valueOf(item.getId()));
            }
        }, true));

        baseBinderAdapter.addItemBinder(CommunityQAAIBean.class, new CommunityQAAIBinder(new CommunityQAAIBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
                showCommunityMoreDialog(item, position);
            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                ActivitySkipUtil.startCommunityQADetailsActivity(CommunityHomeActivity.this, item.getCommunityId(), String.valueOf(item.getId()));
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData item, int position, String copyTxt) {
                showCommentActionDialog(item, position, copyTxt);
            }

            @Override
            public void onImgClick(List<MediaInfo> mediaInfoList, int position) {
                // 点击了图片预览
                List<String> posters = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // Watermark settings are read again on each tap, so a changed preference takes
                // effect without reopening the page.
                needMark = SpUtils.getInstance().get(SpKey.COMMUNITY_IMG_NEED_MARK, false);
                params = SpUtils.getInstance().get(SpKey.COMMUNITY_WATER_MARK_PARAMS, "");
                stringBuilder = new StringBuilder();
                // The poster and URL lists are filled in the same order, so the tapped position
                // points at the same media in both.
                for (int i = 0; i < mediaInfoList.size(); i++) {
                    posters.add(urlWithWaterMarkConvert(mediaInfoList.get(i).getPoster()));
                    urls.add(urlWithWaterMarkConvert(mediaInfoList.get(i).getUrl()));
                }
                iImagePreviewService.originalPreview(CommunityHomeActivity.this, posters, urls, position);
            }

            @Override
            public void onShareClick(GroupSubjectFeedResponse.SubjectFeedData item) {
                mPresenter.communityShareLink(String.valueOf(item.getId()));
            }
        }, true));

        mBinding.rvHistory.setAdapter(baseBinderAdapter);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_gray_line);

        if (drawable != null) {
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(drawable);
            mBinding.rvHistory.addItemDecoration(dividerItemDecoration);
        }

        // Loading placeholder until the first page arrives; getFeedListComplete swaps it for the
        // empty layout if the list is still empty then.
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
        // Nested scrolling stays off until onQueryFeedListSuccess gets a non-empty first page.
        mBinding.rvHistory.setNestedScrollingEnabled(false);
    }

    private void showCommentActionDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position, String copyTxt) {
        new FeedCommentActionDialog(this, item, position, copyTxt, false, true, true,
                false, new FeedCommentActionDialog.FeedCommentActionDialogListener() {
            @Override
            public void onReply(GroupSubjectFeedResponse.SubjectFeedData data, int position) {

            }

            @Override
            public void onCopy(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                // Copies the text passed in by an AI row when there is any; otherwise it copies
                // the full post content.
                String str = TextUtils.isEmpty(copyTxt) ? data.getSubjectFeedItem().getContent() : copyTxt;
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", str));
                showToast(R.string.copy_to_paste_board);
            }

            @Override
            public void onDelete(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                // Delete and report use the item captured when the dialog was opened rather than
                // the data argument.
                showDeleteDialog(item, position);
            }

            @Override
            public void onReport(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                mPresenter.reportSubject(item.getId(), position);
            }
        }).show();
    }

    private String urlWithWaterMarkConvert(String oldUrl) {
        // With needMark false every URL passes through unchanged.
        if (!needMark)
            return oldUrl;
        // 需要添加水印
        stringBuilder.delete(0, stringBuilder.length());
        stringBuilder.append(oldUrl);
        if (oldUrl.contains(urlTag)) {
            stringBuilder.append(",").append(params);
        } else
            stringBuilder.append(urlTag).append(params);
        return stringBuilder.toString();
    }

    private void showCommunityMoreDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        // The second argument is true when the post's author uid matches the signed-in uid; the
        // delete, block and remove flags come from the item's operationPermissions.
        CommunityMoreDialog communityMoreDialog = new CommunityMoreDialog(this, String.valueOf(item.getUserInfo().getUid()).equals(UserManager.selectUid()),
                item.getOperationPermissions().isAllowDelete(), item.getOperationPermissions().isAllowBlock(), item.getOperationPermissions().isAllowRemoveCommunityMember(), false);

        communityMoreDialog.show();
        communityMoreDialog.setListener(new CommunityMoreDialog.CommunityMoreDialogListener() {
            @Override
            public void report() {
                showReportDialog(item, position);
            }

            @Override
            public void delete() {
                showDeleteDialog(item, position);
            }

            @Override
            public void remove() {
                showRemoveDialog(item);
            }

            @Override
            public void hidden() {
                showHiddenDialog(item, position);
            }

            @Override
            public void setBlack() {
                showToast("拉黑");
            }
        });
    }

    /**
     * 隐藏动态弹框
     */
    private void showHiddenDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_hidden), "", () -> {
            // Hiding calls blockMember with the post id and list position; onBlockSuccess then
            // posts DeleteCommunityMemberSuccessEvent and closes this page.
            mPresenter.blockMember(String.valueOf(item.getId()), position);
        }).show();
    }

    private void showReportDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_report), "", new ConfirmDeleteDialog.ConfirmDeleteContactDialogListener() {
            @Override
            public void onDelete() {
                // Confirming opens the report screen for this post and author nickname; its
                // arrival callback does nothing.
                String itemId = String.valueOf(item.getId());
                String nickname = item.getUserInfo().getNickname();
                ActivitySkipUtil.startReportCommunityActivity(CommunityHomeActivity.this, itemId, nickname, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        }).show();
    }

    private void showRemoveDialog(GroupSubjectFeedResponse.SubjectFeedData item) {
        // If the post has no user info, removeMember gets an empty uid.
        new ConfirmDeleteDialog(this, "是否将该用户移除群组", "", () -> mPresenter.removeMember(item.getCommunityId(), item.getUserInfo() == null ? "" : item.getUserInfo().getUid())).show();
    }

    /**
     * Shows the loading placeholder again, empties the list and reloads the first page from
     * scratch.
     */
    public void onRemoveSuccess() {
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
        baseBinderAdapter.setList(new ArrayList<>());
        initLoadData();
    }

    /**
     * 获取最后一条qa数据的id
     */
    private Long getLastQuestionData() {
        List<Object> data = baseBinderAdapter.getData();
        if (data.isEmpty()) {
            return null;
        }

        Object last = data.get(data.size() - 1);
        // Any non-post entry at the end gives null, the same result as an empty list.
        if (last instanceof CommunityListParentBean) {
            return ((CommunityListParentBean) last).getRealData().getId();
        }
        return null;
    }

    /**
     * 删除动态弹框
     */
    private void showDeleteDialog(GroupSubjectFeedResponse.SubjectFeedData item, int position) {
        new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_delete), "", () -> {
            // On success the presenter path reaches onDeleteSuccess, which removes the row at this
            // same position.
            mPresenter.deleteSubject(item.getId(), position);
        }).show();
    }

    /**
     * 初始化view事件监听
     */
    private void initViewListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.ivMoreAction.setOnClickListener(view -> {
            showReportUserDialog();
        });
        mBinding.tvPrivateLetter.setOnClickListener(view -> {
            // A private chat opens only when a yunxin id is known.
            if (!TextUtils.isEmpty(yunxinid)) {
                NimUIKit.startP2PSession(this, yunxinid);
            }
        });

        mBinding.tvFollow.setOnClickListener(view -> {
            // The follow button passes true and the followed indicator passes false;
            // onSocialInfoSuccess decides which of the two is visible.
            mPresenter.changeFollowStatusById(uid, yunxinid, true);
        });

        mBinding.vFollowed.setOnClickListener(view -> {
            mPresenter.changeFollowStatusById(uid, yunxinid, false);
        });
        mBinding.vFollows.setOnClickListener(view -> {
            // These handlers pass the bound user's sex, or none while no user bean is bound.
            // onSocialInfoComplete enables them.
            ActivitySkipUtil.startFollowListActivity(CommunityHomeActivity.this, uid, yunxinid, mBinding.getUserBean() == null ? null : mBinding.getUserBean().getSex(), true);
        });
        mBinding.vBeFollows.setOnClickListener(view -> {
            ActivitySkipUtil.startFollowListActivity(CommunityHomeActivity.this, uid, yunxinid, mBinding.getUserBean() == null ? null : mBinding.getUserBean().getSex(), false);
        });
    }

    private void initLoadData() {
        // First page: no cursor id and loadMore false, so the result replaces the whole list.
        mPresenter.getSelfList(null, uid, yunxinid, false);
    }

    public void onSocialInfoSuccess(ResponseUserInfoBean responseUserInfoBean) {
        // uid is assigned inside the condition. Any reply with a non-empty uid updates the field
        // and reloads the first page, and that happens on every resume.
        if (responseUserInfoBean.getUserInfo() != null && !TextUtils.isEmpty((uid = responseUserInfoBean.getUserInfo().getUid()))) {
            initLoadData();
        }
        this.userBean = responseUserInfoBean.getUserInfo();
        mBinding.setUserBean(this.userBean);
        if (userBean != null) {
            // An empty memberShipStatus or "0" hides the VIP tag; any other value shows it, and
            // VipTagUtils then sets it from the user.
            if (!TextUtils.isEmpty(userBean.getMemberShipStatus()) && !userBean.getMemberShipStatus().equals("0")) {
                mBinding.ivVipTag.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivVipTag.setVisibility(View.GONE);
            }
            VipTagUtils.setVipTag(mBinding.ivVipTag, userBean);
        }
        mBinding.setSocialInfo(responseUserInfoBean.getSocialInfo());
        // Own page: stops before touching the follow buttons or the title.
        if (type == 0) { // 自己的
            return;
        }
        ResponseUserInfoBean.SocialInfoBean socialInfo = responseUserInfoBean.getSocialInfo();
        // followRelation 2 or 4, or no social info at all, shows the follow button; 1 or 3 shows
        // the followed group; any other value leaves both as they were.
        if (socialInfo == null || socialInfo.getFollowRelation() == 2 || socialInfo.getFollowRelation() == 4) {
            mBinding.groupFollow.setVisibility(View.GONE);
            mBinding.tvFollow.setVisibility(View.VISIBLE);
        } else if (socialInfo.getFollowRelation() == 1 || socialInfo.getFollowRelation() == 3) {
            mBinding.groupFollow.setVisibility(View.VISIBLE);
            mBinding.tvFollow.setVisibility(View.GONE);
        }

        updateCommunityTitle(responseUserInfoBean);
    }

    private void updateCommunityTitle(ResponseUserInfoBean responseUserInfoBean) {
        String sex = "";
        if (responseUserInfoBean.getUserInfo() != null) {
            sex = responseUserInfoBean.getUserInfo().getSex();
        }

        String userStr;

        // 我 when uid is the signed-in user, 他 when sex is "1", and 她 otherwise, including when sex
        // is empty or user info is missing.
        if (uid != null && uid.equals(UserManager.selectUid())) {
            userStr = "我";
        } else if ("1".equals(sex)) {
            userStr = "他";
        } else {
            userStr = "她";
        }

        mBinding.tvMySend.setText(String.format(getString(R.string.s_community), userStr));
    }

    private void showReportUserDialog() {
        // The first flag is true only on one's own page; of the listener's callbacks, only report
        // does anything here.
        CommunityMoreDialog communityMoreDialog = new CommunityMoreDialog(this, type == 0, false, false, false, true);
        communityMoreDialog.show();
        communityMoreDialog.setListener(new CommunityMoreDialog.CommunityMoreDialogListener() {
            @Override
            public void report() {
                // The nickname is null until a profile reply has set userBean.
                ActivitySkipUtil.startReportUserActivity(CommunityHomeActivity.this, uid, userBean == null ? null : userBean.getNickname(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }

            @Override
            public void delete() {

            }

            @Override
            public void remove() {

            }

            @Override
            public void hidden() {

            }

            @Override
            public void setBlack() {

            }
        });
    }

    public void onSocialInfoComplete() {
        mBinding.vFollows.setEnabled(true);
        mBinding.vFollows.setClickable(true);

        mBinding.vBeFollows.setEnabled(true);
        mBinding.vBeFollows.setClickable(true);
    }

    public void onQueryFeedListSuccess(boolean loadMore, List<Object> objectList) {
        // A first page replaces the list and turns on load-more and nested scrolling only if it
        // has items; later pages are appended.
        if (!loadMore) {
            if (objectList != null && !objectList.isEmpty()) {
                mBinding.smartRefresh.setEnableLoadMore(true);
                mBinding.rvHistory.setNestedScrollingEnabled(true);
            }
            baseBinderAdapter.setList(objectList);
        } else {
            baseBinderAdapter.addData(objectList);
        }
        // After every page the list is scanned again for pending posts, and polling restarts if
        // any are found.
        checkAndStartNoResponseTask();
    }

    public void getFeedListComplete() {
        // Ends the footer's loading state; a list that is still empty gets the empty layout in
        // place of the loading placeholder.
        mBinding.smartRefresh.finishLoadMore();
        if (baseBinderAdapter.getData().isEmpty()) {
            baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.main_layout_group_community_list_empty, null));
        }
    }

    public void onReportSuccess(int position) {

    }

    public void onDeleteSuccess(int position, Long id) {
        baseBinderAdapter.removeAt(position);
        // Tells other screens about the deletion by id, then drops that id from the pending set.
        DeleteCommunityItemEvent deleteCommunityItemEvent = new DeleteCommunityItemEvent();
        deleteCommunityItemEvent.setId(id);
        EventBus.getDefault().post(deleteCommunityItemEvent);

        // The iterator's remove avoids ConcurrentModificationException; ids are compared by long
        // value, not by reference.
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            Long value = it.next();
            if (id.longValue() == value.longValue()) {
                it.remove();
            }
        }

        if (baseBinderAdapter.getData().isEmpty()) {
            baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.main_layout_group_community_list_empty, null));
        }
    }

    /**
     * 查询gpt结果集合
     */
    public void onQuerySubSubjectSuccess(List<GroupSubjectFeedResponse.SubjectFeedData> subjectFeeds) {
        // The helper returns the updated pending set; once it is empty, both timers stop.
        ids = communityListHelper.onQuerySubSubjectSuccess(baseBinderAdapter, ids, subjectFeeds);
        if (ids.size() <= 0) {
            cancelGptResultTask();
        }
    }

    private void notifyPaintProgress() {
        communityListHelper.notifyPaintProgress(baseBinderAdapter, ids);
    }

    /**
     * 检查待回复的数据，有则重新启动轮询任务
     */
    private void checkAndStartNoResponseTask() {
        // When pending posts remain, both timers are cancelled and restarted, so the first query
        // fires at once with the fresh set.
        ids = communityListHelper.checkAndStartNoResponseTask(baseBinderAdapter, ids);
        if (!ids.isEmpty()) {
            cancelGptResultTask();
            chatGPTResultTask();
        }
    }

    private void chatGPTResultTask() {
        // The null checks make repeat calls do nothing while the timers run, so both onResume and
        // checkAndStartNoResponseTask can call this.
        if (timer == null && timerTask == null) {
            // Daemon timers run their tasks on a background thread, so each task posts its work to
            // the UI handler before touching ids, the adapter or the presenter.
            timer = new Timer(true);
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    HandlerUtils.getUIHandler().post(() -> {
                        if (ids.size() <= 0) {
                            cancelGptResultTask();
                        } else {
                            mPresenter.querySubSubject(ids);
                        }
                    });
                }
            };
            // The first query fires at once and then every 3000 ms; the task cancels everything
            // when it finds ids empty.
            timer.schedule(timerTask, 0, 3000);
        }
        if (progressTimer == null && progressTask == null) {
            progressTimer = new Timer(true);
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    HandlerUtils.getUIHandler().post(() -> {
                        notifyPaintProgress();
                    });
                }
            };
            // Progress redraws start after 2000 ms and repeat every 1000 ms for as long as the
            // query timer runs.
            progressTimer.schedule(progressTask, 2000, 1000);
        }
    }

    private void cancelGptResultTask() {
        // Each field is nulled after cancelling because a cancelled Timer can't be scheduled
        // again, and chatGPTResultTask only creates new ones when the fields are null.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both timers so that no task posts work to a destroyed page.
        cancelGptResultTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommunityItemEvent(UpdateCommunityCommentEvent event) {
        List<Object> objectList = baseBinderAdapter.getData();
        if (objectList.isEmpty()) {
            return;
        }
        GroupSubjectFeedResponse.SubjectFeedData realData = null;
        int index = -1;
        for (int i = 0; i < objectList.size(); i++) {
            if (!(objectList.get(i) instanceof CommunityListParentBean)) {
                continue;
            }
            if (event.getId() != null && ((CommunityListParentBean) objectList.get(i)).getRealData().getId() != null && Objects.equals(event.getId(), ((CommunityListParentBean) objectList.get(i)).getRealData().getId())) {
                realData = ((CommunityListParentBean) objectList.get(i)).getRealData();
                index = i;
                break;
            }
        }
        if (realData != null && index != -1) {
            realData.setSubSubjectNum(event.getCommentNum());
            baseBinderAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommunityItemEvent(DeleteCommunityItemEvent event) {
        Long id = event.getId();
        // Events with no id are ignored.
        if (id == null) {
            return;
        }
        // Drops the id from polling, then removes the first row holding that post and stops.
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            Long value = it.next();
            if (id.longValue() == value.longValue()) {
                it.remove();
            }
        }

        List<Object> data = baseBinderAdapter.getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (!(data.get(i) instanceof CommunityListParentBean)) {
                    continue;
                }
                if (((CommunityListParentBean) data.get(i)).getRealData().getId().longValue() == id.longValue()) {
                    baseBinderAdapter.removeAt(i);
                    return;
                }
            }
        }
    }

    public void getCommunityShareLinkSuccess(ResponseShareInfoBean shareInfoBean) {
        // Runs once the presenter has fetched share info, and hands it to ShareUtils with the
        // share service that was wired in from the route.
        ShareUtils.aiCommunityShare(this, shareInfoBean, shareService);
    }

    public void onBlockSuccess(String postId, int position) {
        // After a hide succeeds, the event is posted and the page closes; postId and position are
        // not used.
        EventBus.getDefault().post(new DeleteCommunityMemberSuccessEvent());
        finish();
    }
}
