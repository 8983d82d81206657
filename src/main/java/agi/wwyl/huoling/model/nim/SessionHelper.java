/*
 * Sets up the NIM UIKit chat session layer: init registers a custom attachment parser, maps three
 * custom attachment classes to their message view holders, installs a revoke filter and hands
 * UIKit a one-to-one session customization. That customization is built lazily into a static field
 * and runs a local anti-spam check before each send, which can rewrite, block or flag the message.
 * The remaining static fields, the popup menu listener and the session listener hold further UIKit
 * hooks whose bodies act only on the shown branches.
 */
package agi.wwyl.huoling.model.nim;

import agi.wwyl.common.extension.CustomAttachParser;
import agi.wwyl.common.extension.MsgRichTextAttachment;
import agi.wwyl.common.extension.PainterReplyAttachment;
import agi.wwyl.common.extension.ReceiveMsgLoadingAttachment;
import agi.wwyl.common.utils.ActivityStackManager;
import agi.wwyl.huoling.model.nim.viewholder.MsgViewHolderPaintReply;
import agi.wwyl.huoling.model.nim.viewholder.MsgViewHolderReceiveLoading;
import agi.wwyl.huoling.model.nim.viewholder.MsgViewHolderRichText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话窗口消息列表一些配置的辅助类，比如定制化的消息item显示。
 */
public class SessionHelper {
    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;

    /**
     * 是否使用本地反垃圾
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    private static SessionCustomization p2pCustomization;
    private static SessionCustomization myP2pCustomization;
    private static SessionCustomization normalTeamCustomization;
    private static SessionCustomization advancedTeamCustomization;
    private static SessionCustomization robotCustomization;

    private static RecentCustomization recentCustomization;

    /**
     * The parser is registered first so custom attachments are decoded into the attachment classes
     * that registerViewHolders maps to view holders.
     */
    public static void init() {

        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        registerViewHolders();

        registerMsgForwardFilter();

        // Goes through the lazy getter, so calling init again reuses the same cached customization
        // instead of building a new one.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
    }

    /**
     * ************************* 设置会话定制 *******************************
     */

    private static SessionCustomization getP2pCustomization() {
        // Built on the first call and stored in the static field, so every later call returns this
        // same object with the same actions list and sticker flag.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Sending depends on the anti-spam result: when checkLocalAntiSpam returns
                    // false the message is not sent. The check may also change the message before
                    // it goes out.
                    return checkLocalAntiSpam(message);
                }
            };


            // An empty list is assigned, so this customization adds no extra input panel actions
            // of its own.
            ArrayList<BaseAction> actions = new ArrayList<>();
            p2pCustomization.actions = actions;

            p2pCustomization.withSticker = true;
        }

        return p2pCustomization;
    }

    /**
     * Asks the SDK's local anti-spam service about the message text and acts on the returned
     * operator code. For example, operator 1 replaces the content with the filtered text and
     * returns true, operator 2 returns false, and operator 3 marks the message for server-side
     * anti-spam and returns true.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        if (!USE_LOCAL_ANTISPAM) {
            return true;
        }

        // Passes "**" as the replacement text for matched words in the filtered content.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
        // A null result is treated as operator 0, which falls through to default, so the message
        // is sent unchanged.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            case 1:
                // 替换为过滤后的内容
                message.setContent(result.getContent());
                break;
            case 2:
                // 禁止发送
                return false;
            case 3:
                // 交由服务端处理
                message.setClientAntiSpam(true);
                break;
            default:
                break;
        }

        return true;
    }

    private static List<PopupMenuItem> menuItemList;
    private static NIMPopupMenu popupMenu;
    /**
     * Shared click handler for popup menu items; a click currently has no effect.
     */
    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {
        @Override
        public void onItemClick(final PopupMenuItem item) {

        }
    };


    private static void registerViewHolders() {

        // UIKit picks a message's view holder by its attachment class, so each custom attachment
        // type here gets its own row layout.
        NimUIKit.registerMsgItemViewHolder(ReceiveMsgLoadingAttachment.class, MsgViewHolderReceiveLoading.class);
        NimUIKit.registerMsgItemViewHolder(MsgRichTextAttachment.class, MsgViewHolderRichText.class);
        NimUIKit.registerMsgItemViewHolder(PainterReplyAttachment.class, MsgViewHolderPaintReply.class);
    }

    private static void registerRedPacketViewHolder() {
    }

    private static boolean checkRobot(String account) {
        return false;
    }

    private static boolean checkUseRobot(String account) {
        return false;
    }

    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {

                // Messages with an empty sender account are skipped before any account checks run.
                String account = message.getFromAccount();
                if (TextUtils.isEmpty(account)) return;
                if (checkRobot(account) && inTopList(account)) {
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                // The branch needs both the account check and an incoming direction, so avatars on
                // outgoing messages never enter it.
                if (checkUseRobot(message.getFromAccount()) && message.getDirect() == MsgDirectionEnum.In) {
                    Activity topActivity = ActivityStackManager.create().getTopActivity();
                }
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        };

        NimUIKit.setSessionListener(listener);
    }


    private static boolean inTopList(String type) {
        return false;
    }


    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage msg) {
                // Returns true only when the attachment is a ReceiveMsgLoadingAttachment; messages
                // with no attachment or any other type return false.
                if (msg.getAttachment() != null && msg.getAttachment() instanceof ReceiveMsgLoadingAttachment) {
                    return true;
                }

                return false;
            }
        });
    }

    private static void registerMsgRevokeFilter() {

    }

    private static void registerMsgRevokeObserver() {
        // The true flag subscribes the observer, so revoke notifications reach
        // NimMessageRevokeObserver.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

}
