/*
 * Rewrites the local-only extension map of an IM message after its title or deadline is edited,
 * then saves the message through MsgService. A message without an extension gets a full map with
 * the other known keys set to empty strings. An existing map keeps its other keys, and only title,
 * deadline and the formatted deadline string change. The sync user list is written as JSON only
 * when one is given, so a null list leaves any earlier value in place.
 */
package agi.wwyl.huoling.model.nim;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NimLocalMessageManager {


    public static void updateLocalIMMessageByEditInfo(String title, String deadline, IMMessage message, List<UserBean> syncList) {
        String deadlineStr = DateUtils.toDeadlineString(deadline);
        Map<String, Object> localMap = message.getLocalExtension();
        if (localMap == null) {
            localMap = new HashMap<>();
            localMap.put("title", title);
            localMap.put("deadlineStr", deadlineStr);
            localMap.put("affairId", "");
            localMap.put("deadline", deadline);
            localMap.put("interactionInstruct", "");
            localMap.put("userConformState", "");
            localMap.put("tip", "");
            localMap.put("confirmSync", "");
        } else {
            localMap.put("title", title);
            localMap.put("deadlineStr", deadlineStr);

            localMap.put("deadline", deadline);
        }
        if (syncList != null) {
            localMap.put("syncs", JSON.toJSONString(syncList));
        }
        message.setLocalExtension(localMap);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }


}
