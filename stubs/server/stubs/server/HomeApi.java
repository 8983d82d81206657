// The app's backend replacement for runs and tests: reports, blocks, the P2P page and the app's menu config.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Reports are kept as {kind, target, reportDesc, reportTypes, reporter, time}; a block stops the blocked user's P2P messages (ImApi.send, 7101). */
final class HomeApi {
    /** The AI tab's "more" menu: type 0 the parking QR list, type 1 my vehicles. */
    static final String[][] MENUS = {{"停车码", "0"}, {"我的车辆", "1"}};

    static void register(BackendServer s) {
        s.route("huoling/report/aiReply", HomeApi::reportAiReply);
        s.route("huoling/report/user", HomeApi::reportUser);
        s.route("kuaimishu/manage/report", HomeApi::manageReport);
        s.route("kuaimishu/manage/block", HomeApi::block);
        s.route("kuaimishu/minions/getDynamicCmsUrl", HomeApi::dynamicCmsUrl);
        s.rawRoute("h5/dynamicCms", false, HomeApi::dynamicCmsPage);
        s.route("huoling/system/config/getAppConfig", HomeApi::appConfig);
    }

    /** {replyMessageId (one of the caller's AI replies), reportDesc, reportTypes[]} → null. */
    static Object reportAiReply(Call c) {
        return report(c, "aiReply", ChatApi.conversation(c).id);
    }

    /** {uid, reportDesc, reportTypes[]} → null. */
    static Object reportUser(Call c) {
        return report(c, "user", target(c).uid);
    }

    /** From the P2P chat: {uid or yunXinId} → null. */
    static Object manageReport(Call c) {
        report(c, "user", target(c).uid);
        c.message = "举报成功，我们会尽快处理";
        return null;
    }

    /** {uid or yunXinId} → null: the caller no longer receives that user's P2P messages. */
    static Object block(Call c) {
        c.store.blocks.add(c.user.yunXinId + " " + target(c).yunXinId);
        c.message = "已拉黑";
        return null;
    }

    /** → {webUrl}: this server's page for the P2P chat's "more" menu. */
    static Object dynamicCmsUrl(Call c) {
        return Call.obj("webUrl", c.server.baseUrl() + "h5/dynamicCms");
    }

    static void dynamicCmsPage(Call c, HttpExchange ex) throws IOException {
        byte[] out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>私信须知</title></head><body>"
                + "<h3>私信须知</h3><p>请文明交流，不要发送广告、诈骗或违法信息。遇到骚扰可在聊天页的“更多”中举报或拉黑对方。</p>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET → {chuXingBaoConfigResp: {menus: [{name, type}]}}. */
    static Object appConfig(Call c) {
        JSONArray menus = new JSONArray();
        for (String[] m : MENUS) menus.add(Call.obj("name", m[0], "type", Integer.parseInt(m[1])));
        return Call.obj("chuXingBaoConfigResp", Call.obj("menus", menus));
    }

    /** The user named by uid, else by yunXinId; 404 when there is none. */
    static User target(Call c) {
        User u = !c.text("uid").isEmpty() ? c.store.user(c.text("uid")) : c.store.userByYunXinId(c.text("yunXinId"));
        if (u == null) throw Call.fail(BackendServer.NOT_FOUND, "用户不存在");
        return u;
    }

    private static Object report(Call c, String kind, String target) {
        JSONArray types = c.params.getJSONArray("reportTypes");
        c.store.reports.add(Call.obj("kind", kind, "target", target, "reportDesc", c.text("reportDesc"),
                "reportTypes", types == null ? new JSONArray() : types, "reporter", c.user.uid, "time", System.currentTimeMillis()));
        c.message = "举报成功";
        return null;
    }
}
