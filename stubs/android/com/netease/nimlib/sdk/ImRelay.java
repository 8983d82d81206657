// Stand-in machinery of the NIM IM SDK stand-in (the SDK has no such class): its link to the IM server, which here
// is the IM relay of the app's backend (stubs/server ImApi), reached at the address the app's own requests use.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import agi.wwyl.rx.RetrofitManager;

/**
 * Each call is a POST of JSON with the IM account and token ({accid, token}) to RetrofitManager.CUSTOM_IP + "im/…",
 * answered in the backend's envelope {code, message, data}. While an account is logged in, a background thread
 * fetches its new events (long poll: the relay answers as soon as there is one, or after a few seconds) and hands
 * them to the message and team services on the main thread.
 */
public final class ImRelay {

    /** Gets the relay's data (code 200) or its failure code; runs on the main thread. */
    public interface Callback {
        void done(int code, JSONObject data);
    }

    /** The SDK's code when the IM server can't be reached. */
    public static final int CODE_TIMEOUT = 408;
    /** How long one fetch may wait for new events, and the pause after a failed fetch. */
    private static final int WAIT_MS = 5000, RETRY_MS = 1000;

    private static final ExecutorService calls = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "nim-relay-call");
        t.setDaemon(true);
        return t;
    });
    private static volatile LoginInfo current;
    private static volatile int generation;
    private static volatile HttpURLConnection fetching;

    private ImRelay() {
    }

    /** The logged-in account, or null. */
    public static LoginInfo current() {
        return current;
    }

    /** Calls the relay as the account, off the main thread, in the order of the calls. */
    public static void call(LoginInfo who, String path, JSONObject body, Callback callback) {
        calls.execute(() -> {
            int code = 200;
            JSONObject data = null;
            try {
                data = post(who, path, body, false);
            } catch (IOException | RuntimeException e) {
                code = e instanceof Failure ? ((Failure) e).code : CODE_TIMEOUT;
            }
            int c = code;
            JSONObject d = data;
            new Handler(Looper.getMainLooper()).post(() -> callback.done(c, d));
        });
    }

    /** Starts receiving the account's events with id > after, until stop (or the next start). */
    public static void start(LoginInfo who, long after) {
        int gen = ++generation;
        current = who;
        Thread t = new Thread(() -> fetch(gen, who, after), "nim-relay-fetch");
        t.setDaemon(true);
        t.start();
    }

    public static void stop() {
        generation++;
        current = null;
        HttpURLConnection c = fetching;
        if (c != null) {
            c.disconnect();
        }
    }

    /** Gives a fetch's teams and events to the services; history (a login's first fetch) notifies no observer. */
    public static void deliver(JSONObject data, boolean history) {
        NIMClient.getService(TeamService.class).onRelayTeams(data.getJSONArray("teams"));
        NIMClient.getService(MsgService.class).onRelayEvents(data.getJSONArray("events"), history);
    }

    private static void fetch(int gen, LoginInfo who, long after) {
        while (gen == generation) {
            try {
                JSONObject body = new JSONObject();
                body.put("after", after);
                body.put("wait", WAIT_MS);
                JSONObject data = post(who, "im/fetch", body, true);
                after = data.getLongValue("last");
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (gen == generation) {
                        deliver(data, false);
                    }
                });
            } catch (IOException | RuntimeException e) {
                try {
                    Thread.sleep(RETRY_MS);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private static JSONObject post(LoginInfo who, String path, JSONObject body, boolean isFetch) throws IOException {
        JSONObject request = new JSONObject(body);
        request.put("accid", who.getAccount());
        request.put("token", who.getToken());
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitManager.CUSTOM_IP + path).openConnection();
        if (isFetch) {
            fetching = c;
        }
        try {
            c.setConnectTimeout(WAIT_MS);
            c.setReadTimeout(WAIT_MS * 3);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject envelope;
            try (InputStream in = c.getInputStream()) {
                envelope = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (envelope.getIntValue("code") != 200) {
                throw new Failure(envelope.getIntValue("code"));
            }
            JSONObject data = envelope.getJSONObject("data");
            return data == null ? new JSONObject() : data;
        } finally {
            c.disconnect();
        }
    }

    /** The relay answered with a failure code. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }
}
