/*
 * Hosts a chat screen for one team session in which typed or spoken input goes to an AI backend
 * and the robot's reply comes back into the message list. setBindingData reads the arguments, logs
 * in if needed and asks the presenter for robot group info. getRobotsGroupInfoSuccess then builds
 * the container and list panel through startInitData, registers the observers, and can send the
 * first message on its own. Each send passes through sendMessage to the presenter;
 * onStartConversationSuccess posts the message, and messageSendServiceSuccess shows a loading
 * placeholder and either streams the reply over HTTP or asks the presenter to start it. The
 * incoming-message observer drops duplicate replies and clears the placeholder.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.extension.ReceiveMsgLoadingAttachment;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.http.HttpUtils;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ReplyRobotInfoResponse;
import agi.wwyl.huoling.databinding.HlMainNimMessageFragmentBinding;
import agi.wwyl.huoling.model.nim.NimManager;
import agi.wwyl.huoling.presenter.MessageMainFragmentPresenter;
import agi.wwyl.huoling.utils.TimerUtils;
import agi.wwyl.huoling.utils.VoiceYUtils;
import agi.wwyl.rx.HostType;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.interfaces.StreamLoadListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HLMainMessageFragment extends BaseDataBindingFragment<MessageMainFragmentPresenter, HlMainNimMessageFragmentBinding> implements ModuleProxy {
    private static final String TAG = "HLMainMessageFragment";
    /**
     * Set to true only in selectMsgCallback, when the queried history holds at least one incoming
     * message.
     */
    private boolean hasReply;
    /**
     * Created as DefaultP2PSessionCustomization in parseIntent if still null. It supplies the chat
     * background and the last check in isAllowSendMessage.
     */
    private SessionCustomization customization;
    /**
     * Team id taken from the robot group info response. While it is empty, the lifecycle hooks
     * leave the SDK's chatting account untouched.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    /**
     * Rebuilt on every startInitData call. It stays null until group info arrives, so the two
     * send-button methods do nothing before then.
     */
    private Container container;
    protected MessageListPanelEx messageListPanel;
    /**
     * When null, member push options, robot-message conversion and footer clicks are all skipped.
     */
    protected AitManager aitManager;
    /**
     * Robot roles from the group info response, scanned by onMessageLongClick to match a message's
     * sender.
     */
    private List<AIRobotRoleBean> robotList;
    /**
     * Account shown as the sender of the local loading placeholder and of streamed reply bubbles.
     */
    private String robotForwarderYunXinId;
    private AIRobotRoleBean chooseAiRobotRoleBean;
    /**
     * Passed to the list panel when it is created or reloaded.
     */
    private IMMessage anchor;
    /**
     * Compared with Constant.INPUT_TYPE.TEXT or VOICE to choose how an automatic send is made, and
     * forwarded to the presenter with each conversation.
     */
    private int mInputType;
    /**
     * Robot tag and real text are forwarded to the AI. Both are cleared to empty strings, together
     * with text, after every successful send in messageSendServiceSuccess.
     */
    private String mRobotTag;
    private String mRealTxt;
    /**
     * When true, the message is sent automatically once robot group info has loaded.
     */
    private boolean toSendMessage;
    private boolean isHasAudioPermission;
    private InputContentView.OnRunningListener runningListener;
    /**
     * Local placeholder shown while an AI reply is pending. Every path that removes it also stops
     * the TimerUtils timer and sets it back to null.
     */
    private IMMessage newLoadingMsg;
    /**
     * Cached team. isAllowSendMessage loads it lazily from the UIKit team cache, and
     * updateTeamInfo overwrites it.
     */
    private Team team;
    private List<MsgTypeEnum> requestMsgTypes;
    /**
     * Message that selectMsgCallback sends or rejects, so it has to be set before the history
     * query runs.
     */
    private IMMessage currentMessage;
    /**
     * Text of the outgoing message. For voice input it becomes the content of the audio message.
     */
    private String text;

    public void setRunningListener(InputContentView.OnRunningListener listener) {
        runningListener = listener;
    }

    public static HLMainMessageFragment newInstance() {
        return new HLMainMessageFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.hl_main_nim_message_fragment;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected MessageMainFragmentPresenter createPresenter() {
        return new MessageMainFragmentPresenter(this);
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public int getmInputType() {
        return mInputType;
    }

    public void setmInputType(int mInputType) {
        this.mInputType = mInputType;
    }

    public String getmRobotTag() {
        return mRobotTag;
    }

    public void setmRobotTag(String mRobotTag) {
        this.mRobotTag = mRobotTag;
    }

    public String getmRealTxt() {
        return mRealTxt;
    }

    public void setmRealTxt(String mRealTxt) {
        this.mRealTxt = mRealTxt;
    }

    public boolean isToSendMessage() {
        return toSendMessage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToSendMessage(boolean toSendMessage) {
        this.toSendMessage = toSendMessage;
    }

    /**
     * Needs the fragment to be created with an arguments bundle, because every read dereferences
     * getArguments() directly.
     */
    @Override
    public void setBindingData() {
        toSendMessage = getArguments().getBoolean("extra_send_message");
        mInputType = getArguments().getInt("extra_input_Type");
        mRobotTag = getArguments().getString("EXTRA_ATROGOTTAG");
        mRealTxt = getArguments().getString("extra_real_Txt");
        text = getArguments().getString("extra_Txt");
        // The session type is fixed to Team, so the container, the chatting account and
        // appendTeamMemberPush all treat the conversation as a team chat.
        sessionType = SessionTypeEnum.Team;
        // Without an existing login, robot group info is requested only from inside the login
        // callback. Otherwise the request is made at once.
        if (NIMClient.getStatus() != StatusCode.LOGINED)
            NimManager.getInstance().nimLogin(UserManager.selectCurrentUserInfo(), success -> {
                mPresenter.getRobotGroupInfo(false);
            });
        else
            mPresenter.getRobotGroupInfo(false);
    }

    /**
     * parseIntent must run before messageListPanel.onCreate, because parseIntent creates the panel
     * on the first call and reloads it on later ones.
     */
    public void startInitData(String sessionId) {
        this.sessionId = sessionId;
        parseIntent();
        requestTeamInfo();
        registerTeamUpdateObserver(true);
        messageListPanel.onCreate();
        // Forwards the panel's audio stream type to the host activity's volume control. The try
        // catches the failure that occurs when the fragment is no longer attached and
        // getActivity() returns null.
        messageListPanel.setOnSwitchSoundModeListener(new MessageListPanelEx.OnSwitchSoundModeListener() {
            @Override
            public void onSwitchStreamType(int streamType) {
                try {
                    getActivity().setVolumeControlStream(streamType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Marks this team as the session currently on screen. The pause and stop hooks reset it to
        // MSG_CHATTING_ACCOUNT_NONE, and the resume and start hooks set it again.
        if (!TextUtils.isEmpty(sessionId)) {
            // 设置当前会话
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e(TAG, "onCreate: ======");
    }

    /***
     * 发送消息(NIM特有)
     */
    public void onTextMessageSendButtonPressed() {
        // The container was built with this fragment as its proxy, so the message reaches
        // sendMessage below and then sendQAMessageNormal rather than going straight to the SDK.
        if (container != null) {
            IMMessage imMessage = createTextMessage(text);
            container.proxy.sendMessage(imMessage);
        }
    }

    /***
     * 发送语音消息(NIM特有)
     */
    public void onVoiceMessageSendButtonPressed() {
        if (container != null) {
            // A null result means the recorded file was missing, and then nothing is sent.
            IMMessage imMessage = createAudioMessage(text);
            if (imMessage != null) {
                container.proxy.sendMessage(imMessage);
            }
        }
    }
    protected IMMessage createTextMessage(String message) {
        // container.account holds the sessionId that parseIntent passed in, so the message is
        // addressed to the current team.
        return MessageBuilder.createTextMessage(container.account, container.sessionType, message);
    }

    protected IMMessage createAudioMessage(String text) {
        // Looks for the recording as outfile.mp3 inside the folder stored under
        // SpKey.VOICE_DIRECTORY. Its duration comes from VoiceYUtils, and the transcript text is
        // kept as the audio message's content.
        String folderPath = SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, "");
        File file = new File(folderPath, "/outfile.mp3");
        if (file.exists()) {
            long audioFileVoiceTime = VoiceYUtils.getAudioFileVoiceTime(file.getAbsolutePath());
            Log.e(TAG, "createAudioMessage: ==" + audioFileVoiceTime);
            IMMessage audioMessage = MessageBuilder.createAudioMessage(container.account, container.sessionType, file, audioFileVoiceTime);
            audioMessage.setContent(text);
            return audioMessage;
        }
        return null;
    }
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (messageListPanel != null)
            messageListPanel.onPause();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (!TextUtils.isEmpty(sessionId)) {
            // 设置当前会话
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        if (!TextUtils.isEmpty(sessionId)) {
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        }
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        registerObservers(false);

        if (aitManager != null) {
            aitManager.reset();
        }

        registerTeamUpdateObserver(false);
    }

    /**
     * Requires messageListPanel, which exists only after startInitData has run.
     */
    public boolean onBackPressed() {
        if (messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    //刷新列表
    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    /**
     * Builds a new container on every call, but creates the list panel only once and reloads it
     * with the new container afterwards. The two load callbacks are empty.
     */
    private void parseIntent() {

        if (customization == null) {
            customization = new DefaultP2PSessionCustomization();
        }
        container = new Container(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, mBinding.getRoot(), anchor, false, false, new MessageListPanelEx.FirstLordListener() {
                @Override
                public void firstLorded() {
                }
            }, new MessageListPanelEx.LoadedMessageListener() {
                @Override
                public void onMessageLoad(List<IMMessage> messages) {
                }
            });
        } else {
            messageListPanel.reload(container, anchor);
        }
        // Set again on every call, replacing the previous listener. Flinging to the bottom also
        // opens the team message activity by its route string.
        messageListPanel.setFlingListener(new MessageListPanelEx.FlingListener() {
            @Override
            public void FlingTop() {
                FragmentActivity activity = getActivity();

                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).changeUI(false);
                }
            }

            @Override
            public void FlingBottom() {

                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).changeUI(false);
                }
                ActivitySkipUtil.skipActivity(getActivity(), "/app/hl_team_message_activity");
            }
        });

        // 注册监听
        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

    }

    /**
     * A null response skips initialisation and leaves container null, so the automatic send that
     * follows does nothing. Example: toSendMessage true with mInputType TEXT calls
     * onTextMessageSendButtonPressed, which builds a message from text.
     */
    public void getRobotsGroupInfoSuccess(RobotGroupInfoResponse robotGroupInfoResponse, boolean refreshKmsData) {
        if (robotGroupInfoResponse != null) {
            robotList = robotGroupInfoResponse.getRobotList();
            startInitData(String.valueOf(robotGroupInfoResponse.getYunXinGroupId()));
            robotForwarderYunXinId = robotGroupInfoResponse.getRobotForwarderYunXinId();
        }
        if (toSendMessage) {
            if (mInputType == Constant.INPUT_TYPE.TEXT) {
                //文字发送
                onTextMessageSendButtonPressed();
            } else if (mInputType == Constant.INPUT_TYPE.VOICE) {
                //语音发送
                onVoiceMessageSendButtonPressed();
            }
        }
    }


    /**
     * The team is read from the UIKit cache only if none is cached yet. With no team, or when the
     * user is not a member, a toast appears and false is returned; otherwise the session
     * customization decides.
     */
    public boolean isAllowSendMessage(final IMMessage message) {
        if (this.team == null) {
            this.team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        if (team == null || !team.isMyTeam()) {
            agi.wwyl.common.utils.T.show(getActivity(), com.netease.nim.uikit.R.string.team_send_message_not_allow);

            return false;
        }

        return customization.isAllowSendMessage(message);
    }

    /**
     * ************************ 观察者 ********************************
     */

    private void registerObservers(boolean register) {
        // The receipt observer is added or removed only when UIKit options set
        // shouldHandleReceipt, and the same flag applies on unregister, so the calls stay paired.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
        service.observeCustomNotification(notificationObserver, register);
    }

    /**
     * Runs for each batch of received messages: it filters out duplicate replies, clears any
     * loading placeholder, hands the rest to the panel and sends read receipts.
     */
    Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    Log.e(TAG, "onEvent:云信消息接收时间 ====" + System.currentTimeMillis());
                    Log.e("接收到消息", "messages.size=" + messages.size());
                    if (messages == null || messages.isEmpty()) {
                        return;
                    }
                    //回复已在列表中显示过的消息直接删除
                    Iterator<IMMessage> iterator = messages.iterator();
                    while (iterator.hasNext()) {
                        IMMessage next = iterator.next();
                        Map<String, Object> remoteExtension = next.getRemoteExtension();
                        if (remoteExtension != null) {
                            Object replyMessageId = remoteExtension.get("replyMessageId");
                            if (replyMessageId instanceof Integer || replyMessageId instanceof String) {
                                String messageId = String.valueOf(replyMessageId);
                                if (!TextUtils.isEmpty(messageId) && messageListPanel.hasSameMsg(messageId)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // startAIReply is set by onStartAIReplySuccess. The first incoming batch after
                    // it removes the placeholder and resets the flag.
                    if (startAIReply) {
                        if (newLoadingMsg != null) {
                            messageListPanel.deleteTipMsg(newLoadingMsg);
                            TimerUtils.getInstance().stopTimer();
                            newLoadingMsg = null;
                        }
                        startAIReply = false;
                    }

                    // The batch is passed on even when filtering has left it empty.
                    if (messageListPanel != null)
                        messageListPanel.onIncomingMessage(messages);

                    sendMsgReceipt();

                    // Clears any placeholder that is still shown, whatever the batch contained.
                    resetNewLoadingMsg();
                }
            };

    /**
     * Safe to call repeatedly, because the timer is stopped only while a placeholder exists.
     */
    private void resetNewLoadingMsg() {
        if (newLoadingMsg != null) {
            if (messageListPanel != null)
                messageListPanel.deleteTipMsg(newLoadingMsg);
            TimerUtils.getInstance().stopTimer();
            newLoadingMsg = null;
        }
    }

    /**
     * 消息发送
     */

    @Override
    public boolean sendMessage(IMMessage message) {
        sendQAMessageNormal(message);

        return true;
    }


    /**
     * Saves the message locally as a failed outgoing message without unread count or push, and
     * sets extra_disable_resend in its local extension. It then adds a successful tip message
     * carrying the given text below it. Neither save asks the SDK to notify observers.
     */
    private void saveLocalErrorMessageWithTipQA(IMMessage message, String tip) {
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        Map<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);
        IMMessage tipMsg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tipMsg.setContent(tip);
        tipMsg.setDirect(MsgDirectionEnum.Out);
        tipMsg.setStatus(MsgStatusEnum.success);

        CustomMessageConfig tipConfig = new CustomMessageConfig();
        tipConfig.enableUnreadCount = false;
        tipConfig.enablePush = false;
        tipMsg.setConfig(tipConfig);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tipMsg, false);
        messageListPanel.onMsgSend(tipMsg);
    }

    /**
     * The text sent to the AI parses as (mRobotTag and mRealTxt both non-empty) ? mRealTxt :
     * text. With no robot tag, mRealTxt "hi" and text "hello", "hello" is sent. With a tag, a
     * non-empty mRealTxt is sent. With an empty mRealTxt, text is sent.
     */
    private void sendQAMessageNormal(IMMessage message) {
        if (isAllowSendMessage(message)) {
            appendTeamMemberPush(message);
            IMMessage newMessage = changeToRobotMsg(message);
            appendPushConfig(newMessage);
            String realText = !TextUtils.isEmpty(mRobotTag) && !TextUtils.isEmpty(mRealTxt) ? mRealTxt : text;
            aiConversation(realText, newMessage);
        }
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    private void aiConversation(String content, IMMessage newMessage) {
        // Passes an empty string as the fourth argument and keeps newMessage so the presenter can
        // hand it back on success.
        mPresenter.startConversation(content, mRobotTag, mInputType, "", newMessage);
    }

    private void queryMessageListByTypes(IMMessage message) {
        // Queries up to 10 of the session's messages of the types from getRequestMsgTypes, in the
        // QUERY_OLD direction from an empty anchor message. The result goes to selectMsgCallback.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0);

        NIMClient.getService(MsgService.class).queryMessageListByTypes(getRequestMsgTypes(), anchor, 0, QueryDirectionEnum.QUERY_OLD, 10, false).setCallback(selectMsgCallback);

    }

    /**
     * Decides whether currentMessage may go out. If any returned message is incoming, it is sent.
     * If none is incoming, it is sent when fewer than 2 messages were found, and saved as failed
     * with a tip at 2 or more. Example: two outgoing messages and no reply means the third is
     * blocked.
     */
    private RequestCallback selectMsgCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> messageList) {
            Log.e(TAG, "selectMsgCallback onSuccess: ");
            Log.e(TAG, "查询到聊天消息" + (messageList != null ? messageList.size() : 0) + "条");
            if (messageList != null && messageList.size() > 0) {
                for (int i = 0; i < messageList.size(); i++) {
                    Log.e(TAG, "第" + (i + 1) + "条:" + messageList.get(i).getContent());
                    if (messageList.get(i).getDirect() == MsgDirectionEnum.In) {
                        Log.e(TAG, "对方有回复过，正常发送消息");
                        hasReply = true;
                        sendMessageNormal(currentMessage);
                        return;
                    }
                }
                Log.e(TAG, "对方没回复过，已发送messageList。size()" + messageList.size());
                if (messageList.size() < 2) {
                    sendMessageNormal(currentMessage);
                } else {
                    saveLocalErrorMessageWithTip(currentMessage, R.string.you_can_only_send_two_private_messages);
                }
            } else {
                // A null or empty history lets the message through.
                sendMessageNormal(currentMessage);
            }
        }

        @Override
        public void onFailed(int code) {
            // On failure or exception only a log line is written, and currentMessage is neither
            // sent nor marked as failed.
            Log.e(TAG, "selectMsgCallback onFailed: ");
        }

        @Override
        public void onException(Throwable exception) {
            Log.e(TAG, "selectMsgCallback exception: ");
        }
    };

    /**
     * Built once and then reused. It holds exactly seven types, so tip, notification and robot
     * messages are left out of the history count.
     */
    private List<MsgTypeEnum> getRequestMsgTypes() {
        if (requestMsgTypes == null) {
            requestMsgTypes = new ArrayList<>();
            requestMsgTypes.add(MsgTypeEnum.text);
            requestMsgTypes.add(MsgTypeEnum.image);
            requestMsgTypes.add(MsgTypeEnum.audio);
            requestMsgTypes.add(MsgTypeEnum.video);
            requestMsgTypes.add(MsgTypeEnum.location);
            requestMsgTypes.add(MsgTypeEnum.file);
            requestMsgTypes.add(MsgTypeEnum.custom);
        }

        return requestMsgTypes;
    }

    /**
     * Works like saveLocalErrorMessageWithTipQA but takes a string resource, so getString requires
     * the fragment to be attached.
     */
    private void saveLocalErrorMessageWithTip(IMMessage imMessage, int textResId) {
        imMessage.setDirect(MsgDirectionEnum.Out);
        imMessage.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        imMessage.setConfig(config);
        Map<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        imMessage.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, false);
        messageListPanel.onMsgSend(imMessage);
        IMMessage tipMsg = MessageBuilder.createTipMessage(imMessage.getSessionId(), imMessage.getSessionType());
        tipMsg.setContent(getString(textResId));
        tipMsg.setDirect(MsgDirectionEnum.Out);
        tipMsg.setStatus(MsgStatusEnum.success);

        CustomMessageConfig tipConfig = new CustomMessageConfig();
        tipConfig.enableUnreadCount = false;
        tipConfig.enablePush = false;
        tipMsg.setConfig(tipConfig);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tipMsg, false);
        messageListPanel.onMsgSend(tipMsg);
    }

    /**
     * Either branch adds newMessage to the panel. A refused message is replaced by a locally saved
     * tip with fixed text, and the original is not sent.
     */
    private void sendMessageNormal(IMMessage message) {
        IMMessage newMessage = null;
        if (!isAllowSendMessage(message)) {
            newMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            newMessage.setContent("该消息无法发送");
            newMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(newMessage, false);
        } else {
            appendTeamMemberPush(message);
            newMessage = changeToRobotMsg(message);
            appendPushConfig(newMessage);
            IMMessage finalNewMessage = newMessage;

            // Only failures get handling, and that is limited to the blacklist case.
            NIMClient.getService(MsgService.class).sendMessage(newMessage, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    sendFailWithBlackList(code, finalNewMessage);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        }

        messageListPanel.onMsgSend(newMessage);
        if (aitManager != null) {
            aitManager.reset();
        }

    }

    /**
     * Codes other than 7101 are ignored.
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        // 7101: 被对方拉入黑名单
        if (code == 7101) {
            // 如果被对方拉入黑名单，发送的消息前不显示重发红点
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            // 同时，本地插入被对方拒收的tip消息
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            config.enablePush = true;
            tip.setConfig(config);
            // Unlike the other local saves in this class, this one passes true so the SDK notifies
            // observers. The tip is not added to the panel directly here.
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * Applies only to team sessions with at least one @-mentioned member. Those accounts get a
     * forced push that carries the message content.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (sessionType == SessionTypeEnum.Team) {
            List<String> pushList = aitManager.getAitTeamMember();
            if (pushList == null || pushList.isEmpty()) {
                return;
            }
            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(message.getContent());
            memberPushOption.setForcePushList(pushList);
            message.setMemberPushOption(memberPushOption);
        }
    }

    /**
     * Returns the message unchanged when there is no @ manager, when it is already a robot
     * message, or when no robot is mentioned in a non-robot session. Otherwise it builds a robot
     * message aimed at the session robot or at the @-mentioned robot.
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }

        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }

        IMMessage newMessage = message;
        boolean isRobotSession = isChatWithRobot();
        String content;
        String robotAccount = "";
        String text;
        if (isRobotSession) {
            // A null or empty content becomes a single space. Only text messages with non-null
            // content are converted.
            text = message.getContent() == null ? " " : "".equals(message.getContent()) ? " " : message.getContent();
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                newMessage = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), message.getSessionId(), text, "01", text, null, null);
            }
        } else {
            robotAccount = aitManager.getAitRobot();
            // @智能机器人
            if (TextUtils.isEmpty(robotAccount)) {
                return newMessage;
            }

            content = message.getContent();
            // Removes the @robot mention from the text sent to the robot, while the displayed
            // content keeps it. An empty result becomes a single space.
            text = aitManager.removeRobotAitString(content, robotAccount);
            text = "".equals(text) ? " " : text;
            newMessage = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount, content, "01", text, null, null);

        }
        return newMessage;
    }

    private boolean isChatWithRobot() {
        // Looks up the session id, which is a team id here, in the UIKit robot provider.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    /**
     * 推送配置
     *
     * @param message
     */
    private void appendPushConfig(IMMessage message) {
        // Does nothing when no custom push provider is registered. An empty content or a null
        // payload leaves the message's own value in place.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public void onInputPanelExpand() {
        if (messageListPanel != null) {
            messageListPanel.scrollToBottom();
        }
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        // Works only in session mode. It assumes the clicked message carries a RobotAttachment,
        // then inserts an @ mention of that robot's account and name into the input.
        if (messageListPanel != null && messageListPanel.isSessionMode()) {
            // 获取消息发送方的信息（动态查询）
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo nimRobotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(nimRobotInfo.getAccount(), nimRobotInfo.getName(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    /**
     * Called after each incoming batch so the panel can send read receipts.
     */
    private void sendMsgReceipt() {
        if (messageListPanel != null) {
            messageListPanel.sendReceipt();
        }
    }

    public void receiveReceipt() {
        if (messageListPanel != null) {
            messageListPanel.receiveReceipt();
        }
    }

    /**
     * Any receipt batch makes the panel refresh its receipt state; the batch contents are not
     * read.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver =
            new Observer<List<MessageReceipt>>() {
                @Override
                public void onEvent(List<MessageReceipt> messageReceipts) {
                    receiveReceipt();
                }
            };

    private Observer<CustomNotification> notificationObserver =
            new Observer<CustomNotification>() {
                @Override
                public void onEvent(CustomNotification customNotification) {
                    // Null notifications are dropped before the session id comparison.
                    if (customNotification == null) {
                        return;
                    }
                    if (customNotification.getSessionId().equals(sessionId)) {

                    }
                }
            };

    /**
     * Runs on the main thread for IMMessage events posted through EventBus. The loop does not
     * break, so the last role whose YunXinGroupId equals the sender account wins, and with no
     * match the previous choice stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLongClick(IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }
        String fromAccount = imMessage.getFromAccount();
        for (AIRobotRoleBean bean : robotList) {
            if (bean.getYunXinGroupId().equals(fromAccount)) {
                chooseAiRobotRoleBean = bean;
            }
        }
    }

    // 请求群基本信息
    private void requestTeamInfo() {
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    /**
     * Picks the invalid-team text by team type and shows the tip only when the user is no longer a
     * member.
     */
    private void updateTeamInfo(final Team t) {
        if (t == null) {
            return;
        }

        this.team = t;
        mBinding.invalidTeamText.setText(team.getType() == TeamTypeEnum.Normal ? com.netease.nim.uikit.R.string.normal_team_invalid_tip : com.netease.nim.uikit.R.string.team_invalid_tip);
        mBinding.invalidTeamTip.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    private void onRequestTeamInfoFailed() {
        LogUtils.e("获取群组信息失败!");
    }

    /**
     * The team and member observers are added or removed together, following the same flag.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    // 更新群资料
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    // 群成员变动，更新消息列表显示
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> member) {
            refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    // 好友资料变动，更新消息列表显示
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessageList();
        }
    };

    /***
     * 预判断消息
     * 获取ai安全过滤后的内容
     */

    public void onPreCheckMsgSuccess(String secCheckContent, IMMessage imMessage,
                                     IMMessage sendLoadingMessage,
                                     String content) {
        if (!TextUtils.isEmpty(content))
            imMessage.setContent(content);
    }

    /**
     * Removes the checked message from the panel through deleteTipMsg.
     */
    public void onPreCheckMsgFailure(IMMessage imMessage) {
        if (messageListPanel != null)
            messageListPanel.deleteTipMsg(imMessage);
    }

    /***
     * 发送服务端消息
     * @param message
     */
    public void onStartConversationSuccess(String content, ReplyRobotInfoResponse replyRobotInfoResponse, IMMessage message) {
        if (replyRobotInfoResponse.getStatus() == 2) {
            showToast(replyRobotInfoResponse.getErrorPrompt());
            return;
        }
        if (replyRobotInfoResponse.getStatus() == 1) {
            if (TextUtils.isEmpty(content)) {
                message.setContent("未识别到文字");
            }
            if (!TextUtils.isEmpty(replyRobotInfoResponse.getFilteredUserMessage())) {
                message.setContent(replyRobotInfoResponse.getFilteredUserMessage());
            }
        }

        messageListPanel.onMsgSend(message);

        // Only a successful send starts the reply flow. Failure runs the blacklist handling and
        // clears the placeholder, and an exception only clears the placeholder.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.d("NIMClient======sendMessage====>>onSuccess");
                messageSendServiceSuccess(replyRobotInfoResponse, message);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("NIMClient======sendMessage====>>onFailed");
                sendFailWithBlackList(code, message);
                resetNewLoadingMsg();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.d("NIMClient======sendMessage====>>onException");
                resetNewLoadingMsg();
            }
        });

        // A resend from the panel reuses this response, so a successful resend starts the reply
        // flow again with the same replyMessageId.
        messageListPanel.setReSendMessageCallback(new RequestCallback<String>() {
            @Override
            public void onSuccess(String content) {
                LogUtils.d("NIMClient======sendMessage====>>onSuccess");
                messageSendServiceSuccess(replyRobotInfoResponse, message);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("NIMClient======sendMessage====>>onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.d("NIMClient======sendMessage====>>onException");
            }
        });
    }

    /**
     * Replaces any old placeholder with a new incoming loading message from the forwarder account.
     * Its uiType is 1 when replyType is 3 and 0 otherwise. Reply type 2 streams the reply, types 1
     * and 3 ask the presenter to start it, and any other type leaves only the placeholder.
     */
    private void messageSendServiceSuccess(ReplyRobotInfoResponse replyRobotInfoResponse, IMMessage message) {
        String replyMessageId = replyRobotInfoResponse.getReplyMessageId();
        ReceiveMsgLoadingAttachment receiveMsgLoadingAttachment = new ReceiveMsgLoadingAttachment("9999");
        resetNewLoadingMsg();
        newLoadingMsg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, "火灵loading", receiveMsgLoadingAttachment);
        newLoadingMsg.setDirect(MsgDirectionEnum.In);
        newLoadingMsg.setFromAccount(robotForwarderYunXinId);
        newLoadingMsg.setStatus(MsgStatusEnum.success);
        Map<String, Object> map = new HashMap<>();
        map.put("uiType", replyRobotInfoResponse.getReplyType() == 3 ? 1 : 0);
        newLoadingMsg.setLocalExtension(map);
        messageListPanel.onMsgSend(newLoadingMsg);
        if (replyRobotInfoResponse.getReplyType() == 2) {//跳转到流式
            // replyMessageId must parse as a decimal long, otherwise Long.parseLong throws before
            // the request starts. Every listener callback posts its work to the UI handler.
            HttpUtils.getStream(getContext(), "huoling/chat/ai/group/startStream", new StreamLoadListener() {
                // Bubble for this stream, created from the first chunk and extended by later
                // chunks.
                IMMessage textMessage;

                @Override
                public void onCreateMessage(int index, String content, String messageId) {
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The first chunk removes the loading placeholder. A bubble is created
                            // only for index 0 while none exists yet, so a repeated index-0 call
                            // does not add a second one.
                            if (newLoadingMsg != null) {
                                messageListPanel.deleteTipMsg(newLoadingMsg);
                                TimerUtils.getInstance().stopTimer();
                                newLoadingMsg = null;
                            }
                            //创建一个消息首次接收占位
                            if (index == 0 && textMessage == null) {
                                textMessage = MessageBuilder.createTextMessage(sessionId, sessionType, TextUtils.isEmpty(content) ? "" : content);
                                textMessage.setDirect(MsgDirectionEnum.In);
                                textMessage.setFromAccount(robotForwarderYunXinId);
                                textMessage.setStatus(MsgStatusEnum.success);
                                Map<String, Object> map = new HashMap<>();
                                // Stores the reply id so the incoming observer can drop the
                                // server's copy of this reply.
                                map.put("replyMessageId", messageId);
                                textMessage.setLocalExtension(map);
                                messageListPanel.onMsgSend(textMessage);
                            }
                        }
                    }, 0);

                }

                @Override
                public void appendStream(String content, String messageId) {
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Appends each chunk to the bubble's current text, for example "Hel"
                            // plus "lo" gives "Hello", then redraws that item and scrolls to the
                            // bottom.
                            textMessage.setContent(textMessage.getContent() + content);
                            messageListPanel.refreshMessageByItem(textMessage);
                            messageListPanel.scrollToBottom();
                        }
                    }, 0);
                }

                @Override
                public void getStreamFinish(int index) {
                }

                @Override
                public void getStreamError() {
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the bubble lets a later index-0 chunk start a new one.
                            textMessage = null;
                        }
                    }, 0);
                }
            }, HostType.BASE_STREAM_URL, new Param("replyMessageId", Long.parseLong(replyMessageId)));
        } else if (replyRobotInfoResponse.getReplyType() == 1 || replyRobotInfoResponse.getReplyType() == 3) {
            mPresenter.startAIReply(replyMessageId);
        }
        // Resets the input fields so the next send does not reuse this message's tag or text.
        mRobotTag = "";
        mRealTxt = "";
        text = "";
    }

    /**
     * Sets the flag that tells the next incoming batch to remove the loading placeholder.
     */
    public void onStartAIReplySuccess() {
        startAIReply = true;
    }

    boolean startAIReply = false;

    public void onSelectRoleComplete() {
    }

    public void onSelectRoleSuccess() {
    }

    public void refreshCardInfo(List<IMMessage> items) {
    }
}
