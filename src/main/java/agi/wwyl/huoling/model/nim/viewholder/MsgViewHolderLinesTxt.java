/*
 * Message view holder that only supplies the item_msg_text layout. Inflating and binding do
 * nothing further, so the layout is shown exactly as it is defined.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.huoling.R;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderLinesTxt extends MsgViewHolderBase {

    public MsgViewHolderLinesTxt(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_text;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
