/*
 * Tests two rules of the chat directly. The first test sets text on the keyboard's edit field and
 * reads back the robot tag and the remaining text, checking that only a known robot's @name at the
 * very start counts. The second opens the team chat screen and puts three streamed answers on it
 * through the message panel's send path with local replyMessageId values. It then feeds the
 * incoming observer replies whose remote replyMessageId matches those ids as an int, a long and a
 * string, plus one new id and one message with no extension. reply builds each of these robot
 * messages.
 */
package agi.wwyl.huoling.ui.home;

import static org.junit.Assert.assertEquals;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.customview.MsgEditText;
import agi.wwyl.common.customview.NewInputContentView;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the chat rests on: which pasted text names a robot, and which arriving reply is one already shown. */
@RunWith(RobolectricTestRunner.class)
public class ReplyRulesTest {

    @After
    public void tearDown() {
        Home.tearDown();
    }

    @Test
    public void onlyTextStartingWithARobotsAtNameIsForThatRobot() {
        MainActivity main = Home.openMain("13900000611");
        MsgEditText edit = Home.openKeyboard(main).findViewById(com.belbevan.common.R.id.et_keyboard_input);
        Screens.idle(800); // the robots have come
        edit.setText("你好 @快秘书");
        // An @name later in the text does not count as a tag.
        assertEquals("", edit.getUserTagString());
        edit.setText("@快秘书 整理一下");
        assertEquals("KuaiMiShu", edit.getUserTagString());
        // The tag is taken off the front, leaving the space after it in the real text.
        assertEquals(" 整理一下", edit.getUserRealString());
        edit.setText("@小明 在吗"); // no such robot: the mark goes
        assertEquals("", edit.getUserTagString());
        assertEquals("@小明 在吗", edit.getUserRealString());
    }

    @Test
    public void teamChatDropsAReplyAlreadyShownWhateverTheTypeOfItsId() {
        MainActivity main = Home.openMain("13900000612");
        NewInputContentView input = Home.openKeyboard(main);
        Home.type(input, "你好");
        Home.send(input);
        // The home chat is answered first; the team chat opened below is then expected to show the
        // same two messages.
        Home.await(() -> Home.bubbles(Home.chat(main)).size() == 2, 10000, "the chat");
        ActivitySkipUtil.skipActivity(main, ARouterPath.HL_TEAM_MESSAGE_ACTIVITY);
        HLTeamMessageActivity team = (HLTeamMessageActivity) Screens.next();
        HLTeamMessageFragment chat = (HLTeamMessageFragment) team.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        Home.await(() -> Home.bubbles(chat.getView()).size() == 2, 5000, "the team chat");
        for (String id : new String[]{"700000801", "700000802", "700000803"}) { // streamed answers on the screen
            chat.messageListPanel.onMsgSend(reply(chat.sessionId, "流式回答" + id, "local", id));
        }

        List<IMMessage> arriving = new ArrayList<>();
        arriving.add(reply(chat.sessionId, "重复一", "remote", 700000801));
        arriving.add(reply(chat.sessionId, "重复二", "remote", 700000802L));
        arriving.add(reply(chat.sessionId, "重复三", "remote", "700000803"));
        arriving.add(reply(chat.sessionId, "新的回答", "remote", "700000804"));
        arriving.add(reply(chat.sessionId, "普通消息", null, null));
        chat.incomingMessageObserver.onEvent(arriving);
        List<String> rows = Home.bubbles(chat.getView());
        // Seven rows: the two earlier ones, the three streamed answers and the two new messages;
        // the three remote replies are dropped because their ids equal the streamed ones by value,
        // whatever their type.
        assertEquals(rows.toString(), 7, rows.size());
        assertEquals(List.of("新的回答", "普通消息"), rows.subList(5, 7));
    }

    /** A robot's text message in the team, its replyMessageId in the local or remote extension (or none). */
    private static IMMessage reply(String team, String text, String ext, Object replyMessageId) {
        // Incoming direction and the robot account make the message arrive as the robot's reply.
        IMMessage m = MessageBuilder.createTextMessage(team, SessionTypeEnum.Team, text);
        m.setDirect(MsgDirectionEnum.In);
        m.setFromAccount("hlrobot_xiaoling");
        Map<String, Object> map = new HashMap<>();
        // The id goes into the map even when null; the map is attached only for "local" or
        // "remote", so with ext null the message has no extension.
        map.put("replyMessageId", replyMessageId);
        if ("local".equals(ext)) {
            m.setLocalExtension(map);
        } else if ("remote".equals(ext)) {
            m.setRemoteExtension(map);
        }
        return m;
    }
}
