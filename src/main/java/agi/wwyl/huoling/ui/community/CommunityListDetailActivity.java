/*
 * Shows one community post with its threaded comments, and lets a joined member reply, mention
 * robots, copy, report, hide or delete entries. setBindingData asks the presenter for the post,
 * and the presenter answers through the public success methods. These fill a single flat adapter
 * list in order: the post rows, one comment-count row, then comment and reply rows as pages
 * arrive. Replies and deletions edit that list in place, so the count row, each parent's sub-count
 * and currentCommentNum are adjusted by hand. currentCommentId and currentLevel hold the reply
 * target picked by a tap, and a changed total is posted on EventBus when the screen is left.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.KeyBoardUtils;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityBaseBinderAdapter;
import agi.wwyl.huoling.bean.CommunityAiMjReplyBean;
import agi.wwyl.huoling.bean.CommunityCommentBean;
import agi.wwyl.huoling.bean.CommunityCommentNumberBean;
import agi.wwyl.huoling.bean.CommunityCommentParentBean;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.CommunityUserReplyBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.binder.community.CommunityCommentBinder;
import agi.wwyl.huoling.binder.community.CommunityCommentNumberBinder;
import agi.wwyl.huoling.binder.community.CommunityMJReplyBinder;
import agi.wwyl.huoling.binder.community.CommunityQAAIBinder;
import agi.wwyl.huoling.binder.community.CommunityQAUserBinder;
import agi.wwyl.huoling.binder.community.CommunityTxtReplyBinder;
import agi.wwyl.huoling.databinding.ActivityCommunityListDetailBinding;
import agi.wwyl.huoling.dialog.CommunityAtDialog;
import agi.wwyl.huoling.dialog.CommunityMoreDialog;
import agi.wwyl.huoling.dialog.ConfirmDeleteDialog;
import agi.wwyl.huoling.dialog.FeedCommentActionDialog;
import agi.wwyl.huoling.event.DeleteCommunityItemEvent;
import agi.wwyl.huoling.event.DeleteCommunityMemberSuccessEvent;
import agi.wwyl.huoling.event.UpdateCommunityCommentEvent;
import agi.wwyl.huoling.presenter.CommunityListDetailPresenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.utils.TextUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@Route(path = ARouterPath.COMMUNITY_QA_DETAILS_ACTIVITY)
public class CommunityListDetailActivity extends BaseDataBindingActivity<CommunityListDetailPresenter, ActivityCommunityListDetailBinding> {

    /**
     * Filled from the intent by the generated injector. The value "-1" makes
     * onQueryFeedDetailSuccess load robots by post id instead of by community.
     */
    String communityId;

    /**
     * Post id from the intent. It is parsed with Long.parseLong in setBindingData and whenever no
     * comment is chosen as the reply target, so it must be a numeric string.
     */
    String subjectId;

    /**
     * Post returned by the detail query and null until onQueryFeedDetailSuccess runs. Its
     * sub-subject count is the baseline that leaving the screen compares currentCommentNum
     * against.
     */
    GroupSubjectFeedResponse.SubjectFeedData subjectFeedData;

    /**
     * Community info from the presenter. While it is null or shows no membership, showInputView
     * ignores taps, and the @ action shows the cached robot list instead of refetching.
     */
    CommunityBriefInfoBean communityBriefInfoBean;

    IImagePreviewService iImagePreviewService;

    /**
     * 所有真正的数据
     */
    private CommunityBaseBinderAdapter baseBinderAdapter;

    private CommunityAtDialog communityAtDialog;

    private List<BaseRobotInfoBean> robotInfoBeanList;

    /**
     * 当前要回复的层级
     */
    private Integer currentLevel = 1;

    /**
     * 当前要回复的评论id
     */
    private String currentCommentId;

    /**
     * 当前的评论数量
     */
    private Long currentCommentNum;

    /**
     * Id used to page top-level comments. It starts as subjectId and is replaced by the id in the
     * detail response.
     */
    private String commentSubjectId;
    /**
     * Marker for image-processing parameters. urlWithWaterMarkConvert adds params after it, or
     * after a comma when the url already contains it.
     */
    private static String urlTag = "?x-oss-process=";
    /**
     * params, needMark and stringBuilder are reloaded from SpUtils on each AI-answer image click,
     * before urlWithWaterMarkConvert reads them.
     */
    private String params;
    private Boolean needMark;
    private StringBuilder stringBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_list_detail;
    }

    @Override
    protected CommunityListDetailPresenter createPresenter() {
        return new CommunityListDetailPresenter(this);
    }

    @Override
    public void setBindingData() {
        // Load-more paging needs an id before the detail arrives, so the intent's post id is used
        // until then.
        commentSubjectId = subjectId;
        initSmartView();
        initRecyclerView();
        mBinding.inputView2.setVisibility(View.VISIBLE);
        setListenerToRootView();
        //查询详情
        HashSet<Long> subjectIds = new HashSet<>();
        // The set holds just this one id, and a non-numeric subjectId throws NumberFormatException
        // here.
        subjectIds.add(Long.parseLong(subjectId));
        mPresenter.queryFeedDetail(subjectIds);
    }

    /**
     * Scans the adapter from the end and returns the id of the last CommunityCommentBean as the
     * cursor for the next page of top-level comments. It returns null when none is loaded, which
     * is the same cursor onQueryFeedDetailSuccess sends for the first page.
     */
    private String getCommentEndToken() {
        List<Object> data = baseBinderAdapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            Object item = data.get(i);
            if (item instanceof CommunityCommentBean ) {
                CommunityCommentBean comment = (CommunityCommentBean) item;
                return String.valueOf(comment.getRealData().getId());
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts UpdateCommunityCommentEvent only when the detail has loaded, a count has been tracked,
     * and it differs from the count the post arrived with. For example, 5 in the response plus two
     * sent replies gives 7, so the event carries 7 and the post id.
     */
    @Override
    public void onBackPressed() {
        if (currentCommentNum != null){
            if (subjectFeedData != null){
                if (!currentCommentNum.equals(subjectFeedData.getSubSubjectNum())){
                    UpdateCommunityCommentEvent event = new UpdateCommunityCommentEvent();
                    event.setCommentNum(currentCommentNum);
                    event.setId(subjectFeedData.getId());
                    EventBus.getDefault().post(event);
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Same count check as onBackPressed, since calling finish() directly does not go through
        // it.
        mBinding.ivBack.setOnClickListener(v -> {
            if (currentCommentNum != null){
                if (subjectFeedData != null){
                    if (!currentCommentNum.equals(subjectFeedData.getSubSubjectNum())){
                        UpdateCommunityCommentEvent event = new UpdateCommunityCommentEvent();
                        event.setCommentNum(currentCommentNum);
                        event.setId(subjectFeedData.getId());
                        EventBus.getDefault().post(event);
                    }
                }
            }
            finish();
        });
        mBinding.clHint.tvJoin.setOnClickListener(v -> mPresenter.joinCommunity(communityId));
        // The empty listener makes this background clickable, so taps on it are consumed here.
        mBinding.clHint.vBottomBg.setOnClickListener(v -> {
        });
        mBinding.inputView2.setOnClickListener(new InputContentView.OnClickListener() {
            @Override
            public void onKeyOrSendClick(String s, int type, String tagTxt, String tagId) {
                // Both the displayed text and the tag-resolved text must contain non-whitespace
                // characters.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim()) || TextUtils.isEmpty(tagTxt) || TextUtils.isEmpty(tagTxt.trim())) {
                    T.show(CommunityListDetailActivity.this, "输入不能为空");
                    return;
                }
                LogUtils.d("当前文本：" + s + ";当前真实文本：" + tagTxt + "；当前@id:" + tagId);
                // At most one mentioned robot id is sent. With no mention the ids are null and the
                // plain text is sent; with a mention the tag text is sent.
                List<String> strings = new ArrayList<>();
                if (!TextUtils.isEmpty(tagId)) {
                    strings.add(tagId);
                }
                // The reply target is currentCommentId or, when none is set, the post itself.
                // currentLevel tells the presenter how deep the reply sits, and onReleaseSuccess
                // later receives that level back.
                mPresenter.releaseQA(
                        strings.isEmpty() ? null : strings,
                        communityId,
                        type,
                        strings.isEmpty() ? s : tagTxt,
                        Long.parseLong(currentCommentId == null ? subjectId : currentCommentId),
                        currentLevel);
                mBinding.inputView2.hideKeyboard();
            }

            @Override
            public void onAtActionStart() {
                // Hides the keyboard, then opens the dialog 200 ms later. Robots are refetched
                // when community info exists; otherwise the cached list, if any, is handed to the
                // dialog.
                mBinding.inputView2.hideKeyboard();
                HandlerUtils.getUIHandler().postDelayed(() -> {
                    showAtDialog();
                    if (communityBriefInfoBean != null) {
                        mPresenter.getJoinedRobots(communityBriefInfoBean.getCommunityId());
                    } else if (robotInfoBeanList != null) {
                        communityAtDialog.setRobotInfoBeans(robotInfoBeanList);
                    }
                },200);
            }

            @Override
            public void onPasteText(String s,int n) {
                // If the pasted text starts with "@" plus a known nickname, the input switches
                // into mention mode with that robot and the remaining text. For example, "@Bot hi"
                // with nickname "Bot" keeps " hi" and a mention length of 4.
                boolean matchedRobot = false;

                if (robotInfoBeanList != null && robotInfoBeanList.size() > 0) {
                    for (BaseRobotInfoBean robotInfo : robotInfoBeanList) {
                        String nickname = robotInfo.getNickname();
                        if (!TextUtils.isEmpty(nickname) && s.startsWith("@" + nickname)) {
                            mBinding.inputView2.setPasteInfo(nickname,s.substring(nickname.length() + 1),robotInfo.getRobotUid(),n);
                            mBinding.inputView2.setMarkingRobots(true);
                            mBinding.inputView2.setStartAtStrNum(nickname.length() + 1);
                            mBinding.inputView2.setStartAtRobotName("@"+nickname);
                            matchedRobot = true;
                        }
                    }
                }

                // A paste that matches no robot while a mention is active drops mention mode and
                // inserts the text as plain text.
                if (mBinding.inputView2.isMarkingRobots() && !matchedRobot){
                    mBinding.inputView2.setText(s,n);
                    mBinding.inputView2.setMarkingRobots(false);
                    mBinding.inputView2.setStartAtStrNum(0);
                    mBinding.inputView2.setStartAtRobotName("");
                }
            }
        });
    }

    private void initSmartView() {
        // Only the footer is active, and it loads on a manual pull. Each pull asks for the page
        // after the last loaded top-level comment.
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getAnswerList(getCommentEndToken(),commentSubjectId));
    }

    /**
     * Reuses the shared stringBuilder. With params "p", "a.jpg" becomes "a.jpg" followed by urlTag
     * and "p", while a url already holding urlTag gets ",p" appended.
     */
    private String urlWithWaterMarkConvert(String url){
        if (!needMark){
            return url;
        }
        stringBuilder.delete(0,stringBuilder.length());
        stringBuilder.append(url);
        if (url.contains(urlTag)){
            stringBuilder.append(",");
            stringBuilder.append(params);
        }else {
            stringBuilder.append(urlTag);
            stringBuilder.append(params);
        }
        return stringBuilder.toString();
    }

    private void initRecyclerView() {
        // One adapter holds every row type, with each bean class bound to its own binder. The
        // binders' tap, long-press and load-more callbacks lead to the dialogs and presenter calls
        // below.
        mBinding.myRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseBinderAdapter = new CommunityBaseBinderAdapter();
        baseBinderAdapter.addItemBinder(CommunityCommentNumberBean.class, new CommunityCommentNumberBinder());
        baseBinderAdapter.addItemBinder(CommunityQAUserBean.class, new CommunityQAUserBinder(true, new CommunityQAUserBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                showCommunityMoreDialog(data, position);

            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData data) {
                showInputView(data);
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                showCommentActionDialog(data, position, null,true,true);
            }
        }));
        baseBinderAdapter.addItemBinder(CommunityQAAIBean.class, new CommunityQAAIBinder(true, new CommunityQAAIBinder.OnChildClickListener() {
            @Override
            public void showMoreDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                showCommunityMoreDialog(data, position);
            }

            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData data) {
                showInputView(data);
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position, String copyTxt) {
                showCommentActionDialog(data, position, copyTxt,true,true);
            }

            @Override
            public void onImgClick(List<MediaInfo> mediaList, int position) {
                List<String> imgs = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // Watermark settings are read fresh on every click. Poster and full-size urls are
                // converted the same way before the preview opens.
                needMark =  SpUtils.getInstance().get(SpKey.COMMUNITY_IMG_NEED_MARK,false);
                params = SpUtils.getInstance().get(SpKey.COMMUNITY_WATER_MARK_PARAMS,"");
                stringBuilder = new StringBuilder();
                for (int i = 0; i < mediaList.size(); i++) {
                    imgs.add(urlWithWaterMarkConvert(mediaList.get(i).getPoster()));
                    urls.add(urlWithWaterMarkConvert(mediaList.get(i).getUrl()));
                }
                iImagePreviewService.originalPreview(CommunityListDetailActivity.this, imgs, urls, position);
            }
        }));
        baseBinderAdapter.addItemBinder(CommunityCommentBean.class, new CommunityCommentBinder(new CommunityCommentBinder.OnChildClickListener() {
            @Override
            public void onItemClick(GroupSubjectFeedResponse.SubjectFeedData data) {
                showInputView(data);
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                showCommentActionDialog(data, position, null,true,true);
            }

            @Override
            public void loadMore(String viewParentId, String endToken, String parentPostId, int position) {
                // Fetches more replies under the row at position. getFeedListSuccess then inserts
                // them directly after that row.
                mPresenter.getFeedList(viewParentId, endToken, parentPostId, position);
            }
        }));
        baseBinderAdapter.addItemBinder(CommunityAiMjReplyBean.class, new CommunityMJReplyBinder(new CommunityMJReplyBinder.OnChildClickListener() {
            @Override
            public void loadMore(String viewParentId, String endToken, String parentPostId, int position) {
                mPresenter.getFeedList(viewParentId, endToken, parentPostId, position);
            }

            @Override
            public void onComment(GroupSubjectFeedResponse.SubjectFeedData data) {
                showInputView(data);
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
                // Robot image replies pass false for hasReply. All other long-press rows pass true
                // or their own flag.
                showCommentActionDialog(data, position, null,false,true);
            }

            @Override
            public void onImgClick(List<MediaInfo> mediaList, int position) {
                List<String> imgs = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // These previews use the urls unchanged, without the watermark step.
                for (int i = 0; i < mediaList.size(); i++) {
                    imgs.add(mediaList.get(i).getPoster());
                    urls.add(mediaList.get(i).getUrl());
                }
                iImagePreviewService.originalPreview(CommunityListDetailActivity.this, imgs, urls, position);
            }
        }));
        baseBinderAdapter.addItemBinder(CommunityUserReplyBean.class, new CommunityTxtReplyBinder(new CommunityTxtReplyBinder.OnChildClickListener() {
            @Override
            public void loadMore(String viewParentId, String endToken, String parentPostId, int position) {
                mPresenter.getFeedList(viewParentId, endToken, parentPostId, position);
            }

            @Override
            public void onComment(GroupSubjectFeedResponse.SubjectFeedData data) {
                showInputView(data);
            }

            @Override
            public void onLongClick(GroupSubjectFeedResponse.SubjectFeedData data, int position, boolean hasReply) {
                showCommentActionDialog(data, position, null,hasReply,true);
            }
        }));
        mBinding.myRecyclerview.setAdapter(baseBinderAdapter);
        // The loading layout shows while the list is empty. The footer stays until
        // getCommentComplete removes it.
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
        baseBinderAdapter.setFooterView(getLayoutInflater().inflate(R.layout.community_list_detail_footer_loading, null));
    }

    /**
     * Watches layout changes to detect the keyboard. When it closes with an empty input, the reply
     * target returns to the post at level 1 and the hint is reset, so the next send replies to the
     * post.
     */
    private void setListenerToRootView() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean keyboardShown = KeyBoardUtils.isKeyboardShown(rootView);
            LogUtils.d("软键盘发生变化：" + keyboardShown);
            if (!keyboardShown) {
                if (TextUtils.isEmpty(mBinding.inputView2.getCurrentTxt())) {
                    currentCommentId = subjectId;
                    currentLevel = 1;
                }
                mBinding.inputView2.setHintText("说点什么...");
            }
            mBinding.inputView2.keyBoardShowOrHide(keyboardShown);
        });
    }

    private void showAtDialog() {
        // A new dialog is built on each @ action. Picking a robot inserts its mention and reopens
        // the keyboard 100 ms later.
        communityAtDialog = new CommunityAtDialog(this, null,robotInfoBean -> {
            mBinding.inputView2.addAtInfo(robotInfoBean.getNickname(),robotInfoBean.getRobotUid());
            HandlerUtils.getUIHandler().postDelayed(()->{
                mBinding.inputView2.showKeyboard();
            },100);
        });
        communityAtDialog.show();
    }

    /**
     * Runs only once community info exists. Members get the input box and non-members get the join
     * hint. A null join flag counts as not joined.
     */
    private void initBottomView() {
        mBinding.rlBottomLoading.setVisibility(View.GONE);
        boolean join = communityBriefInfoBean.getJoin() != null && communityBriefInfoBean.getJoin();
        mBinding.clHint.getRoot().setVisibility(join ? View.GONE : View.VISIBLE);
        if (join) {
            mBinding.inputView2.setVisibility(View.VISIBLE);
        } else {
            mBinding.inputView2.setVisibility(View.GONE);
        }
    }

    private void showInputView(GroupSubjectFeedResponse.SubjectFeedData data) {
        showInputView(data,false);
    }

    /**
     * Sets the reply target from the tapped row: its level (1 when null) becomes currentLevel and
     * its id becomes currentCommentId, both read by the next send. Non-members get no effect.
     * needToChange first switches a voice-mode input back to text.
     */
    private void showInputView(GroupSubjectFeedResponse.SubjectFeedData data,boolean needToChange) {
        if (communityBriefInfoBean == null || !Boolean.TRUE.equals(communityBriefInfoBean.getJoin())) return;
        if (needToChange && mBinding.inputView2.currentIsVoice()){
            mBinding.inputView2.setInputViewStatus();
        }
        LogUtils.d("当前回复的层级：" + data.getLevel());
        currentLevel = data.getLevel() == null ? 1 : data.getLevel();
        currentCommentId = data.getId().toString();
        mBinding.inputView2.restoreText(true);
        mBinding.inputView2.setHintText("回复 " + data.getUserInfo().getNickname());
        mBinding.inputView2.showKeyboard();
    }

    private void showCommentActionDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position, String copyTxt,boolean hasReply,boolean showReportAndDel) {
        // showReportAndDel is passed inverted into two dialog flags. Every caller here passes
        // true.
        FeedCommentActionDialog dialog = new FeedCommentActionDialog(this,
                data, position, copyTxt, hasReply, !showReportAndDel, !showReportAndDel, false, new FeedCommentActionDialog.FeedCommentActionDialogListener() {
            @Override
            public void onReply(GroupSubjectFeedResponse.SubjectFeedData bean, int pos) {
                // Opens the input 100 ms later, with needToChange set so a voice-mode input
                // switches to text.
                HandlerUtils.getUIHandler().postDelayed(()->{
                    showInputView(bean,true);
                },100);
            }

            @Override
            public void onCopy(GroupSubjectFeedResponse.SubjectFeedData bean, int pos) {
                // Copies copyTxt when given, otherwise the row's own content.
                String content = TextUtils.isEmpty(copyTxt) ? bean.getSubjectFeedItem().getContent() : copyTxt;
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("Label", content));
                showToast(R.string.copy_to_paste_board);
            }

            @Override
            public void onDelete(GroupSubjectFeedResponse.SubjectFeedData bean, int pos) {
                // Delete and report act on the row the dialog was built for, not on the callback's
                // arguments.
                showDeleteDialog(data, position);
            }

            @Override
            public void onReport(GroupSubjectFeedResponse.SubjectFeedData bean, int pos) {
                mPresenter.reportSubject(data.getId(), position);
            }
        });
        dialog.show();
    }

    private void showCommunityMoreDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
        // The first flag is whether the author's uid equals the logged-in user's. The others come
        // from the entry's operation permissions.
        CommunityMoreDialog dialog = new CommunityMoreDialog(this, String.valueOf(data.getUserInfo().getUid()).equals(UserManager.selectUid()), data.getOperationPermissions().isAllowDelete(), data.getOperationPermissions().isAllowBlock(), data.getOperationPermissions().isAllowRemoveCommunityMember(), false);
        dialog.show();
        dialog.setListener(new CommunityMoreDialog.CommunityMoreDialogListener() {
            @Override
            public void remove() {
                showRemoveDialog(data);
            }

            @Override
            public void report() {
                showReportDialog(data, position);
            }

            @Override
            public void delete() {
                showDeleteDialog(data, position);
            }

            @Override
            public void hidden() {
                showHiddenDialog(data, position);
            }

            @Override
            public void setBlack() {
                showToast("拉黑");
            }
        });
    }

    private void showHiddenDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
        // Confirming hides the entry through blockMember, and onBlockSuccess then closes the
        // screen.
        ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_hidden), "", () -> mPresenter.blockMember(String.valueOf(data.getId()), position));
        deleteDialog.show();
    }

    private void showRemoveDialog(GroupSubjectFeedResponse.SubjectFeedData data) {
        // Missing user info sends an empty uid.
        ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(this, "是否将该用户移除群组", "", () -> mPresenter.removeMember(data.getCommunityId(), data.getUserInfo() == null ? "" : data.getUserInfo().getUid()));
        deleteDialog.show();
    }

    private void showDeleteDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
        ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_delete), "", () -> mPresenter.deleteSubject(data.getId(), position));
        deleteDialog.show();
    }

    /**
     * Inserts a newly sent reply and updates the counts. Level 1 inserts right after the
     * comment-count row. Deeper levels insert right after the replied-to row, whose index is found
     * before the counts are bumped. For example, a level-2 reply to a comment at index 5 bumps
     * that comment's count and the total, then inserts at 6.
     */
    public void onReleaseSuccess(int level, String currentId, List<Object> bean) {
        mBinding.inputView2.restoreText(true);
        if (baseBinderAdapter != null) {
            if (level == 1) {//顶级评论
                baseBinderAdapter.addData(getPositionAndNotify(currentId), bean);
            } else if (level == 2) {//二级评论
                int noticePos = getCurrentIdPosition(currentId);
                // Called here only for its count updates; the returned position is not used at
                // this depth.
                getPositionAndNotify(currentId);
                baseBinderAdapter.addData(noticePos + 1, bean);
            } else if (level >= 3) {//三级评论
                int noticePos = getCurrentIdPosition(currentId);
                getPositionAndNotify(currentId);
                baseBinderAdapter.addData(noticePos + 1, bean);
            }
        }
    }

    /**
     * Walks the list from the end. When a row's id equals cId, it increments that row's
     * sub-subject count and moves cId to the row's parent id, so ancestors at lower indices are
     * bumped later in the same pass. The count row is raised by one, the new total is stored in
     * currentCommentNum, and its index plus one is returned. Returns 0 for an empty list or empty
     * cId.
     */
    private int getPositionAndNotify(String cId) {
        List<Object> data = baseBinderAdapter.getData();
        if (data.isEmpty() || TextUtils.isEmpty(cId)) return 0;
        int insertPos = 0;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i) instanceof CommunityCommentParentBean && ((CommunityCommentParentBean) data.get(i)).getRealData() != null) {
                if (((CommunityCommentParentBean) data.get(i)).getRealData().getId() != null && ((CommunityCommentParentBean) data.get(i)).getRealData().getId() == Long.parseLong(cId)) {
                    cId = ((CommunityCommentParentBean) data.get(i)).getRealData().getParentId();
                    Long s = ((CommunityCommentParentBean) data.get(i)).getRealData().getSubSubjectNum();
                    long subTatal = s == null? 0:s;
                    ((CommunityCommentParentBean) data.get(i)).getRealData().setSubSubjectNum(++subTatal);
                }
            }
            if (data.get(i) instanceof CommunityCommentNumberBean) {
                String s = ((CommunityCommentNumberBean) data.get(i)).getNumber();
                // An empty count text is written back unchanged and currentCommentNum is left as
                // it was.
                if (!TextUtils.isEmpty(s)) {
                    currentCommentNum = Long.parseLong(s) + 1;
                    s = String.valueOf(currentCommentNum);
                }
                ((CommunityCommentNumberBean) data.get(i)).setNumber(s);
                baseBinderAdapter.notifyItemChanged(i);
                insertPos = i + 1;
            }
        }
        return insertPos;
    }

    /**
     * 详情查询成功后填充数据并加载评论
     */
    public void onQueryFeedDetailSuccess(GroupSubjectFeedResponse.SubjectFeedData item) {
        // Order matters. Post rows come first, then the count row, so comment pages append below
        // it and the count updates can find it. Then comments are requested from the start with a
        // null cursor, followed by robots and community info.
        subjectFeedData = item;
        List<Object> data = mPresenter.convertData(item);
        baseBinderAdapter.addData(data);
        CommunityCommentNumberBean numberBean = new CommunityCommentNumberBean();
        Object s = item.getSubSubjectNum();
        currentCommentNum = item.getSubSubjectNum();
        // A null count shows as an empty string, which later increments leave untouched.
        numberBean.setNumber(String.valueOf(s == null ? "" : s));
        baseBinderAdapter.addData(numberBean);
        commentSubjectId = String.valueOf(item.getId());
        mPresenter.getAnswerList(null,commentSubjectId);
        //communityId 为 -1 时根据 subjectId 获取机器人列表
        if (communityId.equals("-1")){
            mPresenter.getJoinedRobotsBySubjectId(subjectId);
        }else {
            mPresenter.getJoinedRobots(communityId);
        }
        mPresenter.getCommunityInfoData(communityId);
    }

    public void getAnswerListSuccess(List<Object> list) {
        // Each page is deduplicated against the rows already shown before it is appended.
        if (list != null && !list.isEmpty()) baseBinderAdapter.addData(reductionData(list));
    }

    /**
     * Removes from newData every CommunityCommentParentBean whose id matches a row already in the
     * adapter. newData is walked backwards so removals do not shift unvisited indices. For
     * example, a page [c3, c4] arriving while c3 is shown appends only c4. Returns newData itself,
     * changed in place.
     */
    private List<Object> reductionData(List<Object> newData){
        List<Object> oldData = baseBinderAdapter.getData();
        if (oldData.isEmpty() || newData.isEmpty()) return newData;
        for (int j = 0; j < oldData.size(); j++) {
            if (oldData.get(j) instanceof CommunityCommentParentBean){
                for (int i = newData.size() - 1; i >= 0; i--) {
                    if (newData.get(i) instanceof CommunityCommentParentBean) {
                        if (Objects.equals(((CommunityCommentParentBean) oldData.get(j)).getRealData().getId(), ((CommunityCommentParentBean) newData.get(i)).getRealData().getId())) {
                            newData.remove(i);
                        }
                    }
                }
            }
        }
        return newData;
    }

    public void getCommentComplete() {
        // Stops both refresh states and removes the initial footer loading view if it is still
        // attached.
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();
        if (baseBinderAdapter.hasFooterLayout()){
            baseBinderAdapter.removeAllFooterView();
        }
    }

    public void getFeedListSuccess(int position, List<Object> list) {
        // Ignores empty results and positions no longer inside the list.
        if (list == null || list.isEmpty()) return;
        if (baseBinderAdapter.getData().size() < position + 1) return;
        Object obj = baseBinderAdapter.getData().get(position);
        // The row that asked for more has its more flag cleared and is redrawn, and the fetched
        // replies go directly below it. For example, position 4 puts them at index 5 onward.
        if (obj instanceof CommunityUserReplyBean) {
            ((CommunityUserReplyBean) obj).setHasMore(false);
        } else if (obj instanceof CommunityAiMjReplyBean) {
            ((CommunityAiMjReplyBean) obj).setHasMore(false);
        } else if (obj instanceof CommunityCommentBean) {
            ((CommunityCommentBean) obj).setHasMore(false);
        }
        baseBinderAdapter.notifyItemChanged(position);
        baseBinderAdapter.addData(position + 1, list);
    }

    public void getBaseInfoSuccess(CommunityBriefInfoBean bean) {
        communityBriefInfoBean = bean;
        mBinding.inputView2.setHintTextAndApply("发送到 " + communityBriefInfoBean.getName());
    }

    public void getBaseInfoComplete(boolean success) {
        // Without community info the bottom bar keeps its loading state.
        if (communityBriefInfoBean == null) return;
        initBottomView();
    }

    /**
     * Marks membership locally and hides the hint at once, then refetches community info.
     */
    public void joinCommunitySuccess() {
        communityBriefInfoBean.setJoin(true);
        mBinding.clHint.getRoot().setVisibility(View.GONE);
        mPresenter.getCommunityInfoData(communityId);
    }

    /**
     * An empty result keeps any earlier list. An open @ dialog is updated in place.
     */
    public void getCommunityRobotsSuccess(List<BaseRobotInfoBean> bean) {
        if (bean == null || bean.isEmpty()) return;
        this.robotInfoBeanList = bean;
        if (communityAtDialog != null){
            communityAtDialog.setRobotInfoBeans(bean);
        }
    }

    /**
     * Position 0 is the first row built from the post detail. Deleting it posts
     * DeleteCommunityItemEvent with the id and closes the screen.
     */
    public void onDeleteSuccess(int pos, Long commentId) {
        removeDataAndChildData(pos, commentId);
        if (pos == 0) {
            DeleteCommunityItemEvent event = new DeleteCommunityItemEvent();
            event.setId(commentId);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    public void onRemoveSuccess() {
        EventBus.getDefault().post(new DeleteCommunityMemberSuccessEvent());
        finish();
    }

    /**
     * Order matters: counts are adjusted while the row is still at pos, then the row is removed,
     * then its descendants are found by parent id and removed.
     */
    private void removeDataAndChildData(int pos, Long parId) {
        notifyParentItemCommentRemoved(pos);
        baseBinderAdapter.removeAt(pos);
        removeChildData(parId);
    }

    private void removeChildData(Long pId) {
        // Positions are taken from the end of the collected list and removed one at a time.
        List<Integer> positions = getRemovePosition(pId, 0);
        while (positions.size() > 0) {
            baseBinderAdapter.removeAt(positions.get(positions.size() - 1));
            positions.remove(positions.size() - 1);
        }
    }

    /**
     * Collects, from offSet on, every row whose parent id equals parId, and recursively each of
     * that row's descendants, scanning from the row itself. Parent ids are parsed with
     * Long.parseLong, so every comment row scanned needs a numeric parent id.
     */
    public List<Integer> getRemovePosition(Long parId, int offSet) {
        List<Integer> positions = new ArrayList<>();
        List<Object> data = baseBinderAdapter.getData();
        for (int i = offSet; i < data.size(); i++) {
            if (data.get(i) instanceof CommunityCommentParentBean) {
                if (parId == Long.parseLong(((CommunityCommentParentBean) data.get(i)).getRealData().getParentId())) {
                    positions.add(i);
                    if (data.get(i) != null && ((CommunityCommentParentBean) data.get(i)).getRealData() != null && ((CommunityCommentParentBean) data.get(i)).getRealData().getId() != null) {
                        positions.addAll(getRemovePosition(((CommunityCommentParentBean) data.get(i)).getRealData().getId(), i));
                    }
                }
            }
        }
        return positions;
    }

    /**
     * 更新父级item评论数量
     */
    private void notifyParentItemCommentRemoved(int rmPos) {
        // Subtracts the removed row plus its sub-count from the count row, and also updates
        // currentCommentNum. For example, a total of 10 and a comment with 3 replies gives 10 − 4
        // = 6. Only the first count row is changed, and an empty count is treated as 0.
        List<Object> data = baseBinderAdapter.getData();
        Object obj = data.get(rmPos);
        if (obj instanceof CommunityCommentParentBean) {
            CommunityCommentParentBean parentBean = (CommunityCommentParentBean) obj;
            Long total = parentBean.getRealData().getSubSubjectNum();
            Long subNum = (total == null ? 0 : total) + 1;
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                if (item instanceof CommunityCommentNumberBean) {
                    CommunityCommentNumberBean bean = (CommunityCommentNumberBean) item;
                    String s = bean.getNumber();
                    String str = String.valueOf(currentCommentNum = Long.parseLong(TextUtils.isEmpty(s) ? "0" : s) - subNum);
                    bean.setNumber(str);
                    baseBinderAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 获取当前要回复的评论在列表中的位置
     */
    private int getCurrentIdPosition(String cId) {
        // Returns the index of the comment row whose id equals cId. Returns 0 when nothing matches
        // or cId is empty.
        int current = 0;
        List<Object> data = baseBinderAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object obj = data.get(i);
            if (obj instanceof CommunityCommentParentBean) {
                if (!TextUtils.isEmpty(cId)) {
                    if (Long.parseLong(cId) == ((CommunityCommentParentBean) obj).getRealData().getId()) {
                        current = i;
                        break;
                    }
                }
            }
        }
        return current;
    }

    private void showReportDialog(GroupSubjectFeedResponse.SubjectFeedData data, int position) {
        // Confirming opens the report screen with the entry id and the author's nickname. Nothing
        // is done on arrival.
        ConfirmDeleteDialog deleteDialog = new ConfirmDeleteDialog(this, ResourceUtils.getString(R.string.module_main_qa_report), "", new ConfirmDeleteDialog.ConfirmDeleteContactDialogListener() {
            @Override
            public void onDelete() {
                String id = String.valueOf(data.getId());
                String name = data.getUserInfo().getNickname();
                ActivitySkipUtil.startReportCommunityActivity(CommunityListDetailActivity.this, id, name, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        });
        deleteDialog.show();
    }

    public void onReportSuccess(int position) {
    }

    /**
     * Same handling as getCommunityRobotsSuccess, used when robots were fetched by post id.
     */
    public void getJoinedRobotsBySubjectIdSuccess(List<BaseRobotInfoBean> results) {
        if (results == null || results.isEmpty()) return;
        robotInfoBeanList = results;
        if (communityAtDialog != null){
            communityAtDialog.setRobotInfoBeans(results);
        }
    }

    /**
     * After hiding an entry, posts the member-change event and closes the screen.
     */
    public void onBlockSuccess(String subjectId, int position) {
        EventBus.getDefault().post(new DeleteCommunityMemberSuccessEvent());
        finish();
    }

}
