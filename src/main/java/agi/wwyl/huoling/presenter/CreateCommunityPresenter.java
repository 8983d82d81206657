/*
 * Creates a new community or edits an existing one by posting the form fields, then reports the
 * outcome to the creation activity. Creating returns the new community's id through
 * createCommunitySuccess. On completion it also hands back dataState together with the same four
 * inputs that were sent. Editing reports only through onEditComplete with dataState, and its
 * onSuccess does nothing.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.community.CreateCommunityActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

public class CreateCommunityPresenter extends BasePresenter<CreateCommunityActivity> {

    public CreateCommunityPresenter(CreateCommunityActivity ui) {
        super(ui);
    }

    /**
     * 添加社区
     */
    public void commitCreateData(String coverId,String name,String type ,String describe) {
        // The describe argument is sent under the parameter name description. The reply's data
        // string is used directly as the new community id, with no parsing.
        post("huoling/community/create", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String communityId = response.getData();
                getUiInterface().createCommunitySuccess(communityId);
            }

            @Override
            public void onComplete(boolean dataState, int code, String message) {
                // Runs after the inherited handling regardless of dataState, so
                // createCommunityComplete sees every finished request with the original inputs.
                // createCommunitySuccess, by contrast, fires only from onSuccess.
                super.onComplete(dataState, code, message);

                getUiInterface().createCommunityComplete(dataState, coverId, name, type, describe);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "创建中";
            }
        }, new Param("coverId", coverId),
                new Param("name", name),
                new Param("type", type),
                new Param("description", describe));
    }

    /**
     * 编辑社区
     */
    public void editCreateData(String communityId,String coverId,String name,String description) {
        // Unlike create, no type is sent here, and the community to change is picked by
        // communityId.
        post("huoling/community/update", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onComplete(boolean dataState, int code, String message) {
                super.onComplete(dataState, code, message);
                getUiInterface().onEditComplete(dataState);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            public String getLoadingMsg() {
                return "更新中";
            }
        }, new Param("communityId", communityId),
                new Param("coverId", coverId),
                new Param("name", name),
                new Param("description", description));
    }
}
