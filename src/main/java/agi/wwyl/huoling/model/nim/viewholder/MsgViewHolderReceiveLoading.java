/*
 * Placeholder view holder shown while a reply is pending. On bind, it reads a uiType flag from the
 * message's local extension and uses it to choose the waiting text and whether a background view
 * is shown.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.common.extension.ReceiveMsgLoadingAttachment;
import agi.wwyl.huoling.R;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

//火灵收到的消息过渡视图
public class MsgViewHolderReceiveLoading extends MsgViewHolderBase {
    private TextView tvLoadingTxt;
    private View viewLoadingBg;

    public MsgViewHolderReceiveLoading(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_receive_loading;
    }

    @Override
    protected void inflateContentView() {
        tvLoadingTxt = findViewById(R.id.tvLoadingTxt);
        viewLoadingBg = findViewById(R.id.viewLoadingBg);
    }

    @Override
    protected void bindContentView() {
        ReceiveMsgLoadingAttachment receiveMsgLoadingAttachment = (ReceiveMsgLoadingAttachment) message.getAttachment();
        // The local extension must hold an Integer under "uiType". A missing key yields null and
        // the unboxing cast throws. A value of another type, such as Long, fails the cast.
        int uiType = (int) message.getLocalExtension().get("uiType");
        // Only uiType 1 selects the image-generation text with the background visible. Any other
        // value, such as 0 or 2, selects the info text. INVISIBLE still reserves the background's
        // space, so the item keeps the same size in both cases.
        if (uiType == 1) {
            viewLoadingBg.setVisibility(View.VISIBLE);
            tvLoadingTxt.setText("图片生成中......");
        } else {
            viewLoadingBg.setVisibility(View.INVISIBLE);
            tvLoadingTxt.setText("稍等片刻，正在整理信息");
        }
    }
}
