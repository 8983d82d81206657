// Stand-in for the NIM UI kit's MessageListPanelEx (not served; the app's copy was customised): the message list of
// a chat screen. It shows the conversation's history from the IM SDK and the messages the screen adds, each with the
// view holder the factory picks, in a bubble of its side; a long press opens the message's menu (copy, revoke,
// report an AI reply), a failed message's "!" resends it, an over-fling at either end is reported to the screen.
package com.netease.nim.uikit.business.session.module.list;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.ActivitySkipUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MessageListPanelEx {

    /** The kinds of message the list shows. */
    private static final List<MsgTypeEnum> SHOWN_TYPES = Arrays.asList(MsgTypeEnum.text, MsgTypeEnum.image,
            MsgTypeEnum.audio, MsgTypeEnum.video, MsgTypeEnum.location, MsgTypeEnum.file, MsgTypeEnum.tip,
            MsgTypeEnum.robot, MsgTypeEnum.custom);

    private Container container;
    private IMMessage anchor;
    private final boolean recordOnly;
    private final FirstLordListener firstLordListener;
    private final LoadedMessageListener loadedMessageListener;
    private final RecyclerView listView;
    private final ImageView background;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter();
    private FlingListener flingListener;
    private OnSwitchSoundModeListener onSwitchSoundModeListener;
    private RequestCallback<String> reSendMessageCallback;
    /** P2P: the other side has read the messages sent up to this time. */
    private long receiptTime;

    private final Observer<IMMessage> revokeObserver = this::deleteTipMsg;

    private final Observer<List<MessageReceipt>> receiptObserver = receipts -> {
        for (MessageReceipt receipt : receipts) {
            if (receipt.getSessionId().equals(container.account)) {
                receiptTime = Math.max(receiptTime, receipt.getTime());
            }
        }
        receiveReceipt();
    };

    /**
     * @param rootView   holds the list (messageListView) and the background (message_activity_background)
     * @param anchor     the message to show the history up to, or null for the newest
     * @param recordOnly true for a history record that sends nothing
     * @param remote     true to read the history from the IM server (this IM SDK keeps it all on the device)
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                              FirstLordListener firstLordListener, LoadedMessageListener loadedMessageListener) {
        this.container = container;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.firstLordListener = firstLordListener;
        this.loadedMessageListener = loadedMessageListener;
        background = rootView.findViewById(R.id.message_activity_background);
        listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        listView.setAdapter(adapter);
        listView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (velocityY < 0 && !listView.canScrollVertically(-1)) {
                    loadOlder();
                } else if (velocityY > 0 && !listView.canScrollVertically(1) && flingListener != null) {
                    flingListener.FlingBottom();
                }
                return false;
            }
        });
    }

    /** Shows the history of the conversation and follows its revokes and read receipts. */
    public void onCreate() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRevokeMessage(revokeObserver, true);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            observe.observeMessageReceipt(receiptObserver, true);
        }
        loadHistory();
    }

    /** Shows another conversation (or the same one again) in place of the listed one. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        loadHistory();
    }

    public void onPause() {
        // Nothing plays here (voice messages show their text), so there is nothing to pause.
    }

    public void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRevokeMessage(revokeObserver, false);
        observe.observeMessageReceipt(receiptObserver, false);
    }

    /** @return true when the list used the back press (it has nothing of its own to close) */
    public boolean onBackPressed() {
        return false;
    }

    /** The list starts no activity for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    public void setChattingBackground(String uri, int color) {
        if (uri != null) {
            background.setImageURI(Uri.parse(uri));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    public void setFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    /** Told when voice playback switches between speaker and earpiece (nothing plays here). */
    public void setOnSwitchSoundModeListener(OnSwitchSoundModeListener listener) {
        this.onSwitchSoundModeListener = listener;
    }

    /** Told of the outcome when a failed message is sent again. */
    public void setReSendMessageCallback(RequestCallback<String> callback) {
        this.reSendMessageCallback = callback;
    }

    /** Adds the messages of this conversation that are not listed yet. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /** Lists a message the screen sends or makes on this device (or shows its new state when listed). */
    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
        } else {
            items.add(message);
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /** Whether a listed message is the reply with this id (its local or remote extension "replyMessageId"). */
    public boolean hasSameMsg(String replyMessageId) {
        for (IMMessage message : items) {
            if (replyMessageId.equals(replyMessageId(message))) {
                return true;
            }
        }
        return false;
    }

    /** Takes the message (a placeholder, a revoked message) off the list. */
    public void deleteTipMsg(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /** Shows the listed message's new content or state. */
    public void refreshMessageByItem(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** P2P with receipts on: tells the other side its messages up to the newest one received were read. */
    public void sendReceipt() {
        if (!NimUIKitImpl.getOptions().shouldHandleReceipt || container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, items.get(i));
                return;
            }
        }
    }

    /** Shows "read" under the newest sent message the other side has read. */
    public void receiveReceipt() {
        refreshMessageList();
    }

    private void loadHistory() {
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        query(from, messages -> {
            items.clear();
            items.addAll(messages);
            if (anchor != null) {
                items.add(anchor);
            }
            adapter.notifyDataSetChanged();
            scrollToBottom();
            firstLordListener.firstLorded();
            loadedMessageListener.onMessageLoad(messages);
        });
    }

    /** Over-fling at the top: shows the page before the first listed message; with none left, tells the screen. */
    private void loadOlder() {
        if (items.isEmpty()) {
            if (flingListener != null) {
                flingListener.FlingTop();
            }
            return;
        }
        query(items.get(0), messages -> {
            if (messages.isEmpty()) {
                if (flingListener != null) {
                    flingListener.FlingTop();
                }
                return;
            }
            items.addAll(0, messages);
            adapter.notifyItemRangeInserted(0, messages.size());
        });
    }

    /** One page of the conversation's messages before the anchor, oldest first. */
    private void query(IMMessage anchor, Consumer<List<IMMessage>> result) {
        NIMClient.getService(MsgService.class).queryMessageListByTypes(SHOWN_TYPES, anchor, 0, QueryDirectionEnum.QUERY_OLD,
                NimUIKitImpl.getOptions().messageCountLoadOnce, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                result.accept(messages);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId().equals(container.account);
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                return i;
            }
        }
        return -1;
    }

    private static String replyMessageId(IMMessage message) {
        for (Map<String, Object> ext : Arrays.asList(message.getLocalExtension(), message.getRemoteExtension())) {
            if (ext != null && ext.get("replyMessageId") != null) {
                return String.valueOf(ext.get("replyMessageId"));
            }
        }
        return null;
    }

    /** The newest sent message the other side has read, or null. */
    private IMMessage lastRead() {
        for (int i = items.size() - 1; receiptTime > 0 && i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getDirect() == MsgDirectionEnum.Out && m.getTime() <= receiptTime) {
                return m;
            }
        }
        return null;
    }

    /** The long-press menu: copy text, revoke a sent message, report an AI reply. The screen hears of it first. */
    private boolean onLongClick(IMMessage message) {
        if (!container.proxy.isLongClickEnabled()) {
            return false;
        }
        EventBus.getDefault().post(message);
        Context context = container.activity;
        List<String> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (message.getMsgType() != MsgTypeEnum.tip && !TextUtils.isEmpty(message.getContent())) {
            labels.add(context.getString(R.string.uikit_msg_copy));
            actions.add(() -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
                Toast.makeText(context, R.string.copy_to_paste_board, Toast.LENGTH_SHORT).show();
            });
        }
        if (message.getDirect() == MsgDirectionEnum.Out && message.getMsgType() != MsgTypeEnum.tip
                && message.getStatus() == MsgStatusEnum.success) {
            labels.add(context.getString(R.string.uikit_msg_revoke));
            actions.add(() -> revoke(message));
        }
        String replyMessageId = replyMessageId(message);
        if (message.getDirect() == MsgDirectionEnum.In && replyMessageId != null) {
            labels.add(context.getString(R.string.uikit_msg_report));
            actions.add(() -> ActivitySkipUtil.createPostcard(ARouterPath.REPORT_ACTIVITY)
                    .withString("extra_reply_message_id", replyMessageId).navigation(context));
        }
        if (labels.isEmpty()) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> actions.get(which).run())
                .show();
        return true;
    }

    private void revoke(IMMessage message) {
        NIMClient.getService(MsgService.class).revokeMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                deleteTipMsg(message);
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(container.activity, R.string.uikit_msg_revoke_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(container.activity, R.string.uikit_msg_revoke_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Sends a failed message again; the resend callback hears how it went. */
    private void resend(IMMessage message) {
        message.setStatus(MsgStatusEnum.sending);
        refreshMessageByItem(message);
        NIMClient.getService(MsgService.class).sendMessage(message, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refreshMessageByItem(message);
                if (reSendMessageCallback != null) {
                    reSendMessageCallback.onSuccess(message.getContent());
                }
            }

            @Override
            public void onFailed(int code) {
                refreshMessageByItem(message);
                if (reSendMessageCallback != null) {
                    reSendMessageCallback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                refreshMessageByItem(message);
                if (reSendMessageCallback != null) {
                    reSendMessageCallback.onException(exception);
                }
            }
        });
    }

    /** One view type per view holder class. */
    private class MsgAdapter extends BaseMultiItemFetchLoadAdapter {

        private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(items.get(position));
            if (!holderTypes.contains(type)) {
                holderTypes.add(type);
            }
            return holderTypes.indexOf(type);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
            try {
                return new RowHolder(row, holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ((RowHolder) viewHolder).bind(items.get(position));
        }
    }

    /** A row: the message's content in its bubble, with the sending state of a sent message beside it. */
    private class RowHolder extends RecyclerView.ViewHolder {

        private final MsgViewHolderBase holder;
        private final LinearLayout row;
        private final FrameLayout content;
        private final View progress;
        private final View alert;
        private final View read;

        RowHolder(View view, MsgViewHolderBase holder) {
            super(view);
            this.holder = holder;
            row = view.findViewById(R.id.message_item_row);
            content = view.findViewById(R.id.message_item_content);
            progress = view.findViewById(R.id.message_item_progress);
            alert = view.findViewById(R.id.message_item_alert);
            read = view.findViewById(R.id.message_item_read);
            content.addView(holder.inflate(content));
        }

        void bind(IMMessage message) {
            boolean tip = message.getMsgType() == MsgTypeEnum.tip;
            boolean received = message.getDirect() == MsgDirectionEnum.In;
            boolean sent = !tip && !received;
            row.setGravity(Gravity.CENTER_VERTICAL | (tip ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END));
            View.OnLongClickListener longClick = v -> onLongClick(message);
            holder.bind(message, longClick);
            int bubble = holder.bubble();
            content.setBackgroundResource(bubble != 0 ? bubble
                    : received ? R.drawable.nim_message_bubble_dark : R.drawable.nim_message_bubble_light);
            content.setOnLongClickListener(longClick);
            progress.setVisibility(sent && message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
            Map<String, Object> local = message.getLocalExtension();
            boolean resendable = local == null || !Boolean.TRUE.equals(local.get("extra_disable_resend"));
            alert.setVisibility(sent && message.getStatus() == MsgStatusEnum.fail && resendable ? View.VISIBLE : View.GONE);
            alert.setOnClickListener(v -> resend(message));
            read.setVisibility(message.isTheSame(lastRead()) ? View.VISIBLE : View.GONE);
        }
    }

    public interface FirstLordListener {
        void firstLorded();
    }

    public interface LoadedMessageListener {
        void onMessageLoad(List<IMMessage> messages);
    }

    public interface FlingListener {
        void FlingTop();

        void FlingBottom();
    }

    public interface OnSwitchSoundModeListener {
        void onSwitchStreamType(int streamType);
    }
}
