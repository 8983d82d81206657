// Stand-in for the NIM UI kit's MsgViewHolderBase (not served): shows one kind of message in the message
// list. A subclass names its content layout, finds its views once and fills them for each message.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    /** Set by the message list; opens its long-press menu. */
    protected View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Inflates the content layout into parent's context and finds its views. */
    public View inflate(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        inflateContentView();
        return view;
    }

    /** Shows msg in the inflated views; longClick opens the list's menu for it. */
    public void bind(IMMessage msg, View.OnLongClickListener longClick) {
        message = msg;
        longClickListener = longClick;
        bindContentView();
    }

    /** The bubble drawable behind the bound message; 0 leaves the list's own bubble of its side. */
    public int bubble() {
        return isReceivedMessage() ? leftBackground() : rightBackground();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Tap on the message; nothing happens unless a holder overrides it. */
    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Bubble of received messages. */
    protected int leftBackground() {
        return R.drawable.nim_message_bubble_light;
    }

    /** Bubble of sent messages. */
    protected int rightBackground() {
        return R.drawable.nim_message_bubble_light;
    }
}
