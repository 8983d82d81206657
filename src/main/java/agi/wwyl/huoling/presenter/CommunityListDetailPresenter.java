/*
 * Presenter for the community post detail screen. Each request method calls the inherited post()
 * with a backend path and an anonymous BaseObserver whose overrides set that request's loading,
 * message and background flags. On success the JSON string in BaseResponse data is parsed with
 * fastjson and handed to a method on the CommunityListDetailActivity returned by getUiInterface();
 * an empty data string ends the success handler without any callback. Answer and reply pages pass
 * through convertCommunityAnswerData and convertCommunityCommentData, which wrap each
 * SubjectFeedData in a row bean carrying a paging token, a hasMore flag and a callBack flag, and
 * releaseQA reuses those converters on a one-item page built from the newly published post. The
 * presenter holds no fields of its own: tokens, ids and list positions come in as arguments and go
 * back out unchanged in the callbacks.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.huoling.bean.CommunityAiMjReplyBean;
import agi.wwyl.huoling.bean.CommunityCommentBean;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.CommunityRobotResponse;
import agi.wwyl.huoling.bean.CommunityUserReplyBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.ui.community.CommunityListDetailActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Every callback target is looked up through getUiInterface() at the moment a response is handled,
 * not captured when the request is sent.
 */
public class CommunityListDetailPresenter extends BasePresenter<CommunityListDetailActivity> {


    public CommunityListDetailPresenter(CommunityListDetailActivity uiInterface) {
        super(uiInterface);
    }

    /**
     * The id set is copied into an ArrayList and sent under idList, but only the first parsed feed
     * item reaches onQueryFeedDetailSuccess; a null or empty parsed list produces no callback.
     */
    public void queryFeedDetail(HashSet<Long> subjectIdList){
        post("huoling/community/post/listById", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final List<GroupSubjectFeedResponse.SubjectFeedData> subjectFeedDatas = JSON.parseArray(response.getData(), GroupSubjectFeedResponse.SubjectFeedData.class);
                if (subjectFeedDatas != null && !subjectFeedDatas.isEmpty()) {
                    getUiInterface().onQueryFeedDetailSuccess(subjectFeedDatas.get(0));
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("idList",new ArrayList<>(subjectIdList)));
    }

    /**
     * Parses data as a single CommunityBriefInfoBean; getBaseInfoComplete is called separately
     * from onComplete with its isSuccess flag, so it still runs when getBaseInfoSuccess is skipped
     * because data is empty.
     */
    public void getCommunityInfoData(String communityId) {
        post("huoling/community/get", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final CommunityBriefInfoBean briefInfoBean = JSON.parseObject(response.getData(), CommunityBriefInfoBean.class);
                getUiInterface().getBaseInfoSuccess(briefInfoBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String errorMsg) {
                // The base onComplete runs before the screen is told, so the observer's own
                // completion handling happens first.
                super.onComplete(isSuccess, errorCode, errorMsg);
                getUiInterface().getBaseInfoComplete(isSuccess);
            }
        }, new Param("communityId", communityId));
    }

    /**
     * No response body is read: any success calls joinCommunitySuccess, and shouldShowSuccessMsg
     * returns true for this request only among the read-style calls above.
     */
    public void joinCommunity(String communityId){
        post("huoling/community/member/join", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().joinCommunitySuccess();
            }
        }, new Param("communityId",communityId));
    }

    /**
     * 获取群组成员 ai数字人
     */
    public void getJoinedRobots(String communityId) {
        // Flagged as a background request; the list from the parsed CommunityRobotResponse is
        // handed to the screen as is, without filtering or copying.
        post("huoling/community/robot/getJoinedRobots", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final CommunityRobotResponse robotResponse = JSON.parseObject(response.getData(), CommunityRobotResponse.class);
                final List<BaseRobotInfoBean> robotBeanList = robotResponse.getList();
                getUiInterface().getCommunityRobotsSuccess(robotBeanList);
            }

        }, new Param("communityId", communityId));

    }

    /**
     * 获取话题内已加入的机器人
     */
    public void getJoinedRobotsBySubjectId(String subjectId){
        // Same parsing as getJoinedRobots, but keyed by subjectId and delivered to
        // getJoinedRobotsBySubjectIdSuccess.
        post("kuaimishu/community/robot/getJoinedRobotsBySubjectId", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public boolean isBackgroundRequest() {
                return true;
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final CommunityRobotResponse robotResponse = JSON.parseObject(response.getData(), CommunityRobotResponse.class);
                final List<BaseRobotInfoBean> robotBeanList = robotResponse.getList();
                getUiInterface().getJoinedRobotsBySubjectIdSuccess(robotBeanList);
            }

        }, new Param("subjectId", subjectId));
    }

    /**
     * 查询回答列表
     */
    public void getAnswerList(String endToken, String parentPostId) {
        // Pages answers 30 at a time from endToken under parentPostId; the page goes through
        // convertCommunityAnswerData, so getAnswerListSuccess can receive null when the page holds
        // no items.
        post("huoling/community/post/listComment", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final GroupSubjectFeedResponse feedResponse = JSON.parseObject(response.getData(), GroupSubjectFeedResponse.class);
                getUiInterface().getAnswerListSuccess(convertCommunityAnswerData(feedResponse));
            }

            // getCommentComplete is called from onComplete, independent of whether
            // getAnswerListSuccess ran, including when the success handler returned early on empty
            // data.
            @Override
            public void onComplete(boolean isSuccess, int errorCode, String errorMsg) {
                super.onComplete(isSuccess, errorCode, errorMsg);
                getUiInterface().getCommentComplete();
            }

        }, new Param("endToken", endToken),
                new Param("pageSize", "30"),
                new Param("parentPostId", parentPostId));
    }

    /**
     * 查询回复列表
     */
    public void getFeedList(String viewParentId, String endToken, String parentPostId, int currentPosition) {
        // Pages replies 5 at a time. viewParentId is not sent to the server; it only feeds
        // convertCommunityCommentData to set each row's callBack flag, and currentPosition is
        // handed back unchanged with the converted rows.
        post("huoling/community/post/listReply", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                final GroupSubjectFeedResponse feedResponse = JSON.parseObject(response.getData(), GroupSubjectFeedResponse.class);
                getUiInterface().getFeedListSuccess(currentPosition, convertCommunityCommentData(viewParentId, feedResponse));
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

        }, new Param("endToken", endToken),
                new Param("pageSize", "5"),
                new Param("parentPostId", parentPostId));
    }

    /**
     * 举报话题
     */
    public void reportSubject(Long subjectId, int position){
        // Sends the subject id under the key id; position is not sent and only returns through
        // onReportSuccess.
        post("kuaimishu/group/subject/report", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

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
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onReportSuccess(position);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

        }, new Param("id", subjectId));
    }

    /**
     * 屏蔽一条问或答
     */
    public void blockMember(String subjectId, int position) {
        // subjectId is sent under the postId key, and both it and position are passed back to
        // onBlockSuccess.
        post("huoling/community/post/block", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public String getLoadingMsg() {
                return "屏蔽中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onBlockSuccess(subjectId, position);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

        }, new Param("postId", subjectId));
    }

    /**
     * 删除话题
     */
    public void deleteSubject(Long subjectId, int position) {
        // Sends the id under postId; onDeleteSuccess receives position first and the id second,
        // the reverse of this method's argument order.
        post("huoling/community/post/delete", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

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

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onDeleteSuccess(position, subjectId);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

        }, new Param("postId", subjectId));
    }

    /**
     * The single uid is sent as a one-element list under memberUid; onRemoveSuccess gets neither
     * the uid nor the community id back.
     */
    public void removeMember(String communityId, String uid) {
        List<String> memberList = new ArrayList<>();
        memberList.add(uid);
        post("huoling/community/member/remove", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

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

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onRemoveSuccess();
            }
        }, new Param("communityId", communityId), new Param("memberUid", memberList));
    }


    /**
     * 发布问答
     */
    public void releaseQA(List<String> atUserUidList, String id, int messageType, String content, Long parentId, Integer commentLevel) {
        // commentLevel decides how the published post is converted for the screen: 1 as an answer,
        // 2 as a reply to a comment, 3 or more as a deeper reply. Any other value, such as 0,
        // still publishes but calls no success callback. The id argument is sent as communityId.
        LogUtils.d("当前发布的层级：" + commentLevel);
        post("huoling/community/post/publish", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "发布中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMsg) {
                super.onDataFailure(response, errorCode, errorMsg);
                // 403 is listed in getInterceptErrorCode and handled here: when the data string
                // contains sensitive_words, it is parsed as a JSON object and the sensitive_words
                // array and tip_msg text are read from it.
                if (errorCode == 403) {
                    if (!TextUtils.isEmpty(response.getData()) && response.getData().contains("sensitive_words")) {
                        final JSONObject jsonObject = JSON.parseObject(response.getData());
                        final String sensitiveWords = jsonObject.getString("sensitive_words");
                        final String tipsMsg = jsonObject.getString("tip_msg");
                        final List<String> wordList = JSON.parseArray(sensitiveWords, String.class);
                    }
                }
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{403};
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // The new post arrives as a JSON string under subjectFeedResp inside data, so data
                // is parsed twice: first to a JSONObject, then that field to SubjectFeedData.
                final JSONObject jsonObject = JSON.parseObject(response.getData());
                final GroupSubjectFeedResponse.SubjectFeedData feedData = JSON.parseObject(jsonObject.getString("subjectFeedResp"), GroupSubjectFeedResponse.SubjectFeedData.class);
                // A one-item page is built so the list converters can be reused; hasMore is false
                // and endToken is the new post's id in each branch.
                final List<GroupSubjectFeedResponse.SubjectFeedData> dataList = new ArrayList<>();
                dataList.add(feedData);
                // For level 1 the answer converter keeps the post only when its sendSourceType is
                // "1", so getUiInterface() may receive an empty list.
                if (commentLevel == 1) {
                    // 评论答案
                    final GroupSubjectFeedResponse feedResponse = new GroupSubjectFeedResponse();
                    feedResponse.setList(dataList);
                    feedResponse.setHasMore(false);
                    feedResponse.setEndToken(feedData.getId().toString());
                    getUiInterface().onReleaseSuccess(commentLevel, feedData.getParentId(), convertCommunityAnswerData(feedResponse));
                } else if (commentLevel == 2) {
                    // 评论评论
                    final GroupSubjectFeedResponse feedResponse = new GroupSubjectFeedResponse();
                    feedResponse.setList(dataList);
                    feedResponse.setHasMore(false);
                    feedResponse.setEndToken(feedData.getId().toString());
                    // The parent author's uid becomes viewParentId and is compared with that same
                    // uid inside the converter, so for parent uid u1 the check is u1 against u1
                    // and callBack ends up false.
                    getUiInterface().onReleaseSuccess(commentLevel, feedData.getParentId(), convertCommunityCommentData(feedData.getParentSubjectUserInfo().getUid(), feedResponse));
                } else if (commentLevel >= 3) {
                    final GroupSubjectFeedResponse feedResponse = new GroupSubjectFeedResponse();
                    feedResponse.setList(dataList);
                    feedResponse.setHasMore(false);
                    feedResponse.setEndToken(feedData.getId().toString());
                    // With viewParentId "-1", callBack is true unless the parent uid is literally
                    // "-1"; a missing parent user gives "" and so also yields true.
                    getUiInterface().onReleaseSuccess(commentLevel, feedData.getParentId(), convertCommunityCommentData("-1", feedResponse));
                }
            }
        }, new Param("atUidList", atUserUidList), new Param("communityId", id), new Param("msgType", messageType), new Param("content", content), new Param("parentId", parentId));
    }

    /**
     * 转换数据，供列表数据显示用
     */
    public List<Object> convertCommunityAnswerData(GroupSubjectFeedResponse groupSubjectFeedResponse) {
        // Returns null, not an empty list, when the page has no items; rows are added only for
        // sendSourceType "1" and null entries are skipped.
        final List<GroupSubjectFeedResponse.SubjectFeedData> feedDataList = groupSubjectFeedResponse.getList();
        if (feedDataList == null || feedDataList.isEmpty()) {
            return null;
        }
        final List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < feedDataList.size(); i++) {
            final GroupSubjectFeedResponse.SubjectFeedData data = feedDataList.get(i);
            if (data == null) {
                continue;
            }
            final String sendSourceType = data.getSendSourceType();
            if ("1".equals(sendSourceType)) {
                final CommunityCommentBean commentBean = new CommunityCommentBean();
                commentBean.setRealData(data);
                // A null or zero subSubjectNum gives hasMore false; for 3 sub-replies hasMore is
                // true and the label below embeds 3.
                commentBean.setHasMore(data.getSubSubjectNum() != null && data.getSubSubjectNum() > 0L);
                // Every answer row gets endToken "0" regardless of the page's own token.
                commentBean.setEndToken("0");
                commentBean.setOwner(data.getCommunityOwner());
                final UserBean parentSubjectUserInfo = data.getParentSubjectUserInfo();
                final UserBean userInfo = data.getUserInfo();
                // callBack is true when the answer's author differs from the parent post's author,
                // for example parent u1 and author u2; the same uid on both gives false.
                commentBean.setCallBack(!(parentSubjectUserInfo.getUid().equals(userInfo.getUid())));
                // The answer author's uid is stored as viewParentId on the row, the same value
                // getFeedList and convertCommunityCommentData take as viewParentId.
                commentBean.setViewParentId(userInfo.getUid());
                commentBean.setLoadMoreStr("展开 " + data.getSubSubjectNum() + " 条回复");
                dataList.add(commentBean);
            }
        }
        return dataList;
    }

    /**
     * 转换回复数据，供列表数据显示用
     */
    public List<Object> convertCommunityCommentData(String viewParentId, GroupSubjectFeedResponse commentResp) {
        // Returns null for a missing or empty list, otherwise one row per item whose
        // sendSourceType is "4", "2" or "1"; other types are dropped.
        final List<GroupSubjectFeedResponse.SubjectFeedData> feedDataList = commentResp.getList();
        if (feedDataList == null || feedDataList.isEmpty()) {
            return null;
        }
        final List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < feedDataList.size(); i++) {
            boolean hasMore = false;
            // Only the last row can carry hasMore: for 5 rows and a page hasMore of true, index 4
            // gets true and indexes 0 to 3 get false; a page hasMore of false leaves all rows
            // false.
            if (commentResp.getHasMore() && i == feedDataList.size() - 1) {
                hasMore = true;
            }
            String sendSourceType = feedDataList.get(i).getSendSourceType();
            // Type "4" becomes a CommunityAiMjReplyBean, which gets no owner set, while "2" and
            // "1" both become CommunityUserReplyBean with the item's community owner.
            if ("4".equals(sendSourceType)) {
                final CommunityAiMjReplyBean aiMjReplyBean = new CommunityAiMjReplyBean();
                aiMjReplyBean.setHasMore(hasMore);
                // Every row of the page shares the page's endToken rather than a token of its own.
                aiMjReplyBean.setEndToken(commentResp.getEndToken());
                final UserBean userBean = feedDataList.get(i).getParentSubjectUserInfo();
                // A missing parent user leaves viewUid as "", so callBack is false only when
                // viewParentId is also "".
                String viewUid = "";
                if (userBean != null) {
                    viewUid = userBean.getUid();
                }
                // callBack is true when viewParentId differs from the parent author's uid:
                // viewParentId u1 with parent u2 gives true, with parent u1 gives false.
                if (!viewParentId.equals(viewUid)) {
                    aiMjReplyBean.setCallBack(true);
                } else {
                    aiMjReplyBean.setCallBack(false);
                }
                aiMjReplyBean.setViewParentId(viewParentId);
                aiMjReplyBean.setLoadMoreStr("展开更多回复");
                aiMjReplyBean.setRealData(feedDataList.get(i));
                dataList.add(aiMjReplyBean);
            } else if ("2".equals(sendSourceType)) {
                // Same steps as the "4" branch plus the owner flag; the "1" branch below repeats
                // them exactly.
                final CommunityUserReplyBean replyBean = new CommunityUserReplyBean();
                replyBean.setHasMore(hasMore);
                replyBean.setEndToken(commentResp.getEndToken());
                replyBean.setOwner(feedDataList.get(i).getCommunityOwner());
                final UserBean userBean = feedDataList.get(i).getParentSubjectUserInfo();
                String viewUid = "";
                if (userBean != null) {
                    viewUid = userBean.getUid();
                }
                if (!viewParentId.equals(viewUid)) {
                    replyBean.setCallBack(true);
                } else {
                    replyBean.setCallBack(false);
                }
                replyBean.setViewParentId(viewParentId);
                replyBean.setLoadMoreStr("展开更多回复");
                replyBean.setRealData(feedDataList.get(i));
                dataList.add(replyBean);
            } else if ("1".equals(sendSourceType)) {
                final CommunityUserReplyBean replyBean = new CommunityUserReplyBean();
                replyBean.setHasMore(hasMore);
                replyBean.setEndToken(commentResp.getEndToken());
                replyBean.setOwner(feedDataList.get(i).getCommunityOwner());
                final UserBean userBean = feedDataList.get(i).getParentSubjectUserInfo();
                String viewUid = "";
                if (userBean != null) {
                    viewUid = userBean.getUid();
                }
                if (!viewParentId.equals(viewUid)) {
                    replyBean.setCallBack(true);
                } else {
                    replyBean.setCallBack(false);
                }
                replyBean.setViewParentId(viewParentId);
                replyBean.setLoadMoreStr("展开更多回复");
                replyBean.setRealData(feedDataList.get(i));
                dataList.add(replyBean);
            }
        }
        return dataList;
    }

    /**
     * 转换数据，供列表数据显示用
     */
    public List<Object> convertData(GroupSubjectFeedResponse.SubjectFeedData subjectFeedData) {
        // Returns null for a null item, an empty list when sendTargetType matches none of "1", "2"
        // or "4", and otherwise a list holding exactly one bean.
        if (subjectFeedData == null) {
            return null;
        }
        final List<Object> dataList = new ArrayList<>();
        final String sendTargetType = subjectFeedData.getSendTargetType();
        // Target type "1" gives a CommunityQAUserBean; "2" and "4" share CommunityQAAIBean, and
        // each bean wraps the same SubjectFeedData.
        if ("1".equals(sendTargetType)) {
            final CommunityQAUserBean qauserBean = new CommunityQAUserBean();
            qauserBean.setRealData(subjectFeedData);
            dataList.add(qauserBean);
        }else if ("2".equals(sendTargetType)||"4".equals(sendTargetType)){
            final CommunityQAAIBean qaaiBean = new CommunityQAAIBean();
            qaaiBean.setRealData(subjectFeedData);
            dataList.add(qaaiBean);
        }
        return dataList;
    }


}
