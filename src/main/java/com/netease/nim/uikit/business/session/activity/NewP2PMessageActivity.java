/*
 * setBindingData reads the account from the intent and picks a session customization. It then
 * inflates the chat content into the container, builds MessageListPanelEx around a P2P Container,
 * registers for incoming messages and sets up the input view. Typed or spoken text passes through
 * sendText and sendMessage to the IM SDK, and every SDK callback refreshes that message's row. The
 * presenter is asked to block, report and fetch the notice URL, and onBlockSuccess and
 * onGetDynamicCmsUrlSuccess take its results. onResume and onPause mark the chat as open or closed
 * in the SDK, and onDestroy undoes the registration.
 */
package com.netease.nim.uikit.business.session.activity;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.utils.ActivitySkipUtil;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.session.presenter.NewP2MessagePresenter;
import com.netease.nim.uikit.common.ui.dialog.MessageTipsDialog;
import com.netease.nim.uikit.common.ui.dialog.P2PMoreDialog;
import com.netease.nim.uikit.common.ui.dialog.UikitBaseSureDialog;
import com.netease.nim.uikit.databinding.NewNimMessageActivityBinding;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Private chat with another account (NimUIKit.startP2PSession). The message list sits in
 * message_fragment_container under a bar with back and "more" (report, blacklist); messages are
 * typed in the input view, or spoken while the AI image is held, and go out as text.
 */
public class NewP2PMessageActivity extends BaseDataBindingActivity<NewP2MessagePresenter, NewNimMessageActivityBinding> implements ModuleProxy {

    /**
     * Intent extra key shared by start and onNewIntent for the peer account.
     */
    private static final String EXTRA_ACCOUNT = "account";
    /** The IM server's code when the receiver has blacklisted the sender. */
    private static final int CODE_IN_BLACK_LIST = 7101;

    /**
     * Read only in setBindingData; onNewIntent restarts the screen rather than changing this
     * value.
     */
    private String account;
    private SessionCustomization customization;
    /**
     * Created in setBindingData. The observer, onPause and onDestroy all use it, so they depend on
     * that method having run first.
     */
    private MessageListPanelEx messageListPanel;
    private TextView tvNotice;
    /**
     * Null until onGetDynamicCmsUrlSuccess receives a non-empty URL, which is also when the notice
     * is made visible.
     */
    private String dynamicCmsUrl;
    private ScaleAnimation mAnimation;
    /** The press on the AI image that may become a recording, and whether it has. */
    private MotionEvent downEvent;
    private boolean recording;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Each batch from the SDK goes to the panel, and then sendReceipt is called.
            messageListPanel.onIncomingMessage(messages);
            messageListPanel.sendReceipt();
        }
    };

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, NewP2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        // SINGLE_TOP with CLEAR_TOP reuses an instance already in the task: the screens above it
        // close, and it receives onNewIntent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_nim_message_activity;
    }

    @Override
    protected NewP2MessagePresenter createPresenter() {
        return new NewP2MessagePresenter(this);
    }

    @Override
    public void setBindingData() {
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // The default customization is used when NimUIKit has none configured, so customization is
        // never null after this.
        customization = NimUIKit.getCommonP2PSessionCustomization();
        if (customization == null) {
            customization = new DefaultP2PSessionCustomization();
        }
        // With attachToRoot true, inflate returns the container itself; the findViewById calls
        // below search the inflated content inside it.
        View content = LayoutInflater.from(this).inflate(R.layout.nim_p2p_message_content, mBinding.messageFragmentContainer, true);
        content.findViewById(R.id.p2p_back).setOnClickListener(v -> finish());
        content.findViewById(R.id.p2p_more).setOnClickListener(v -> showMoreDialog());
        tvNotice = content.findViewById(R.id.p2p_notice);
        tvNotice.setOnClickListener(v -> ActivitySkipUtil.startWebActivity(this, dynamicCmsUrl));

        // The last callback calls sendReceipt for the messages the panel reports; the empty lambda
        // before it does nothing.
        messageListPanel = new MessageListPanelEx(new Container(this, account, SessionTypeEnum.P2P, this), content, null,
                false, false, () -> {
        }, messages -> messageListPanel.sendReceipt());
        messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        messageListPanel.onCreate();
        // Registered with true here and removed with false in onDestroy, so the observer does not
        // outlive the screen.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

        initInputView();
        mPresenter.getDynamicCmsUrl();
    }

    private void initInputView() {
        mBinding.newInputView.initASRHelper(this);
        mBinding.newInputView.initAsrManager();
        mBinding.newInputView.setHintTextAndApply("发消息");
        showKeyboardBar();
        // A cancelled recording returns to the typing bar.
        mBinding.newInputView.setShowingListener(isShowing -> showKeyboardBar());
        mBinding.newInputView.setOnClickListener(new NewInputContentView.OnClickListener() {
            @Override
            public void onKeyOrSendTxtClick(String text, int sendType, String realText, String robotTag) {
                sendText(text);
            }

            @Override
            public void onSendVoiceClick(String text, int sendType, String asrResult) {
                // As on the team screen, what was said goes out as its text.
                sendText(text);
            }
        });

        // Scales from full size to 80% around the view's centre in 500 ms, then back, without end,
        // so one full pulse takes 1 s.
        mAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(500);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mBinding.imgAI.setAnimation(mAnimation);
        // Holding the AI image records; from then on the finger's moves and release go to the input
        // view, which sends, converts or cancels by where it is lifted.
        mBinding.imgAI.setOnLongClickListener(v -> {
            recording = true;
            // The long click fires after ACTION_DOWN has been delivered, so the saved copy gives
            // the input view the gesture's starting point before any moves.
            mBinding.newInputView.onTouch(v, downEvent);
            mBinding.newInputView.startRecord();
            return true;
        });
        mBinding.imgAI.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (downEvent != null) {
                    // Each press recycles the previous copy before taking a new one, so at most
                    // one copied event is held.
                    downEvent.recycle();
                }
                // obtain makes a copy, because the framework may reuse the original event after
                // dispatch.
                downEvent = MotionEvent.obtain(event);
            } else if (recording && (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP)) {
                // ACTION_UP ends the recording, so later moves are ignored until the next long
                // click; only MOVE and UP are forwarded.
                recording = event.getAction() == MotionEvent.ACTION_MOVE;
                mBinding.newInputView.onTouch(v, event);
            }
            // Returning false leaves the event to the view, whose own handling detects the long
            // click.
            return false;
        });
    }

    private void showKeyboardBar() {
        mBinding.newInputView.setCurrentInputType(NewInputContentView.InputType.KEYBOARD);
        mBinding.newInputView.setViewStatus();
    }

    private void sendText(String text) {
        mBinding.newInputView.hideKeyboard();
        mBinding.newInputView.setText("", 0);
        showKeyboardBar();
        // The input is cleared and the typing bar restored even when nothing is sent; null, empty
        // or spaces-only text such as "  " stops here.
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
    }

    /**
     * The session customization may change or refuse the message. A refused one is not sent; a
     * message the receiver rejects because of its blacklist gets the tips dialog.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (!customization.isAllowSendMessage(message)) {
            return false;
        }
        // The panel shows the message before the server answers; each callback below refreshes
        // that row so its status updates.
        messageListPanel.onMsgSend(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                messageListPanel.refreshMessageByItem(message);
            }

            @Override
            public void onFailed(int code) {
                messageListPanel.refreshMessageByItem(message);
                // Only this failure code shows a dialog; any other failure just refreshes the row.
                if (code == CODE_IN_BLACK_LIST) {
                    new MessageTipsDialog(NewP2PMessageActivity.this).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                messageListPanel.refreshMessageByItem(message);
            }
        });
        // True means the message was handed to the SDK, not that it was delivered.
        return true;
    }

    private void showMoreDialog() {
        new P2PMoreDialog(this, false, true, true, new P2PMoreDialog.P2PMoreDialogListener() {
            @Override
            public void onAddBlackList() {
                // Blocking asks for confirmation first, while reporting below goes to the
                // presenter straight away.
                new UikitBaseSureDialog(NewP2PMessageActivity.this, getString(R.string.uikit_p2p_block_title),
                        getString(R.string.uikit_p2p_block_content), new UikitBaseSureDialog.BaseSureDialogListener() {
                    @Override
                    public void onAgree() {
                        mPresenter.blockUser("", account);
                    }

                    // Declining the confirmation does nothing.
                    @Override
                    public void onOut() {
                    }
                }).show();
            }

            @Override
            public void onReport() {
                mPresenter.reportUser("", account);
            }

            @Override
            public void onDelete() {
            }
        }).show();
    }

    /**
     * Nothing changes on screen after a report.
     */
    public void onReportSuccess() {
    }

    /** A blacklisted user's chat is closed. */
    public void onBlockSuccess() {
        finish();
    }

    /** The server's page about private messages, opened from the notice above the list. */
    public void onGetDynamicCmsUrlSuccess(String webUrl) {
        // An empty URL leaves both the notice and dynamicCmsUrl as they were.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        dynamicCmsUrl = webUrl;
        tvNotice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for the same account keeps this screen as it is. A different account
        // finishes this screen and starts a fresh one, since the account is read only when the
        // screen is built. TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(account, intent.getStringExtra(EXTRA_ACCOUNT))) {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the SDK that this peer's chat is open; onPause sets the account back to none.
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        messageListPanel.onPause();
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in setBindingData.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        messageListPanel.onDestroy();
        // Stops the endless pulse and frees the held copy of the touch event.
        mAnimation.cancel();
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest message in view when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        mBinding.newInputView.hideKeyboard();
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
