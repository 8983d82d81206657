/*
 * Backs the community home screen: each public method posts one request to a fixed path with Param
 * values, and a BaseObserver subclass whose overrides set the loading dialog, messages and failure
 * display, then reports results to the activity's callbacks. A follow or unfollow chains into
 * updateUserInfo, so the profile is read again from the server after the change. Feed pages from
 * getSelfList pass through convertData, which wraps raw items as user or AI view beans, while
 * querySubSubject hands raw items over. Report, delete and block calls carry the caller's position
 * or id into the success callback so the UI can update the affected entry.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.common.beans.ResponseUserInfoBean;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.ui.community.CommunityHomeActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.enums.CompleteMessageType;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CommunityHomePresenter extends BasePresenter<CommunityHomeActivity> {

    public CommunityHomePresenter(CommunityHomeActivity ui) {
        super(ui);
    }

    /**
     * 更新个人用户新
     * */
    public void updateUserInfo(String uid, String yunXinId) {
        // Sent with the loading dialog off, so the refresh runs without a dialog;
        // changeFollowStatusById calls this to read the profile again after a change.
        post("huoling/user/info/query/brief", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ResponseUserInfoBean responseUserInfoBean = JSON.parseObject(response.getData(), ResponseUserInfoBean.class);
                getUiInterface().onSocialInfoSuccess(responseUserInfoBean);
            }

            @Override
            public CompleteMessageType getFailureMessageType() {
                return CompleteMessageType.TOAST;
            }
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                // The base failure handling runs first, then errorMsg is shown through T.show
                // using the activity as context.
                super.onDataFailure(response, errorCode, errorMsg);
                T.show(getUiInterface(), errorMsg);
            }
            @Override
            public void onComplete(boolean success, int errorCode, String mesStr) {
                // onSocialInfoComplete runs after the base completion handling whatever success
                // is, so the activity learns the request ended on both outcomes.
                super.onComplete(success, errorCode, mesStr);
                getUiInterface().onSocialInfoComplete();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("uid", uid), new Param("yunXinId", yunXinId));
    }

    /**
     * 关注、取关
     * @param uid 用户ID
     * @param follow 是否关注
     */
    public void changeFollowStatusById(String uid, String yunXinId, boolean follow) {
        // The path is chosen by follow: true posts to the follow path, false to the unfollow path;
        // both send the same uid and yunXinId.
        post(follow ? "huoling/follow/follow" : "huoling/follow/unfollow", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Rather than flipping the state locally, a successful change queries the brief
                // user info again, so the screen shows what the server now reports.
                updateUserInfo(uid, yunXinId);
            }

            @Override
            public CompleteMessageType getFailureMessageType() {
                return CompleteMessageType.TOAST;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            // With this and shouldShowSuccessMsg both returning true, the completion message is
            // shown on success as well as failure.
            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("uid", uid), new Param("yunXinId", yunXinId));
    }

    /**
     * 获取自己的动态列表
     * @param cursorId 上一页最后一对象的ID
     * @param uid
     * @param yunXinId
     * @param loadMore 是否加载更多
     */
    public void getSelfList(Long cursorId, String uid, String yunXinId, boolean loadMore) {
        // Cursor paging: endToken carries cursorId, which the parameter docs describe as the id of
        // the previous page's last item, and each page asks for 10 items.
        post("huoling/community/post/listMySubject", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An empty data string returns before the list callback, so only the onComplete
                // override below reaches the UI for such a response.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                GroupSubjectFeedResponse groupSubjectFeedResponse = JSON.parseObject(response.getData(), GroupSubjectFeedResponse.class);
                List<GroupSubjectFeedResponse.SubjectFeedData> subjectFeedList = groupSubjectFeedResponse.getList();
                // convertData filters and wraps the items, so the UI can receive fewer entries
                // than the page held; loadMore is passed through unchanged.
                getUiInterface().onQueryFeedListSuccess(loadMore, convertData(subjectFeedList));
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public void onComplete(boolean success, int errorCode, String mesStr) {
                // getFeedListComplete is called whatever success is, so the activity is told the
                // request ended even when the data was empty or the request failed.
                super.onComplete(success, errorCode, mesStr);
                getUiInterface().getFeedListComplete();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, new Param("endToken", cursorId), new Param("pageSize", 10),new Param("uid", uid), new Param("yunXinId", yunXinId));
    }

    /**
     * 批量查询主题
     * @param idList
     */
    public void querySubSubject(HashSet<Long> idList) {
        LogUtils.d("========批量查询主题==querySubSubject");
        // The HashSet is copied into an ArrayList for the idList param, so the ids sent hold no
        // duplicates and follow the set's iteration order.
        post("huoling/community/post/listById", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // Unlike getSelfList, the parsed items go to onQuerySubSubjectSuccess as they are,
                // without convertData filtering or wrapping.
                List<GroupSubjectFeedResponse.SubjectFeedData> list = JSON.parseArray(response.getData(), GroupSubjectFeedResponse.SubjectFeedData.class);
                getUiInterface().onQuerySubSubjectSuccess(list);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{500};
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, new Param("idList", new ArrayList<>(idList)));
    }

    /**
     * 举报主题
     * @param id
     * @param position 主题列表位置
     */
    public void reportSubject(Long id, int position) {
        // This request goes to a kuaimishu path rather than a huoling one; the observer keeps
        // position and hands it to onReportSuccess so the UI knows which entry was reported.
        post("kuaimishu/group/subject/report", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onReportSuccess(position);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "举报中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("id", id));
    }

    /**
     * 删除主题
     * @param id
     * @param position 主题列表位置
     */
    public void deleteSubject(Long id, int position) {
        // The subject id is sent under the name postId, and both position and id come back through
        // onDeleteSuccess.
        post("huoling/community/post/delete", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onDeleteSuccess(position, id);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, new Param("postId", id));
    }

    /**
     * 移除成员
     * @param communityId
     * @param memberUid
     */
    public void removeMember(String communityId, String memberUid) {
        // The endpoint takes memberUid as a list, so the single uid is wrapped in a one-element
        // list.
        List<String> list=new ArrayList<>();
        list.add(memberUid);
        post("huoling/community/member/remove", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onRemoveSuccess();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "删除中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, new Param("communityId", communityId), new Param("memberUid", list));
    }

    /**
     * Maps feed items to the view beans by sendTargetType. "1" becomes CommunityQAUserBean, and
     * "2" or "4" becomes CommunityQAAIBean. Null items, null types and any other type value are
     * dropped. Null or empty input, or input whose items are all dropped, returns an empty list.
     * Example: types ["1", "3", "4", null] give [CommunityQAUserBean,
     * CommunityQAAIBean], so four items in, two out.
     */
    private List<Object> convertData(List<GroupSubjectFeedResponse.SubjectFeedData> subjectFeedList) {
        if (subjectFeedList == null || subjectFeedList.isEmpty()) {
            return new ArrayList<>();
        }

        List<Object> list = new ArrayList<>();
        // The indexed loop keeps the input order; each kept item gets a new bean that holds the
        // original feed data through setRealData.
        for (int i = 0; i < subjectFeedList.size(); i++) {
            GroupSubjectFeedResponse.SubjectFeedData data = subjectFeedList.get(i);
            if (data != null) {
                String sendTargetType = data.getSendTargetType();
                if ("1".equals(sendTargetType)) {
                    CommunityQAUserBean userBean = new CommunityQAUserBean();
                    userBean.setRealData(data);
                    list.add(userBean);
                } else if ("2".equals(sendTargetType) || "4".equals(sendTargetType)) {
                    CommunityQAAIBean aiBean = new CommunityQAAIBean();
                    aiBean.setRealData(data);
                    list.add(aiBean);
                }
            }
        }

        return list;
    }


    /*
    * 屏蔽动态
    * */
    public void blockMember(String postId, int position) {
        // There is no autoShowLoadingDialog override here, so the BaseObserver default decides
        // whether a dialog with the message below appears.
        post("huoling/community/post/block", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // postId and position are passed back so the activity can act on the blocked
                // entry.
                getUiInterface().onBlockSuccess(postId, position);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public String getLoadingMsg() {
                return "屏蔽中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }
        }, new Param("postId", postId));
    }

    /**
     * 举报用户
     * @param uid
     * @param yunXinId
     */
    public void reportUser(String uid, String yunXinId) {
        // onSuccess does nothing; the user's feedback comes from the loading dialog and the
        // completion message, which is also shown on success.
        post("kuaimishu/manage/report", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "举报中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("uid", uid), new Param("yunXinId", yunXinId));
    }

    /**
     * 获取分享链接
     */
    public void communityShareLink(String id) {
        // Only onSuccess is overridden, so loading and failure behaviour follow the BaseObserver
        // defaults; the data is parsed into a ResponseShareInfoBean for
        // getCommunityShareLinkSuccess.
        post("kuaimishu/community/dynamicShare", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ResponseShareInfoBean shareInfoBean = JSON.parseObject(response.getData(), ResponseShareInfoBean.class);
                getUiInterface().getCommunityShareLinkSuccess(shareInfoBean);
            }
        }, new Param("id", id));
    }
}
