/*
 * Registers a user in the test backend's store, logs the app into the NIM SDK through NimManager,
 * and registers an observer that appends every arriving message to received. It sends a text
 * message to the team the backend reports as the user's default robot group. It then starts two
 * robot conversations and their replies through the backend's HTTP endpoints and reads each robot
 * answer from received in arrival order. The SDK works asynchronously, so each wait polls
 * Screens.idle in 100 ms steps at most 50 times before asserting. The @After method unregisters
 * the observer and logs out.
 */
package agi.wwyl.huoling.model.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.extension.MsgRichTextAttachment;
import agi.wwyl.common.extension.PainterReplyAttachment;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;
import stubs.server.User;

/** The IM path without the chat screens: the app's IM login, a team message out, the robots' answers in. */
@RunWith(RobolectricTestRunner.class)
public class ImRelayTest {
    private final List<IMMessage> received = new ArrayList<>();
    /**
     * The observer is kept in a field because the same instance must be passed again to unregister
     * it in logout().
     */
    private final Observer<List<IMMessage>> observer = received::addAll;

    @After
    public void logout() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        NIMClient.getService(AuthService.class).logout();
    }

    @Test
    public void teamMessageGoesOutAndRobotAnswersArriveWithTheirReplyId() throws IOException {
        Store store = Backend.get().store();
        User user;
        String token;
        // The store is changed while holding its monitor, as at every other use of it in these
        // tests.
        synchronized (store) {
            user = store.createUser("86", "13800000040");
            token = store.issueToken(user);
        }
        // The backend's user JSON, with the token, is turned into the app's UserBean, the form
        // nimLogin takes.
        UserBean bean = JSON.parseObject(user.toJson(token).toJSONString(), UserBean.class);
        NimManager.getInstance().initNIMSDK();
        // A one-element array lets the callback lambda set the flag, since a captured local must
        // be effectively final.
        boolean[] loggedIn = new boolean[1];
        NimManager.getInstance().nimLogin(bean, ok -> loggedIn[0] = ok);
        for (int i = 0; i < 50 && !loggedIn[0]; i++) Screens.idle(100);
        assertTrue(loggedIn[0]);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);

        // The default group's yunXinGroupId is read as a long and made a string, the form a team
        // session id takes.
        String teamId = String.valueOf(post("huoling/chat/robotGroupInfo/getDefault", token, new JSONObject()).getLong("yunXinGroupId"));
        IMMessage question = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, "帮我整理：买牛奶，取快递");
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The second argument of sendMessage is the resend flag, false for a first send.
        msgService.sendMessage(question, false);
        // The message status stays sending until the SDK settles it, so the loop waits for it to
        // change.
        for (int i = 0; i < 50 && question.getStatus() == MsgStatusEnum.sending; i++) Screens.idle(100);
        assertEquals(MsgStatusEnum.success, question.getStatus());

        JSONObject conversation = post("huoling/chat/ai/group/startConversation", token,
                JSONObject.parseObject("{\"message\":\"帮我整理：买牛奶，取快递\",\"robotTag\":\"KuaiMiShu\",\"sendType\":1,\"audioFid\":\"\"}"));
        // A replyType of 1 is checked here for the KuaiMiShu robot, against 3 for the painter
        // below.
        assertEquals(1, conversation.getIntValue("replyType"));
        String replyId = conversation.getString("replyMessageId");
        // The answer is started separately and arrives over IM, not in this HTTP response, so it
        // is awaited through the observer.
        post("huoling/chat/ai/group/startAIReply", token, new JSONObject().fluentPut("replyMessageId", replyId));
        IMMessage richText = awaitReply();
        assertEquals("hlrobot_kuaimishu", richText.getFromAccount());
        assertEquals(MsgDirectionEnum.In, richText.getDirect());
        assertEquals(teamId, richText.getSessionId());
        // The replyMessageId from startConversation comes back in the message's remote extension,
        // which is how the answer is tied to its request.
        assertEquals(replyId, richText.getRemoteExtension().get("replyMessageId"));
        String msg = ((MsgRichTextAttachment) richText.getAttachment()).getMsg();
        // The answer must quote the question and list its three parts numbered one to three.
        assertTrue(msg, msg.contains("帮我整理：买牛奶，取快递") && msg.contains("1. 帮我整理\n2. 买牛奶\n3. 取快递"));

        conversation = post("huoling/chat/ai/group/startConversation", token,
                JSONObject.parseObject("{\"message\":\"画一只猫\",\"robotTag\":\"XiaoHuaJia\",\"sendType\":1,\"audioFid\":\"\"}"));
        assertEquals(3, conversation.getIntValue("replyType"));
        post("huoling/chat/ai/group/startAIReply", token, new JSONObject().fluentPut("replyMessageId", conversation.getString("replyMessageId")));
        List<String> urls = ((PainterReplyAttachment) awaitReply().getAttachment()).getUrls();
        assertEquals(2, urls.size());
        // Only the first URL is fetched, and its served content type must be PNG.
        HttpURLConnection picture = (HttpURLConnection) new URL(urls.get(0)).openConnection();
        assertEquals("image/png", picture.getContentType());

        List<IMMessage> history = new ArrayList<>();
        // The anchor is an empty team message at time 0, queried toward older messages with a
        // limit of 10 and ascending order, so the oldest comes first. The assertions right after
        // rely on the callback having run by the time setCallback returns.
        msgService.queryMessageListEx(MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        history.addAll(param);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        // The three messages are the question and the two robot answers, with the question first.
        assertEquals(3, history.size());
        assertTrue(history.get(0).isTheSame(question));
    }

    /** The next message the receive observer got. */
    private IMMessage awaitReply() {
        for (int i = 0; i < 50 && received.isEmpty(); i++) Screens.idle(100);
        // Passing null when the list is still empty makes the assertion fail with "no message
        // arrived" instead of throwing on get(0).
        assertNotNull("no message arrived", received.isEmpty() ? null : received.get(0));
        // Removing the message means the next call returns the message that arrived after it.
        return received.remove(0);
    }

    /** POSTs JSON to the backend with the user's token; returns the envelope's data (code 200 asserted). */
    private static JSONObject post(String path, String token, JSONObject body) throws IOException {
        // The path is appended to the backend's base URL, and the token goes in a Bearer
        // Authorization header.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject envelope;
        try (InputStream in = c.getInputStream()) {
            envelope = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The envelope's message is the assertion text, so a non-200 code shows the backend's
        // reason.
        assertEquals(envelope.getString("message"), 200, envelope.getIntValue("code"));
        // A missing data field becomes an empty object, so callers can read fields without a null
        // check.
        return envelope.getJSONObject("data") == null ? new JSONObject() : envelope.getJSONObject("data");
    }
}
