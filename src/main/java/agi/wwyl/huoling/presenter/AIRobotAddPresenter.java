/*
 * Presenter for the screen that lists a community's AI robots and adds or removes them. Each
 * method posts one request through BasePresenter.post, with an observer that reports back to
 * AIRobotAddActivity. Every callback first checks that getUiInterface() is not null. Add and
 * remove return the caller's list position unchanged, so the activity knows which row the server's
 * answer belongs to.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.bean.AICommunityRobotBean;
import agi.wwyl.huoling.ui.community.AIRobotAddActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class AIRobotAddPresenter extends BasePresenter<AIRobotAddActivity> {
    public AIRobotAddPresenter(AIRobotAddActivity ui) {
        super(ui);
    }

    /**
     * Loads every robot for communityId with no automatic loading dialog. The parsed list goes to
     * onLoadDataSuccess. onComplete, which receives an isSuccess flag, calls onLoadDataComplete to
     * end the screen's loading state.
     */
    public void getAIRobotList(String communityId) {
        post("huoling/community/robot/getAllRobots", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Empty data returns before parsing, so onLoadDataSuccess is not called
                        // and the screen keeps its current list. onComplete still fires.
                        if (TextUtils.isEmpty(baseResponse.getData())) {
                            return;
                        }
                        JSONObject data = JSON.parseObject(baseResponse.getData());
                        // The robots sit in the "list" field of the data object. For example,
                        // {"list":[{…},{…}]} yields two AICommunityRobotBean items.
                        List<AICommunityRobotBean> list = JSON.parseArray(data.getString("list"), AICommunityRobotBean.class);
                        if (getUiInterface() != null) {
                            getUiInterface().onLoadDataSuccess(list);
                        }
                    }

                    @Override
                    public void onComplete(boolean isSuccess, int errorCode, String errorMessage) {
                        // The base completion handling runs before the screen is told the load has
                        // ended.
                        super.onComplete(isSuccess, errorCode, errorMessage);
                        if (getUiInterface() != null) {
                            getUiInterface().onLoadDataComplete();
                        }
                    }

                },
                new Param("communityId", communityId));
    }

    /**
     * mPosition is not sent to the server. It only travels to onAddRobotSuccess, so the activity
     * can update that row.
     */
    public void addCommunityRobot(String communityId, String robotUid, int mPosition) {
        post("huoling/community/robot/addRobot", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (getUiInterface() != null) {
                            getUiInterface().onAddRobotSuccess(mPosition);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                        // super runs the base observer's failure handling first, and then the
                        // screen's own onAddRobotFail runs.
                        super.onDataFailure(baseResponse, errorCode, message);
                        if (getUiInterface() != null) {
                            getUiInterface().onAddRobotFail();
                        }
                    }
                },
                new Param("communityId", communityId),
                new Param("robotUid", robotUid));
    }

    /**
     * Same shape as addCommunityRobot but against the removeRobot endpoint. Success and failure go
     * to the remove callbacks with the same position pass-through.
     */
    public void removeCommunityRobot(String communityId, String robotUid, int mPosition) {
        post("huoling/community/robot/removeRobot", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        if (getUiInterface() != null) {
                            getUiInterface().onRemoveRobotSuccess(mPosition);
                        }
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String message) {
                        super.onDataFailure(baseResponse, errorCode, message);
                        if (getUiInterface() != null) {
                            getUiInterface().onRemoveRobotFail();
                        }
                    }
                },
                new Param("communityId", communityId),
                new Param("robotUid", robotUid));
    }

}
