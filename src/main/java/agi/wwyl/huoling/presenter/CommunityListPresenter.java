/*
 * Issues the community screen's network requests and hands the results back to the
 * CommunityListActivity returned by getUiInterface(). Each public method builds a list of Param
 * pairs, posts it to a fixed endpoint path with an anonymous BaseObserver, and in that observer
 * parses the string payload with fastjson and calls one matching callback on the activity. Feed
 * results from releaseQA and queryFeedList pass through convertData, which turns raw feed entries
 * into the row beans the list shows, while querySubSubject hands its parsed entries over
 * unconverted. No state is kept between calls. Values such as the adapter position or the pull-up
 * flag are captured by the observer and returned to the activity with the result.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.huoling.bean.AddCommunityRobotBean;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.CommunityQAUserBean;
import agi.wwyl.huoling.bean.CommunityRobotResponse;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.ui.community.CommunityListActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CommunityListPresenter extends BasePresenter<CommunityListActivity> {

    public CommunityListPresenter(CommunityListActivity activity) {
        super(activity);
    }

    /**
     * Posts only the community id. The response body is never read, so joinCommunitySuccess
     * carries no payload.
     */
    public void joinCommunity(String communityId) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        post("huoling/community/member/join", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().joinCommunitySuccess();
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, params.toArray(new Param[0]));


    }



    /**
     * An empty payload skips getBaseInfoSuccess, but getBaseInfoComplete is driven separately from
     * onComplete with its own isSuccess flag. The activity therefore cannot rely on receiving both
     * calls.
     */
    public void getCommunityInfoData(String communityId) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        post("huoling/community/get", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                CommunityBriefInfoBean listData = JSON.parseObject(response.getData(), CommunityBriefInfoBean.class);
                getUiInterface().getBaseInfoSuccess(listData);

            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String message) {
                // super.onComplete runs before the activity callback, so the base observer's own
                // completion handling happens first.
                super.onComplete(isSuccess, errorCode, message);
                getUiInterface().getBaseInfoComplete(isSuccess);
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, params.toArray(new Param[0]));
    }

    /**
     * One method serves both directions. The captured setTop flag picks the endpoint and also the
     * matching loading label: setTop=false posts to unsetTop and shows the cancelling label.
     */
    public void setTopOrCancel(String postId, boolean setTop) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("postId", postId));
        String url = setTop ? "huoling/community/post/setTop" : "huoling/community/post/unsetTop";
        post(url, new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().setTopOrCancelSuccess();
            }

            @Override
            public String getLoadingMsg() {
                return setTop ? "置顶中" : "取消中";
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, params.toArray(new Param[0]));
    }

    /**
     * The type is sent as msgType and parentId is always 0. The published item comes back as a single
     * entry in the list format used by the feed.
     */
    public void releaseQA(List<String> atUid, String communityId, int msgType, String qaContent) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("atUidList", atUid));
        params.add(new Param("communityId", communityId));
        params.add(new Param("msgType", msgType));
        params.add(new Param("parentId", 0));
        params.add(new Param("content", qaContent));
        ArrayList<Param> paramsList = new ArrayList<>(params);


        post("huoling/community/post/publish", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // The payload is an object that wraps the new entry under subjectFeedResp, and
                // only that field is read. If the field is missing, the bean is null, convertData
                // skips it, and onReleaseSuccess receives an empty list.
                JSONObject jsonObject = JSON.parseObject(response.getData());
                String subjectFeedRespStr = jsonObject.getString("subjectFeedResp");
                GroupSubjectFeedResponse.SubjectFeedData bean = JSON.parseObject(subjectFeedRespStr, GroupSubjectFeedResponse.SubjectFeedData.class);
                // Wrapping the single entry in a list lets it reuse convertData, so the activity
                // gets the same row bean types as the feed. An entry whose type is not 1 to 4 also
                // produces an empty list.
                List<GroupSubjectFeedResponse.SubjectFeedData> arrayList = new ArrayList<>();
                arrayList.add(bean);
                getUiInterface().onReleaseSuccess(convertData(arrayList));
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String message) {
                super.onComplete(isSuccess, errorCode, message);
                getUiInterface().onReleaseComplete();
            }


            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                // Publishing lists 403 as an intercepted code, whereas querySubSubject lists 500.
                // How these codes are then handled is up to BaseObserver.
                return new int[]{403};
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, paramsList.toArray(new Param[0]));

    }

    /**
     * Copying the set into a list means each id is sent once, but the set's iteration order
     * decides the order of the ids. Results reach onQuerySubSubjectSuccess as raw SubjectFeedData
     * without going through convertData. A null or empty parsed array produces no callback at all.
     */
    public void querySubSubject(HashSet<Long> subjectIds) {
        LogUtils.d("========批量查询主题==querySubSubject");
        ArrayList<Long> idList = new ArrayList<>(subjectIds);
        List<Param> params = new ArrayList<>();
        params.add(new Param("idList", idList));
        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("huoling/community/post/listById", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                String data = response.getData();
                List<GroupSubjectFeedResponse.SubjectFeedData> arrayList = JSON.parseArray(data, GroupSubjectFeedResponse.SubjectFeedData.class);
                if (arrayList != null && !arrayList.isEmpty()) {
                    getUiInterface().onQuerySubSubjectSuccess(arrayList);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return new int[]{500};
            }
        }, paramsList.toArray(new Param[0]));
    }

    /**
     * lastId is sent as the endToken cursor, with limit as pageSize. isPullUp is not sent. It is
     * captured and handed back with the result so the activity can tell which kind of request the
     * page answers.
     */
    public void queryFeedList(String communityid, Long lastId, int limit, boolean isPullUp) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityid));
        params.add(new Param("endToken", lastId));
        params.add(new Param("pageSize", limit));

        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("huoling/community/post/listSubject", new BaseObserver<BaseResponse<String>>(getUiInterface()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                String data = response.getData();
                GroupSubjectFeedResponse groupSubjectFeedResponse = JSON.parseObject(data, GroupSubjectFeedResponse.class);

                List<GroupSubjectFeedResponse.SubjectFeedData> list = groupSubjectFeedResponse.getList();

               // hasMore is a boxed Boolean passed through as parsed, so it is null when the
               // response omits the field.
               Boolean hasMore = groupSubjectFeedResponse.getHasMore();

                // getFeedListComplete runs afterwards from onComplete, even when the data is empty.
                getUiInterface().onQueryFeedListSuccess(isPullUp, hasMore,convertData(list));

            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String message) {
                super.onComplete(isSuccess, errorCode, message);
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
        }, paramsList.toArray(new Param[0]));
    }


    // 按发送目标类型转换为列表项：3 添加机器人，1 用户提问，2、4 AI回答
    private List<Object> convertData(List<GroupSubjectFeedResponse.SubjectFeedData> list) {
        // Null or empty input, like input where every entry is skipped, gives an empty list.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<Object> beanList = new ArrayList<>();

        // Order is preserved, while null entries and entries of any other type are dropped, so the
        // output can be shorter than the input. For example, types [1, null, 5, 2] give
        // [CommunityQAUserBean, CommunityQAAIBean].
        for (int i = 0; i < list.size(); i++) {
            GroupSubjectFeedResponse.SubjectFeedData data = list.get(i);
            if (data == null) {
                continue;
            }
            // Comparing against the literal first means a null type matches no branch, and the
            // entry is skipped.
            String sendTargetType = data.getSendTargetType();
            if ("3".equals(sendTargetType)) {
                // A robot row is added even when the entry has no feed item or no media. Only the
                // first media URL becomes the cover, and the id is set in that same branch, so a
                // type-3 entry without media gets neither an id nor a cover.
                AddCommunityRobotBean bean = new AddCommunityRobotBean();
                if (data.getSubjectFeedItem() != null) {
                    List<MediaInfo> mediaInfoList = data.getSubjectFeedItem().getMediaInfoList();
                    if (mediaInfoList != null && !mediaInfoList.isEmpty()) {
                        String url = mediaInfoList.get(0).getUrl();
                        bean.setId(data.getId().toString());
                        bean.setItemCover(url);
                    }
                }
                beanList.add(bean);
                continue;
            }

            if ("1".equals(sendTargetType)) {
                CommunityQAUserBean askBean = new CommunityQAUserBean();
                // Question and answer rows keep the whole SubjectFeedData through setRealData
                // rather than copying single fields out of it.
                askBean.setRealData(data);
                beanList.add(askBean);
                continue;
            }

            if ("2".equals(sendTargetType) || "4".equals(sendTargetType)) {
                CommunityQAAIBean answerBean = new CommunityQAAIBean();
                answerBean.setRealData(data);
                beanList.add(answerBean);
                continue;
            }
        }
        return beanList;
    }

    /**
     * Posts to the kuaimishu group path, unlike the huoling paths used by the other post actions.
     * The adapter position is not sent; it comes back in onReportSuccess so the activity can
     * update that row.
     */
    public void reportSubject(Long id, int adapterPosition) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("id", id));
        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("kuaimishu/group/subject/report", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onReportSuccess(adapterPosition);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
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
            public boolean shouldShowSuccessMsg() {
                return true;
            }

        }, paramsList.toArray(new Param[0]));
    }

    /**
     * The id is sent under the key postId. Both the position and the id are returned to
     * onDeleteSuccess.
     */
    public void deleteSubject(Long id, int adapterPosition) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("postId", id));
        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("huoling/community/post/delete", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onDeleteSuccess(adapterPosition, id);

            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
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

        }, paramsList.toArray(new Param[0]));
    }

    /**
     * The single uid is wrapped in a one-element list because memberUid is sent as a list.
     * CommunityMemberDeletePresenter fills the same key with several uids.
     */
    public void removeMember(String communityId, String memberUid) {
        ArrayList<String> list = new ArrayList<>();
        list.add(memberUid);

        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        params.add(new Param("memberUid", list));
        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("huoling/community/member/remove", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onRemoveSuccess();


            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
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

        }, paramsList.toArray(new Param[0]));
    }

    /**
     * Sends the post id and returns it with the position. Unlike reportSubject and deleteSubject,
     * this method leaves autoShowLoadingDialog at the base default while still supplying a loading
     * label.
     */
    public void blockMember(String postId, int adapterPosition) {

        List<Param> params = new ArrayList<>();
        params.add(new Param("postId", postId));
        ArrayList<Param> paramsList = new ArrayList<>(params);
        post("huoling/community/post/block", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUiInterface().onBlockSuccess(postId, adapterPosition);


            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);
            }

            @Override
            public String getLoadingMsg() {
                return "屏蔽中";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

        }, paramsList.toArray(new Param[0]));
    }

    /**
     * Marked as a background request. The robot list is taken from the parsed response's list
     * field and passed on as is, so it is null if that field is absent.
     */
    public void getJoinedRobots(String communityId) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        post("huoling/community/robot/getJoinedRobots", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())){
                    return;
                }
                CommunityRobotResponse data = JSON.parseObject(response.getData(), CommunityRobotResponse.class);
                List<BaseRobotInfoBean> list = data.getList();

                getUiInterface().getCommunityRobotsSuccess(list);
            }


            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

        }, params.toArray(new Param[0]));
    }

    /**
     * The flag is sent under the key "isCreate". The response is ignored.
     */
    public void communityEnter(String communityId, boolean isCreate) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("communityId", communityId));
        params.add(new Param("isCreate",isCreate));
        post("huoling/community/enter", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        },
                params.toArray(new Param[0]));
    }

    /**
     * Sends the id under the key id to the kuaimishu share path. The payload is parsed straight
     * into ResponseShareInfoBean and handed to the activity.
     */
    public void communityShareLink(String id) {
        List<Param> params = new ArrayList<>();
        params.add(new Param("id",id));
        post("kuaimishu/community/dynamicShare", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ResponseShareInfoBean data = JSON.parseObject(response.getData(), ResponseShareInfoBean.class);
                getUiInterface().getCommunityShareLinkSuccess(data);
            }
        },
                params.toArray(new Param[0]));


    }


    /**
     * Takes no parameters, so post gets no Param arguments. An empty payload ends without calling
     * getRobotsGroupInfoSuccess.
     */
    public void getRobotGroupInfo() {

        post("huoling/chat/robotGroupInfo/getDefault", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                RobotGroupInfoResponse data = JSON.parseObject(response.getData(), RobotGroupInfoResponse.class);
                getUiInterface().getRobotsGroupInfoSuccess(data);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String err) {
                super.onDataFailure(response, errorCode, err);


            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

        });

    }
}
