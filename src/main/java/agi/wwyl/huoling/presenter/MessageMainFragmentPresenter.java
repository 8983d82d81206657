/*
 * Runs the main chat screen's server calls: loading the default robot group, signalling that chat
 * is ready, pre-checking a user message, starting a group conversation, requesting an AI reply and
 * switching the active robot. Each method posts to an endpoint with a BaseObserver and forwards
 * parsed results to HLMainMessageFragment callbacks. Most of these observers turn off the
 * automatic loading dialog. The group loader instead shows a LoadingDialog owned by the presenter
 * on first load, closes it in onComplete, and caches the group id in shared preferences.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.dialog.LoadingDialog;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.bean.ReplyRobotInfoResponse;
import agi.wwyl.huoling.ui.home.HLMainMessageFragment;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageMainFragmentPresenter extends BasePresenter<HLMainMessageFragment> {

    /**
     * Created lazily on the first non-refresh group load and reused after that. It stays null
     * until then, which the dismiss path allows for.
     */
    private LoadingDialog loadingDialog;

    public MessageMainFragmentPresenter(HLMainMessageFragment uiInterface) {
        super(uiInterface);
    }

    /**
     * isRefreshKmsData false means a first load, which blocks the screen with the loading dialog;
     * true reloads quietly. The flag is also passed back to the fragment so it can tell the two
     * cases apart.
     */
    public void getRobotGroupInfo(boolean isRefreshKmsData) {
        if (!isRefreshKmsData) {
            showProgressLoadingDialog();
        }
        post("huoling/chat/robotGroupInfo/getDefault", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }

                RobotGroupInfoResponse robotGroupInfoResponse = JSON.parseObject(response.getData(), RobotGroupInfoResponse.class);
                // The group id is cached only when parsing produced a bean. The fragment is still
                // called in the other case, with a null bean.
                if (robotGroupInfoResponse != null) {
                    SpUtils.getInstance().put("yunxin_group_id", robotGroupInfoResponse.getYunXinGroupId());
                }
                MessageMainFragmentPresenter.this.getUiInterface().getRobotsGroupInfoSuccess(robotGroupInfoResponse, isRefreshKmsData);
            }

            // A timeout while loading the group info forces the user to log in again
            @Override
            public boolean isSocketTimeout() {
                Toast.makeText(MessageMainFragmentPresenter.this.getUiInterface().getUIContext(), "加载超时，请重新登录", Toast.LENGTH_SHORT).show();
                forceLogout();
                // The base result is returned unchanged; this override only adds the toast and the
                // forced logout as side effects.
                return super.isSocketTimeout();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                super.onDataFailure(response, errCode, errMsg);

            }

            @Override
            public void onComplete(boolean result, int errCode, String errMsg) {
                super.onComplete(result, errCode, errMsg);
                // The dialog is closed here rather than in onSuccess because onSuccess can return
                // early on an empty payload. Dismissal does nothing when no dialog was shown, as
                // on a refresh.
                MessageMainFragmentPresenter.this.dismissProgressLoadingDialog();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // The observer's own loading dialog stays off because the presenter shows its own
                // non-cancelable one. The message and cancelable overrides below apply only to the
                // built-in dialog.
                return false;
            }

            @Override
            public String getLoadingMsg() {
                return "正在载入数据...";
            }

            @Override
            public boolean isLoadingDialogCancelable() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }

        });
    }

    /**
     * A notice to the server marked as a background request; the success callback ignores the
     * response.
     */
    public void onChatReady() {
        post("kuaimishu/system/trigger/onChatReady", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
            @Override
            public boolean isBackgroundRequest() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

            }
        });
    }

    /**
     * Message text, robot tag, send type and audio file id are sent as request params. questionMsg
     * and imMessage are not read from the response; they are handed back to the fragment together
     * with the parsed reply.
     */
    public void startConversation(String questionMsg, String robotTag, int sendType, String audioFid, IMMessage imMessage) {
        post("huoling/chat/ai/group/startConversation", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // An empty payload skips the fragment callback, so the fragment gets no
                        // notice for that question.
                        if (TextUtils.isEmpty(response.getData())) {
                            return;
                        }

                        String dataStr = response.getData();
                        ReplyRobotInfoResponse replyRobotInfoResponse = JSON.parseObject(response.getData(), ReplyRobotInfoResponse.class);

                        MessageMainFragmentPresenter.this.getUiInterface().onStartConversationSuccess(questionMsg, replyRobotInfoResponse, imMessage);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("message", questionMsg),
                new Param("robotTag", robotTag),
                new Param("sendType", sendType),
                new Param("audioFid", audioFid));
    }

    /**
     * The response body is ignored; success alone triggers the fragment callback.
     */
    public void startAIReply(String replyMessageId) {
        post("huoling/chat/ai/group/startAIReply", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        MessageMainFragmentPresenter.this.getUiInterface().onStartAIReplySuccess();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("replyMessageId", replyMessageId));
    }

    /**
     * The robot account id is sent under the parameter name robotUid.
     */
    public void setSelectRobotRole(String robotAccid) {
        post("kuaimishu/chat/ai/switchRobot", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (MessageMainFragmentPresenter.this.getUiInterface() != null) {
                            MessageMainFragmentPresenter.this.getUiInterface().onSelectRoleSuccess();
                        }
                    }

                    @Override
                    public void onComplete(boolean result, int errCode, String errMsg) {
                        super.onComplete(result, errCode, errMsg);
                        // Runs after the base completion handling, and after onSelectRoleSuccess
                        // when the switch succeeded.
                        MessageMainFragmentPresenter.this.getUiInterface().onSelectRoleComplete();
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                        super.onDataFailure(response, errCode, errMsg);
                    }
                },
                new Param("robotUid", robotAccid));
    }

    /**
     * Sends the content of imMessage for checking. Both messages go back to the fragment
     * unchanged, along with any desensitized text returned by the server.
     */
    public void preCheckMsg(String uid, IMMessage imMessage, IMMessage sendLoadingMessage) {
        post("kuaimishu/chat/ai/preCheckMsg", new BaseObserver<BaseResponse<String>>(getUiInterface()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // An empty payload counts as a pass with no rewrite, and the fragment
                        // receives an empty desensitized string. Otherwise desensitizedContent is
                        // read from the JSON object and is null if that field is absent.
                        if(TextUtils.isEmpty(response.getData())){
                            if (MessageMainFragmentPresenter.this.getUiInterface() != null) {
                                MessageMainFragmentPresenter.this.getUiInterface().onPreCheckMsgSuccess(imMessage.getContent(), imMessage, sendLoadingMessage, "");
                            }
                        } else {
                            JSONObject jsonObject = JSON.parseObject(response.getData());
                            String desensitizedContent = jsonObject.getString("desensitizedContent");
                            if (MessageMainFragmentPresenter.this.getUiInterface() != null) {
                                MessageMainFragmentPresenter.this.getUiInterface().onPreCheckMsgSuccess(imMessage.getContent(), imMessage, sendLoadingMessage, desensitizedContent);
                            }
                        }
                    }

                    @Override
                    public void onComplete(boolean result, int errCode, String errMsg) {
                        super.onComplete(result, errCode, errMsg);
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errCode, String errMsg) {
                        super.onDataFailure(response, errCode, errMsg);
                        // Runs after the base failure handling and tells the fragment which
                        // message failed the check.
                        MessageMainFragmentPresenter.this.getUiInterface().onPreCheckMsgFailure(imMessage);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("message", imMessage.getContent()),
                new Param("uid", uid));
    }

    /**
     * Builds the dialog once, using the fragment's context. setCancelable(false) blocks the back
     * key and setCanceledOnTouchOutside(false) blocks outside taps. The dialog is then shown on
     * every call.
     */
    private void showProgressLoadingDialog() {
        if (loadingDialog == null && getUiInterface() != null) {
            loadingDialog = new LoadingDialog(getUiInterface().requireContext());
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setMessage("正在载入数据");
        }
        loadingDialog.show();
    }

    private void dismissProgressLoadingDialog() {
        // The isShowing check skips dialogs that were never shown or are already closed, for
        // example after a refresh that never called showProgressLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
