/*
 * Drives the chat screen end to end under Robolectric against the backend replacement. Each test
 * signs a user in through Backend, creates the other accounts in the shared Store and starts the
 * IM SDK, then reaches the screens by starting them and taking each one with Screens.next. await
 * polls a condition while Screens.idle lets queued work run. relay plays the other side of the
 * conversation by posting straight to the backend's IM endpoints with that account's credentials.
 * logout runs after each test to end the IM session.
 */
package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.model.nim.NimManager;
import agi.wwyl.huoling.ui.community.CommunityHomeActivity;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.Store;
import stubs.server.User;

/** A private chat opened from another user's page; texts both ways through the IM relay; "more" → report, block. */
@RunWith(RobolectricTestRunner.class)
public class P2PChatTest {

    @After
    public void logout() {
        // Runs after every test, pass or fail, so an IM login from one test does not carry into
        // the next one in the same sandbox.
        NIMClient.getService(AuthService.class).logout();
    }

    @Test
    public void textsTravelBothWaysThenReportAndBlockTheOtherUser() throws IOException {
        Store store = Backend.get().store();
        // other is only declared here; it is created and given a nickname under the store's lock
        // below.
        User me = Backend.signIn("13900000791", "小火"), other;
        // Every read and write of the store in this class happens while holding its monitor, as
        // here and in the report and block checks.
        synchronized (store) {
            other = store.createUser("86", "13900000792");
            other.nickname = "小林";
        }
        NimManager.getInstance().initNIMSDK();
        // A one-element array because the lambda can only capture effectively final locals; the
        // login callback sets it and await polls it.
        boolean[] loggedIn = new boolean[1];
        NimManager.getInstance().nimLogin(UserManager.selectCurrentUserInfo(), ok -> loggedIn[0] = ok);
        await(() -> loggedIn[0], "the IM login");

        ActivitySkipUtil.startCommunityHomeActivity(RuntimeEnvironment.getApplication(), other.uid, other.yunXinId);
        CommunityHomeActivity page = (CommunityHomeActivity) Screens.next();
        page.mBinding.tvPrivateLetter.performClick();
        NewP2PMessageActivity chat = (NewP2PMessageActivity) Screens.next();

        ((TextView) chat.findViewById(com.belbevan.common.R.id.et_keyboard_input)).setText("你好，周末一起去爬山吗");
        chat.findViewById(com.belbevan.common.R.id.buttonSendMessage).performClick();
        // Reads the other account's events from the relay and needs one whose sender is
        // me.yunXinId and whose content is exactly the typed text, so the message must have gone
        // from the SDK to the relay.
        await(() -> relay("im/fetch", other, new JSONObject()).getJSONArray("events").stream().map(JSONObject.class::cast)
                .anyMatch(e -> me.yunXinId.equals(e.getString("from")) && "你好，周末一起去爬山吗".equals(e.getString("content"))), "the text at the other account");

        // The other account answers: the JSON literal has no recipient, so "to" is added here, and
        // relay adds accid and token.
        relay("im/send", other, JSON.parseObject("{\"uuid\":\"p2p-answer-1\",\"sessionType\":\"P2P\",\"msgType\":\"text\",\"content\":\"好啊，早上八点见\"}")
                .fluentPut("to", me.yunXinId));
        // shows binds rows itself instead of reading laid-out children, so the check does not wait
        // for a layout pass.
        await(() -> shows(chat.findViewById(R.id.messageListView), "好啊，早上八点见"), "the answer in the list");

        chat.findViewById(R.id.p2p_more).performClick();
        Screens.dialog().findViewById(R.id.tv_report).performClick();
        await(() -> {
            synchronized (store) {
                // A report counts only if all three match: kind "user", target the other uid and
                // reporter my uid.
                return store.reports.stream().anyMatch(r -> "user".equals(r.getString("kind")) && other.uid.equals(r.getString("target"))
                        && me.uid.equals(r.getString("reporter")));
            }
        }, "the report on the server");

        chat.findViewById(R.id.p2p_more).performClick();
        Screens.dialog().findViewById(R.id.tv_add_blacklist).performClick();
        // Blocking asks for confirmation in a second dialog, and tv_agree confirms it.
        Screens.dialog().findViewById(R.id.tv_agree).performClick();
        await(chat::isFinishing, "the chat closing on the block");
        synchronized (store) {
            // Blocks are kept as one string, blocker's IM id, a space, then the blocked IM id.
            assertTrue(store.blocks.contains(me.yunXinId + " " + other.yunXinId));
        }
    }

    /** The system hands a chat started over the open one to that open one, which must then show the new account. */
    @Test
    public void aChatStartedOverTheOpenOneWithAnotherAccountOpensThatAccount() {
        Store store = Backend.get().store();
        Backend.signIn("13900000793", "小火");
        User first, second;
        synchronized (store) {
            first = store.createUser("86", "13900000794");
            second = store.createUser("86", "13900000795");
        }
        NimManager.getInstance().initNIMSDK();
        ActivityController<NewP2PMessageActivity> chat = Robolectric.buildActivity(NewP2PMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewP2PMessageActivity.class).putExtra("account", first.yunXinId)).setup();

        NewP2PMessageActivity.start(chat.get(), second.yunXinId);
        // getNextStartedActivity takes the intent that start fired, and newIntent hands it to the
        // open activity the way a single-top launch would, because Robolectric does not apply
        // launch modes itself.
        chat.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // single top

        assertTrue(chat.get().isFinishing());
        // The open chat must finish and open a new screen for the second account in its place.
        assertEquals(second.yunXinId, ((NewP2PMessageActivity) Screens.next()).getIntent().getStringExtra("account"));
    }

    /** Whether a row of the list, drawn now, shows the text. */
    private static boolean shows(RecyclerView list, String text) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creates and binds a fresh holder for each position and stops at the first match; with 3
        // items and the text in row 2, two holders are made.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (contains(holder.itemView, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View v, String text) {
        // contentEquals compares the whole text of any CharSequence, spans included, so a partial
        // match does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group skips the
        // loop and returns false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void await(BooleanSupplier condition, String what) {
        // Up to 50 rounds of 100 ms idling, about 5 s in all; a condition that already holds costs
        // no idling.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Screens.idle(100);
        }
        // Checked once more after the loop, so a condition that turns true during the last idle
        // still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** POSTs to the IM relay as the user's IM account; returns the envelope's data (code 200 asserted). */
    private static JSONObject relay(String path, User who, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // Adds accid and token to the caller's JSON object itself before sending it.
                out.write(body.fluentPut("accid", who.yunXinId).fluentPut("token", who.yunchattoken).toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject envelope;
            // HttpURLConnection throws IOException here for an error status, and that becomes an
            // AssertionError below.
            try (InputStream in = c.getInputStream()) {
                envelope = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // The envelope's message is the assertion text when code is not 200.
            assertEquals(envelope.getString("message"), 200, envelope.getIntValue("code"));
            return envelope.getJSONObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
