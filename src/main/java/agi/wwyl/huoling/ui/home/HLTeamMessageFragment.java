/*
 * Runs a team chat screen on the NetEase IM SDK and UIKit: user text goes through a presenter to a
 * conversation service, and robot replies come back as a text stream or as ordinary incoming IM
 * messages. setBindingData makes sure the SDK is logged in, then asks the presenter for group
 * info. Its callback getRobotsGroupInfoSuccess calls startInitData, which builds the Container and
 * the MessageListPanelEx and registers the SDK observers. A send runs sendMessage,
 * sendQAMessageNormal, the presenter, onStartConversationSuccess, the SDK send and
 * messageSendServiceSuccess, which shows a local loading placeholder. The lifecycle hooks switch
 * the SDK chatting account on and off.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.AIRobotRoleBean;
import agi.wwyl.common.beans.RobotGroupInfoResponse;
import agi.wwyl.common.customview.InputContentView;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.extension.ReceiveMsgLoadingAttachment;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.http.HttpUtils;
import agi.wwyl.common.utils.HandlerUtils;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ReplyRobotInfoResponse;
import agi.wwyl.huoling.databinding.HlTeamNimMessageFragmentBinding;
import agi.wwyl.huoling.model.nim.NimManager;
import agi.wwyl.huoling.presenter.MessageTeamFragmentPresenter;
import agi.wwyl.huoling.utils.TimerUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ModuleProxy, so the UIKit Container built in parseIntent can route send and
 * input-panel callbacks back to this fragment.
 */
public class HLTeamMessageFragment extends BaseDataBindingFragment<MessageTeamFragmentPresenter, HlTeamNimMessageFragmentBinding> implements ModuleProxy {
    private static final String TAG = "HLTeamMessageFragment";
    /**
     * setBindingData always sets this to Team, and createTextMessage and the chatting-account
     * calls pass it on to the SDK.
     */
    protected SessionTypeEnum sessionType;
    /**
     * The team's IM id, taken from the group info response in startInitData; the lifecycle hooks
     * skip setChattingAccount while it is empty.
     */
    protected String sessionId;

    /**
     * Every use checks it for null first; while it is null, changeToRobotMsg returns messages
     * unchanged and appendTeamMemberPush adds no push option.
     */
    protected AitManager aitManager;

    /**
     * Set by onMessageLongClick to the robot entry whose group id equals the long-pressed
     * message's sender.
     */
    private AIRobotRoleBean chooseAiRobotRoleBean;

    /**
     * Filled from the group info response; onMessageLongClick iterates it to map a sender account
     * to a robot role.
     */
    private List<AIRobotRoleBean> robotList;

    /**
     * Cached team, filled by updateTeamInfo or lazily by isAllowSendMessage from the UIKit team
     * provider.
     */
    private Team team;
    /**
     * Input type from the fragment arguments, passed to the presenter with each conversation
     * request.
     */
    private int mInputType;
    /**
     * When non-null, sendQAMessageNormal sends mRealTxt to the service instead of the message
     * content; messageSendServiceSuccess clears it, together with mRealTxt and text, after each
     * sent message.
     */
    private String mRobotTag;
    private String mRealTxt;
    private String text;
    /**
     * When true, getRobotsGroupInfoSuccess sends text as soon as setup has finished.
     */
    private boolean toSendMessage;

    /**
     * Sender account stamped on the locally built loading placeholder and streamed reply, so both
     * render as incoming messages from the robot forwarder.
     */
    private String robotForwarderYunXinId;

    /**
     * The single loading placeholder currently shown; resetNewLoadingMsg deletes it from the
     * panel, stops the shared timer and nulls it, and messageSendServiceSuccess resets any old one
     * before adding a new one.
     */
    private IMMessage newLoadingMsg;

    private InputContentView.OnRunningListener runningListener;

    /**
     * parseIntent falls back to a DefaultP2PSessionCustomization, which supplies the chat
     * background and the final check in isAllowSendMessage.
     */
    private SessionCustomization customization;

    private Container container;

    /**
     * Created once in parseIntent and reloaded on later calls; onBackPressed, the send paths and
     * the stream callbacks call it without a null check, so they need startInitData to have run
     * first.
     */
    protected MessageListPanelEx messageListPanel;
    private IMMessage anchor;

    private IMMessage currentMessage;

    /**
     * Set when selectMsgCallback finds an incoming message among the recent ones.
     */
    private boolean hasReply;
    private boolean isHasAudioPermission;

    /**
     * Built once by getRequestMsgTypes and reused for every history query.
     */
    private List<MsgTypeEnum> requestMsgTypes;

    public void setRunningListener(InputContentView.OnRunningListener runningListener) {
        this.runningListener = runningListener;
    }

    /**
     * 网易云信回复
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Registered in registerObservers; for each received batch it drops duplicates, clears
            // the loading placeholder, hands the batch to the panel and sends read receipts.
            Log.e("接收到消息", "messages.size=" + messages.size());
            if (messages == null || messages.isEmpty()) {
                return;
            }

            /**去重*/
            for (Iterator<IMMessage> it = messages.iterator(); it.hasNext(); ) {
                // Drops a message if the panel's hasSameMsg reports its remote replyMessageId as
                // already present; streamed replies are added locally with that same key in their
                // local extension.
                IMMessage value = it.next();
                Map<String, Object> remoteExtension = value.getRemoteExtension();
                if (remoteExtension == null) {
                    continue;
                }
                Object replyMessageId = remoteExtension.get("replyMessageId");
                if (replyMessageId != null)
                    if (messageListPanel.hasSameMsg(String.valueOf(replyMessageId)))
                        it.remove();
            }

            // startAIReply is raised by onStartAIReplySuccess, so the first batch after an AI
            // reply request ends the loading state and lowers the flag.
            if (startAIReply) {
                if (newLoadingMsg != null) {
                    messageListPanel.deleteTipMsg(newLoadingMsg);
                    TimerUtils.getInstance().stopTimer();
                    newLoadingMsg = null;
                }
                startAIReply = false;
            }

            if (messageListPanel != null)
                messageListPanel.onIncomingMessage(messages);
            sendMsgReceipt();
            // Runs on every batch whether or not startAIReply was set, so any incoming message
            // removes a placeholder that is still showing.
            resetNewLoadingMsg();
        }
    };

    /**
     * Registered only when the UIKit option shouldHandleReceipt is on; each receipt batch makes
     * the panel re-read receipts.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };

    /**
     * 透传消息通知
     */
    private Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification != null) {
                customNotification.getSessionId().equals(sessionId);
            }
        }
    };


    /**
     * Receives the result of queryMessageListByTypes, at most 10 of the newest messages. The loop
     * stops at the first incoming message, marks hasReply and sends. If it reaches the last index
     * without one, it sends only when fewer than 2 messages came back; otherwise currentMessage is
     * stored as a failed local message with a tip.
     */
    private RequestCallback selectMsgCallback = new RequestCallback<List<IMMessage>>() {

        @Override
        public void onSuccess(List<IMMessage> messageList) {
            Log.e("HLTeamMessageFragment", "selectMsgCallback onSuccess: ");

            Log.e("HLTeamMessageFragment", "查询到聊天消息" + (messageList != null ? messageList.size() : 0) + "条");
            if (messageList != null && messageList.size() > 0) {
                for (int i = 0; i < messageList.size(); i++) {
                    Log.e("HLTeamMessageFragment", "第" + (i + 1) + "条:" + messageList.get(i).getContent());
                    if (messageList.get(i).getDirect() == MsgDirectionEnum.In) {
                        Log.e("HLTeamMessageFragment", "对方有回复过，正常发送消息");
                        hasReply = true;
                        sendMessageNormal(currentMessage);
                        break;
                    }

                    // Reached only after every earlier message was outgoing. Example: two outgoing
                    // messages give i == 1 == size - 1, and 2 is not below 2, so the tip branch
                    // runs.
                    if (i == messageList.size() - 1) {
                        Log.e("HLTeamMessageFragment", "对方没回复过，已发送messageList。size()" + messageList.size());
                        if (messageList.size() < 2) {
                            sendMessageNormal(currentMessage);
                        } else {
                            saveLocalErrorMessageWithTip(currentMessage, R.string.you_can_only_send_two_private_messages);
                        }
                    }
                }
            } else {
                // A null or empty history means nothing has been sent yet, so the message goes out
                // normally.
                sendMessageNormal(currentMessage);
            }
        }

        // Failures are only logged, and currentMessage is not sent.
        @Override
        public void onFailed(int code) {
            Log.e("HLTeamMessageFragment", "selectMsgCallback onFailed: ");
        }

        @Override
        public void onException(Throwable exception) {
            Log.e("HLTeamMessageFragment", "selectMsgCallback exception: ");
        }
    };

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

    /**
     * Member updates redraw the whole message list; removals do nothing.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };


    /**
     * Any change to friends or to the blacklist redraws the whole message list.
     */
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

    /**
     * Cleared in the incoming-message observer after the first batch that follows the request.
     */
    boolean startAIReply = false;

    public static HLTeamMessageFragment newInstance() {
        return new HLTeamMessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hl_team_nim_message_fragment;
    }

    @Override
    protected MessageTeamFragmentPresenter createPresenter() {
        return new MessageTeamFragmentPresenter(this);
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

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void setBindingData() {
        // getArguments() must be non-null here; these five keys seed the send flags and text that
        // getRobotsGroupInfoSuccess and sendQAMessageNormal read later.
        toSendMessage = getArguments().getBoolean("extra_send_message");
        mInputType = getArguments().getInt("extra_input_Type");
        mRobotTag = getArguments().getString("EXTRA_ATROGOTTAG");
        mRealTxt = getArguments().getString("extra_real_Txt");
        text = getArguments().getString("extra_Txt");

        sessionType = SessionTypeEnum.Team;

        // When the SDK is not logged in, the group info request waits for the login callback;
        // otherwise it is made at once. Either way setup continues in getRobotsGroupInfoSuccess.
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            NimManager.getInstance().nimLogin(UserManager.selectCurrentUserInfo(),
                    success ->
                            mPresenter.getRobotGroupInfo(false));
        } else {
            mPresenter.getRobotGroupInfo(false);
        }
    }

    public void startInitData(String account) {
        // The order matters: parseIntent builds the Container from sessionId, and
        // messageListPanel.onCreate needs the panel that parseIntent just made.
        this.sessionId = account;
        parseIntent();
        requestTeamInfo();
        registerTeamUpdateObserver(true);
        messageListPanel.onCreate();
        messageListPanel.setOnSwitchSoundModeListener(
                streamType -> {
                    // getActivity() returns null once the fragment is detached, so the
                    // volume-stream switch is wrapped to keep a late callback from crashing.
                    try {
                        getActivity().setVolumeControlStream(streamType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

        if (!TextUtils.isEmpty(account)) {
            // Tells the SDK this team session is on screen; onPauseLazy and onFragmentStopLazy set
            // it back to none.
            NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: ======");
    }

    public void onTextMessageSendButtonPressed(final String text) {
        // Before startInitData has run the container is null, so a send requested that early is
        // dropped silently.
        if (container == null) {
            return;
        }
        IMMessage message = createTextMessage(text);
        // parseIntent builds the Container with this fragment as its proxy argument, so the
        // message enters the send path through sendMessage.
        container.proxy.sendMessage(message);
    }

    protected IMMessage createTextMessage(String text) {
        // Uses the container's account and session type, so it relies on the null check made by
        // its caller.
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Clears the chatting account while the screen is paused; onResumeLazy sets it again.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (!TextUtils.isEmpty(sessionId)) {
            // Sets the chatting account again only when a session exists, so a resume before setup
            // is a no-op.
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
        // Mirrors onPauseLazy, so a stopped fragment never leaves this session marked as being
        // viewed.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        // Unregisters the same three SDK observers that parseIntent registered, and then the team
        // observers that startInitData added.
        registerObservers(false);

        if (aitManager != null) {
            aitManager.reset();
        }

        registerTeamUpdateObserver(false);

    }

    public boolean onBackPressed() {
        // Gives the panel the first chance to handle back; false lets the host carry on.
        if (messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }


    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    /**
     * 解析intent
     */
    private void parseIntent() {
        // Builds the Container and the list panel for sessionId without reading any intent. On a
        // later call the existing panel is reloaded with the new container instead of being
        // recreated.
        if (customization == null) {
            customization = new DefaultP2PSessionCustomization();
        }

        container = new Container(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, mBinding.getRoot(), anchor, false, false, new MessageListPanelEx.FirstLordListener() {
                @Override
                public void firstLorded() {
                    //消息加载完成
                }
            }, new MessageListPanelEx.LoadedMessageListener() {
                @Override
                public void onMessageLoad(List<IMMessage> messages) {
                }
            });
        } else {
            messageListPanel.reload(container, anchor);
        }
        // Flinging past the top of the list finishes the host activity, if it is still attached.
        messageListPanel.setFlingListener(new MessageListPanelEx.FlingListener() {
            @Override
            public void FlingTop() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void FlingBottom() {

            }
        });

        // Incoming messages, receipts and custom notifications are all registered here with the
        // same flag.
        registerObservers(true);

        // Always true by this point, because customization was defaulted above.
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

    }

    public void getRobotsGroupInfoSuccess(RobotGroupInfoResponse response, boolean getTips) {
        // With a null response no session is set up. The toSendMessage branch below then returns
        // early, because container is still null.
        if (response != null) {
            robotList = response.getRobotList();
            // The numeric group id is turned into the string session id that the SDK and the team
            // provider use.
            startInitData(String.valueOf(response.getYunXinGroupId()));
            robotForwarderYunXinId = response.getRobotForwarderYunXinId();
        }

        if (toSendMessage) {
            // Sends the preset text only after startInitData has built the container.
            onTextMessageSendButtonPressed(text);
        }
    }

    public boolean isAllowSendMessage(final IMMessage message) {
        if (team == null) {
            // Falls back to the provider's cache when updateTeamInfo has not run yet.
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }

        // A missing team or one the user does not belong to blocks sending with a toast; otherwise
        // the customization makes the final decision.
        if (team == null || !team.isMyTeam()) {
            T.show(getActivity(), com.netease.nim.uikit.R.string.team_send_message_not_allow);
            return false;
        }

        return customization.isAllowSendMessage(message);
    }

    private void registerObservers(boolean register) {
        // Passing false removes the same observer instances, which is why they are kept in fields.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
        service.observeCustomNotification(notificationObserver, register);
    }

    private void resetNewLoadingMsg() {
        // Does nothing when no placeholder is showing. The timer is stopped only together with
        // removing a placeholder.
        if (newLoadingMsg != null) {
            if (messageListPanel != null)
                messageListPanel.deleteTipMsg(newLoadingMsg);

            TimerUtils.getInstance().stopTimer();
            newLoadingMsg = null;
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Every UIKit send goes to the conversation service first; it returns true even when
        // isAllowSendMessage blocks the message.
        sendQAMessageNormal(message);
        return true;
    }

    /**
     * Stores the message locally as a failed outgoing message with no unread count, no push and
     * the extra_disable_resend flag, then adds a tip message after it. Both are saved with notify
     * false and added to the panel directly.
     */
    private void saveLocalErrorMessageWithTipQA(IMMessage currentMessage, String tip) {
        currentMessage.setDirect(MsgDirectionEnum.Out);
        currentMessage.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        currentMessage.setConfig(config);
        HashMap<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        currentMessage.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(currentMessage, false);
        messageListPanel.onMsgSend(currentMessage);

        IMMessage message = MessageBuilder.createTipMessage(currentMessage.getSessionId(), currentMessage.getSessionType());
        message.setContent(tip);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config1 = new CustomMessageConfig();
        config1.enableUnreadCount = false;
        config1.enablePush = false;
        message.setConfig(config1);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);
    }

    /**
     * 调分服务的消息
     */
    private void sendQAMessageNormal(IMMessage message) {
        // Does not send to the SDK itself. It prepares the message (member push, robot conversion,
        // push config) and asks the presenter to start a conversation; the actual send waits for
        // onStartConversationSuccess.
        if (isAllowSendMessage(message)) {
            appendTeamMemberPush(message);
            IMMessage m = changeToRobotMsg(message);
            appendPushConfig(m);

            String txt = null;
            // Example: with mRobotTag set and mRealTxt "abc", the service gets "abc" whatever the
            // message content shows; with mRobotTag null it gets the content of the converted
            // message.
            if (mRobotTag != null) {
                //工具列表
                txt = mRealTxt;
            } else {
                txt = m.getContent();
            }
            aiConversation(txt, m);
        }

        // The @ state is reset after each attempt, whether or not sending was allowed.
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * 调分服务
     *
     * @param txt 文本
     * @param message 消息体
     */
    private void aiConversation(String txt, IMMessage message) {
        // Passes the current robot tag and input type along with the message, so the presenter can
        // return the same message object to onStartConversationSuccess.
        mPresenter.startConversation(txt, mRobotTag, mInputType, "", message);
    }

    /**
     * The empty message with time 0 is the query anchor; with QUERY_OLD and a limit of 10, the
     * newest messages of the listed types are requested and the result goes to selectMsgCallback.
     */
    private void queryMessageListByTypes(IMMessage currentMessage) {
        // 创建查询锚点。
        IMMessage emptyMessage = MessageBuilder.createEmptyMessage(currentMessage.getSessionId(), currentMessage.getSessionType(), 0);
        NIMClient.getService(MsgService.class).queryMessageListByTypes(getRequestMsgTypes(), emptyMessage, 0, QueryDirectionEnum.QUERY_OLD, 10, false).setCallback(selectMsgCallback);
    }

    /**
     * Tip and notification types are left out, so the local tip messages this class saves do not
     * count in selectMsgCallback's check.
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
     * Same as saveLocalErrorMessageWithTipQA except that the tip text comes from a string
     * resource.
     */
    private void saveLocalErrorMessageWithTip(IMMessage currentMessage, int tipResId) {
        currentMessage.setDirect(MsgDirectionEnum.Out);
        currentMessage.setStatus(MsgStatusEnum.fail);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        currentMessage.setConfig(config);
        HashMap<String, Object> map = new HashMap<>();
        map.put("extra_disable_resend", true);
        currentMessage.setLocalExtension(map);
        NIMClient.getService(MsgService.class).saveMessageToLocal(currentMessage, false);
        messageListPanel.onMsgSend(currentMessage);

        IMMessage message = MessageBuilder.createTipMessage(currentMessage.getSessionId(), currentMessage.getSessionType());
        message.setContent(getString(tipResId));
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config1 = new CustomMessageConfig();
        config1.enableUnreadCount = false;
        config1.enablePush = false;
        message.setConfig(config1);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        messageListPanel.onMsgSend(message);
    }

    /**
     * 正常发送消息
     */
    private void sendMessageNormal(IMMessage message) {
        // A blocked message is replaced by a local tip, saved with notify false. An allowed one is
        // converted and sent straight through the SDK, skipping the conversation service. Either
        // way the resulting message is added to the panel.
        IMMessage m;
        if (!isAllowSendMessage(message)) {
            m = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            m.setContent("该消息无法发送");
            m.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(m, false);
        } else {
            appendTeamMemberPush(message);
            m = changeToRobotMsg(message);
            appendPushConfig(m);


            // Effectively final copy, so the failure callback can hand the converted message to
            // sendFailWithBlackList.
            IMMessage msg = m;
            NIMClient.getService(MsgService.class).sendMessage(m, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {
                }
            });

        }

        messageListPanel.onMsgSend(m);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * Only code 7101 is handled; any other failure code leaves the message and the list as they
     * are.
     */
    private void sendFailWithBlackList(int code, IMMessage msg) {
        // 7101：被对方拉入黑名单
        if (code == 7101) {
            // 如果被对方拉入黑名单，发送的消息本地仍然保存，通知消息一栏提示发送失败，但是最近联系人不需要有入库动作。
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();

            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            config.enablePush = true;
            tip.setConfig(config);
            // Saved with notify true, unlike the other local tips in this class, which pass false.
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
            return;
        }
    }

    /**
     * Only for team sessions with a non-empty @ list: those members get a forced push that carries
     * the message content.
     */
    private void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> aitTeamMember = aitManager.getAitTeamMember();
            if (aitTeamMember != null && !aitTeamMember.isEmpty()) {
                MemberPushOption memberPushOption = new MemberPushOption();
                memberPushOption.setForcePush(true);
                memberPushOption.setForcePushContent(message.getContent());
                memberPushOption.setForcePushList(aitTeamMember);
                message.setMemberPushOption(memberPushOption);
            }
        }
    }


    /**
     * 文本或图片消息变成机器人
     */
    private IMMessage changeToRobotMsg(IMMessage message) {
        // Robot messages pass through unchanged. In a session whose id is a robot account, plain
        // text becomes a robot message sent to that same account. Otherwise an @-mentioned robot,
        // if any, gets a robot message with its @ text stripped.
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        if (isChatWithRobot()) {
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                String content = message.getContent();
                // Empty text becomes a single space before the robot message is built. Example:
                // content "" gives content " ".
                if ("".equals(message.getContent())) {
                    content = " ";
                }
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), message.getSessionId(), content, "01", content, null, null);
            }
        } else {
            String robotAccount = aitManager.getAitRobot();
            if (TextUtils.isEmpty(robotAccount)) {
                return message;
            }
            String content = message.getContent();
            String text = aitManager.removeRobotAitString(content, robotAccount);
            // Example: if removing the @ leaves "", the robot message text becomes " ", while
            // content keeps the original string with the @.
            if ("".equals(text)) {
                text = " ";
            }

            message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount, content, "01", text, null, null);
        }

        return message;

    }

    private boolean isChatWithRobot() {
        // True only when the robot info provider knows sessionId as a robot account.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null;
    }

    /**
     * ****************************** 推送接口 ********************************
     */

    private void appendPushConfig(IMMessage message) {
        // Push text is set only when the provider returns a non-empty string, and the payload only
        // when it is non-null, so SDK defaults stay otherwise.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    @Override
    public void onInputPanelExpand() {
        if (messageListPanel != null) {
            // Keeps the newest message visible when the input panel opens.
            messageListPanel.scrollToBottom();
        }
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Without an aitManager there is nowhere to insert the @.
        if (aitManager == null) {
            return;
        }

        // 点击头像AIT（群聊界面和会话窗口）
        if (messageListPanel != null && messageListPanel.isSessionMode()) {
            // Runs only in session mode; the attachment is read as a RobotAttachment to find the
            // robot account to @.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robotInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.insertAitRobot(robotInfo.getAccount(), robotInfo.getName(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed on to both the @ manager and the panel, each only when it exists.
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void sendMsgReceipt() {
        if (messageListPanel != null) {
            // Called after each incoming batch so the panel can send read receipts for what is now
            // shown.
            messageListPanel.sendReceipt();
        }
    }

    public void receiveReceipt() {
        if (messageListPanel != null) {
            messageListPanel.receiveReceipt();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLongClick(IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }
        String fromAccount = imMessage.getFromAccount();
        for (AIRobotRoleBean aiRobotRoleBean : robotList) {
            if (aiRobotRoleBean.getYunXinGroupId().equals(fromAccount)) {
                chooseAiRobotRoleBean = aiRobotRoleBean;
            }
        }
    }

    /**
     * team
     */

    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // Uses the cached team if there is one; otherwise it fetches from the server, and a failed
        // or empty result is only logged.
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

    private void updateTeamInfo(final Team teamInfo) {
        if (teamInfo == null) {
            return;
        }
        team = teamInfo;
        // The invalid-team text depends on the team type, and the banner shows only when the user
        // is no longer a member.
        mBinding.invalidTeamText.setText(team.getType() == TeamTypeEnum.Normal ? com.netease.nim.uikit.R.string.normal_team_invalid_tip : com.netease.nim.uikit.R.string.team_invalid_tip);
        mBinding.invalidTeamTip.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    private void onRequestTeamInfoFailed() {
        LogUtils.e("获取群组信息失败!");
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    public void onPreCheckMsgSuccess(String message, IMMessage currentMessage, IMMessage sendLoadingMessage, String desensitizedContent) {
        // A non-empty masked text from the pre-check replaces the message content before it is
        // sent.
        if (!TextUtils.isEmpty(desensitizedContent)) {
            currentMessage.setContent(desensitizedContent);
        }
    }

    public void onPreCheckMsgFailure(IMMessage sendLoadingMessage) {
        // A failed pre-check only removes the loading message from the list.
        if (messageListPanel != null) {
            messageListPanel.deleteTipMsg(sendLoadingMessage);
        }
    }

    public void onStartConversationSuccess(ReplyRobotInfoResponse replyRobotInfoResponse, IMMessage finalMessage) {
        // A status of 2 shows the server's error prompt as a toast and stops, so the message is
        // neither shown nor sent.
        if (replyRobotInfoResponse.getStatus() == 2) {
            showToast(replyRobotInfoResponse.getErrorPrompt());
            return;
        }
        // The message is shown before the SDK confirms it. On SDK success the reply flow starts;
        // on failure or exception the loading placeholder is cleared.
        messageListPanel.onMsgSend(finalMessage);

        NIMClient.getService(MsgService.class).sendMessage(finalMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.d("NIMClient======sendMessage====>>onSuccess");
                messageSendServiceSuccess(replyRobotInfoResponse, finalMessage);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("NIMClient======sendMessage====>>onFailed");
                sendFailWithBlackList(code, finalMessage);
                resetNewLoadingMsg();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.d("NIMClient======sendMessage====>>onException");
                resetNewLoadingMsg();
            }
        });

        // Replaced on every call, capturing this response and message, so a successful resend from
        // the panel also starts the reply flow for them.
        messageListPanel.setReSendMessageCallback(new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                LogUtils.d("NIMClient======sendMessage====>>onSuccess");
                messageSendServiceSuccess(replyRobotInfoResponse, finalMessage);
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

    private void messageSendServiceSuccess(ReplyRobotInfoResponse replyRobotInfoResponse, IMMessage finalMessage) {
        // Shows a local incoming placeholder (uiType 1 for reply type 3, else 0), then picks how
        // the reply arrives. Type 2 streams text into a locally built message; types 1 and 3 ask
        // the presenter to start the AI reply and wait for incoming messages; any other type only
        // shows the placeholder.
        String messageId = replyRobotInfoResponse.getReplyMessageId();
        ReceiveMsgLoadingAttachment attachment = new ReceiveMsgLoadingAttachment("9999");
        // Clears any earlier placeholder first, so at most one is ever shown.
        resetNewLoadingMsg();
        newLoadingMsg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, "火灵loading", attachment);
        newLoadingMsg.setDirect(MsgDirectionEnum.In);
        newLoadingMsg.setFromAccount(robotForwarderYunXinId);
        newLoadingMsg.setStatus(MsgStatusEnum.success);
        Map<String, Object> map = new HashMap<>();
        //replyType为3时uiType为1，否则为0
        map.put("uiType", replyRobotInfoResponse.getReplyType() == 3 ? 1 : 0);
        newLoadingMsg.setLocalExtension(map);
        // Added to the panel only; it is never sent or saved through the SDK.
        messageListPanel.onMsgSend(newLoadingMsg);
        // replyMessageId is parsed with Long.parseLong for the stream request, so a non-numeric id
        // throws NumberFormatException before the request is made.
        if (replyRobotInfoResponse.getReplyType() == 2) {
            //reply为2，流式
            HttpUtils.getStream(getContext(), "huoling/chat/ai/group/startStream", new StreamLoadListener() {
                // The reply message for this stream, created on the first chunk and grown in place
                // by appendStream.
                IMMessage textMessage1;

                @Override
                public void onCreateMessage(int index, String stream, String replyMessageId) {
                    // Posted to the UI handler with zero delay, so stream callbacks touch the
                    // panel only on the main thread.
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newLoadingMsg != null) {
                                messageListPanel.deleteTipMsg(newLoadingMsg);
                                TimerUtils.getInstance().stopTimer();
                                newLoadingMsg = null;
                            }

                            /**
                             * 收到第一个消息
                             */
                            if (index == 0 && textMessage1 == null) {
                                // Built only for chunk index 0 while no reply exists yet; later
                                // create calls only remove the placeholder.
                                textMessage1 = MessageBuilder.createTextMessage(sessionId, sessionType, stream);
                                textMessage1.setDirect(MsgDirectionEnum.In);
                                textMessage1.setFromAccount(robotForwarderYunXinId);
                                textMessage1.setStatus(MsgStatusEnum.success);
                                Map<String, Object> map = new HashMap<>();
                                map.put("replyMessageId", replyMessageId);
                                // Holds the replyMessageId that the incoming observer checks
                                // against, so the same reply arriving later through the SDK is
                                // dropped.
                                textMessage1.setLocalExtension(map);
                                messageListPanel.onMsgSend(textMessage1);
                            }
                        }
                    }, 0);
                }

                @Override
                public void appendStream(String stream, String replyMessageId) {

                    // Each chunk is appended to the current text and that one list item is
                    // redrawn. Example: "Hel" then "lo" shows "Hello". This needs a reply created
                    // by an earlier index-0 chunk.
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(textMessage1.getContent()).append(stream);
                            textMessage1.setContent(
                                    stringBuilder.toString()
                            );
                            messageListPanel.refreshMessageByItem(textMessage1);
                            messageListPanel.scrollToBottom();

                            Log.e(TAG, "run: =====" + stringBuilder.toString());
                        }
                    }, 0);
                }

                @Override
                public void getStreamError() {
                    HandlerUtils.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the reference so that a later index-0 chunk starts a new reply
                            // message.
                            textMessage1 = null;
                        }
                    }, 0);
                }

                @Override
                public void getStreamFinish(int index) {

                }
            }, HostType.BASE_STREAM_URL, new Param("replyMessageId", Long.parseLong(messageId)));
        } else if (replyRobotInfoResponse.getReplyType() == 1 || replyRobotInfoResponse.getReplyType() == 3) {
            //reply为1或3，调用startAIReply
            mPresenter.startAIReply(messageId);
        }
        // Cleared so the next send uses the message content and no robot tag, unless they are set
        // again.
        mRobotTag = null;
        mRealTxt = null;
        text = null;
    }

    public void onStartAIReplySuccess() {
        // Consumed by the incoming-message observer, which removes the placeholder when the reply
        // arrives.
        startAIReply = true;
    }

    public void onSelectRoleSuccess() {

    }

    public void onSelectRoleComplete() {

    }

    public void refreshCardInfo(List<IMMessage> messageList) {
    }
}
