// Stand-in for the NIM UI kit's MsgViewHolderTip (not served): a note in the list (a tip message), centred, in grey.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipView = findViewById(R.id.message_item_tip);
    }

    @Override
    protected void bindContentView() {
        tipView.setText(message.getContent());
    }

    @Override
    protected int leftBackground() {
        return android.R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return android.R.color.transparent;
    }
}
