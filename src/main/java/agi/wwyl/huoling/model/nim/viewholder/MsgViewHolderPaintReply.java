/*
 * Shows a painter-reply message as a two-column grid of images. inflateContentView creates the
 * adapter and registers the String binder once per holder, and bindContentView then replaces the
 * adapter's items with the URLs of each message bound. Inflation must therefore happen before
 * binding, because bind uses the adapter field set there.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.common.adapter.PowerAdapter;
import agi.wwyl.common.extension.PainterReplyAttachment;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.binder.PaintReplyBinder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

//绘图师回复的多图消息，两列图片
public class MsgViewHolderPaintReply extends MsgViewHolderBase {
    private PowerAdapter powerAdapter;

    public MsgViewHolderPaintReply(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_paint_reply;
    }

    @Override
    protected void inflateContentView() {
        RecyclerView rvPic = findViewById(R.id.rvPic);
        // Two columns, so five URLs fill three rows, the last with one image.
        rvPic.setLayoutManager(new GridLayoutManager(context, 2));
        rvPic.setAdapter(powerAdapter = new PowerAdapter());
        // Each item is one URL String, drawn by PaintReplyBinder.
        powerAdapter.register(String.class, new PaintReplyBinder(context));
    }

    @Override
    protected void bindContentView() {
        // Assumes the attachment is a PainterReplyAttachment; any other type throws a
        // ClassCastException.
        PainterReplyAttachment attachment = (PainterReplyAttachment) message.getAttachment();
        powerAdapter.setBeans(attachment.getUrls());
    }
}
