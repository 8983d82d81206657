/*
 * Shows the text of a rich-text attachment in a chat bubble. Font size and padding are chosen from
 * the session type and, for team chats, from the activity that hosts the list. Team chats in
 * MainActivity get 18sp text. Team chats in HLTeamMessageActivity and all P2P chats get 16sp text
 * with extra padding.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.common.extension.MsgRichTextAttachment;
import agi.wwyl.huoling.R;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderRichText extends MsgViewHolderBase {
    private TextView tvText;

    public MsgViewHolderRichText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_rich_text;
    }

    @Override
    protected void inflateContentView() {
        tvText = findViewById(R.id.tvText);

    }

    @Override
    protected void bindContentView() {
        MsgRichTextAttachment attachment = (MsgRichTextAttachment) message.getAttachment();
        String msg = attachment.getMsg();
        //群聊
        if (message.getSessionType() == SessionTypeEnum.Team) {
            // The host is identified by the simple class name of the context, so a renamed
            // activity no longer matches and keeps the layout's own size and padding.
            String className = context.getClass().getSimpleName();
            //首页群聊聊天界面
            if ("MainActivity".equals(className)) {
                // setTextSize(float) is in sp. This branch changes only the size and leaves the
                // layout's padding as it is.
                tvText.setTextSize(18);
            } else if ("HLTeamMessageActivity".equals(className)) {//岗群聊天界面
                tvText.setTextSize(16);
                // Padding order is left, top, right, bottom. For example, 15/8/10/8 dp are
                // converted to pixels by dip2px for the current screen density.
                tvText.setPadding(
                        ScreenUtil.dip2px(15),
                        ScreenUtil.dip2px(8),
                        ScreenUtil.dip2px(10),
                        ScreenUtil.dip2px(8));
            }
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {//私聊
            tvText.setTextSize(16);
            // Same 16sp size and 15/8/10/8 dp padding as the HLTeamMessageActivity team chat.
            // Session types other than Team and P2P get no styling here.
            tvText.setPadding(
                    ScreenUtil.dip2px(15),
                    ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(10),
                    ScreenUtil.dip2px(8));
        }
        tvText.setText(msg);
    }
}
