// The app's backend replacement for runs and tests: the robots and the AI team chat.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Each user has a robot team (Store.defaultTeam). A question goes: startConversation (the answer is worked out and
 * kept under a replyMessageId) → the app sends the question into the team through IM → startStream (replyType 2) or
 * startAIReply (replyType 1, 3) → the answer reaches the team through the IM relay as a message from the robot's
 * account with the remote extension {replyMessageId, body: "{\"robotTag\":…}"}; after a stream the same answer
 * follows through IM too, and the app drops it as already shown.
 * <p>
 * The answers are computed from the question alone (no model exists here), so one question always gets one answer:
 * links (http://…, https://…, www.…) are taken out of the question and the rest is split at spaces and punctuation
 * into parts; the answer names the robot, repeats the question, counts its characters and parts, names its longest
 * part, adds up its numbers when it has two or more, and lists its links, each one a tappable highlight. An empty
 * question (a voice message with nothing recognised) gets "没有听清". XiaoLing streams the answer, or sends it as IM
 * text when the question has a link (so the link can be tapped); KuaiMiShu sends it as rich text with the parts as a
 * numbered list; XiaoHuaJia draws two pictures from the question's characters.
 */
final class ChatApi {
    record Robot(String tag, String nickname, String uid, String account, String synopsis) {
    }

    /** The catalogue; the first is the default robot (no robotTag). */
    static final Robot[] ROBOTS = {
            new Robot("XiaoLing", "小灵", "900001", "hlrobot_xiaoling", "有问必答的AI助手"),
            new Robot("KuaiMiShu", "快秘书", "900002", "hlrobot_kuaimishu", "帮你把话理成要点"),
            new Robot("XiaoHuaJia", "小画家", "900003", "hlrobot_xiaohuajia", "把你的话画成图")};
    /** The account the app shows its own placeholders and streamed answers from. */
    static final String FORWARDER = "hlrobot_forwarder";
    static final int REPLY_IM = 1, REPLY_STREAM = 2, REPLY_PICTURES = 3;
    static final Pattern LINK = Pattern.compile("(https?://|www\\.)[\\w\\-./?%&=#~+:]+");
    static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    /** Code points per streamed chunk, and the pause between chunks. */
    static final int CHUNK = 6, CHUNK_PAUSE_MS = 30;

    static void register(BackendServer s) {
        s.route("huoling/chat/robotGroupInfo/getDefault", ChatApi::getDefault);
        s.route("huoling/chat/ai/group/startConversation", ChatApi::startConversation);
        s.route("huoling/chat/ai/group/startAIReply", ChatApi::startAIReply);
        s.rawRoute("huoling/chat/ai/group/startStream", true, ChatApi::startStream);
    }

    /** → RobotGroupInfoResponse: the caller's robot team and the robots; no watermarks. */
    static Object getDefault(Call c) {
        JSONArray robots = new JSONArray();
        for (Robot r : ROBOTS) robots.add(robotJson(r));
        return Call.obj("yunXinGroupId", Long.parseLong(c.store.defaultTeam(c.user).id()), "robotForwarderYunXinId", FORWARDER,
                "robotList", robots, "deprecatedRobotList", new JSONArray(), "aiImageNeedWaterMark", false, "waterMarkParams", "",
                "openCommunityWatermark", false, "communityWatermarkParams", "");
    }

    /**
     * {message, robotTag ("" = XiaoLing), sendType (1 text, 2 voice), audioFid} → ReplyRobotInfoResponse. Status 2
     * (refused, errorPrompt shown) for an unknown robot or an empty text message; sensitive words are starred out and
     * the starred text comes back as filteredUserMessage ("" when nothing was starred).
     */
    static Object startConversation(Call c) {
        String tag = c.text("robotTag"), message = c.text("message");
        Integer sendType = c.integer("sendType");
        Robot robot = tag.isEmpty() ? ROBOTS[0] : null;
        for (Robot r : ROBOTS) if (r.tag().equals(tag)) robot = r;
        String refused = robot == null ? "没有找到这个机器人" : message.isEmpty() && !Integer.valueOf(2).equals(sendType) ? "不能发送空白消息" : null;
        if (refused != null) {
            return Call.obj("status", 2, "errorPrompt", refused, "filteredUserMessage", "", "replyMessageId", "", "replyType", 0);
        }
        String filtered = message;
        for (String w : UserApi.SENSITIVE_WORDS) filtered = filtered.replaceAll("(?i)" + Pattern.quote(w), "*".repeat(w.length()));
        int replyType = robot == ROBOTS[1] ? REPLY_IM : robot == ROBOTS[2] ? REPLY_PICTURES
                : LINK.matcher(filtered).find() ? REPLY_IM : REPLY_STREAM;
        Store.Conversation conv = c.store.newConversation(c.user, robot, filtered, sendType == null ? 1 : sendType, replyType);
        return Call.obj("status", 1, "errorPrompt", "", "filteredUserMessage", filtered.equals(message) ? "" : filtered,
                "replyMessageId", conv.id, "replyType", replyType, "replyRobot", robotJson(robot));
    }

    /** {replyMessageId} → null; the answer goes to the caller's team through the IM relay (once). */
    static Object startAIReply(Call c) {
        deliver(c, conversation(c));
        return null;
    }

    /**
     * {replyMessageId} → text/event-stream: the answer in chunks, each a line "data:{content, replyMessageId}", then
     * the connection closes and the whole answer goes to the team through IM.
     */
    static void startStream(Call c, HttpExchange ex) throws IOException {
        Store.Conversation conv;
        synchronized (c.store) {
            conv = conversation(c);
        }
        String answer = answer(conv.robot, conv.question);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            int[] cps = answer.codePoints().toArray();
            for (int i = 0; i < cps.length; i += CHUNK) {
                String chunk = new String(cps, i, Math.min(CHUNK, cps.length - i));
                // the app splits each line at "data:", so the text's ':' go as \u003a
                String json = "{\"content\":" + JSON.toJSONString(chunk).replace(":", "\\u003a") + ",\"replyMessageId\":\"" + conv.id + "\"}";
                os.write(("data:" + json + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
                Thread.sleep(CHUNK_PAUSE_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (c.store) {
                deliver(c, conv);
            }
        }
    }

    static JSONObject robotJson(Robot r) {
        return Call.obj("robotUid", r.uid(), "nickname", r.nickname(), "selfie", "", "selfieOriginal", "", "sex", "0",
                "synopsis", r.synopsis(), "yunXinGroupId", r.account(), "yunXinSingleId", r.account(), "robotTag", r.tag(),
                "supportCustomizeName", false, "activated", true, "roleCover", "", "roleDesc", r.synopsis(), "roleTitle", r.nickname());
    }

    /** The caller's conversation named by replyMessageId; 404 otherwise. */
    static Store.Conversation conversation(Call c) {
        Store.Conversation conv = c.store.conversations.get(c.text("replyMessageId"));
        if (conv == null || !conv.uid.equals(c.user.uid)) throw Call.fail(BackendServer.NOT_FOUND, "回复不存在");
        return conv;
    }

    /** Sends the answer into the conversation's team from the robot's account, once: text, rich text or pictures. */
    static void deliver(Call c, Store.Conversation conv) {
        if (conv.delivered) return;
        conv.delivered = true;
        Robot r = conv.robot;
        String answer = answer(r, conv.question);
        JSONObject ext = Call.obj("replyMessageId", conv.id, "body", Call.obj("robotTag", r.tag()).toJSONString());
        if (r == ROBOTS[1]) {
            StringBuilder msg = new StringBuilder(answer);
            List<String> parts = parts(conv.question);
            for (int i = 0; i < parts.size(); i++) msg.append(i == 0 ? "\n要点：" : "").append('\n').append(i + 1).append(". ").append(parts.get(i));
            ImApi.sendToTeam(c.store, conv.teamId, r.account(), r.nickname(), "custom", answer,
                    Call.obj("type", "RICH_TEXT", "msg", msg.toString()).toJSONString(), ext);
        } else if (r == ROBOTS[2]) {
            JSONArray urls = new JSONArray();
            for (int k = 0; k < 2; k++) {
                Store.StoredFile f = c.store.saveFile(conv.uid, "1", "ai", "picture" + k + ".png", "image/png", picture(conv.question, k));
                urls.add(FileApi.url(c, f));
            }
            ImApi.sendToTeam(c.store, conv.teamId, r.account(), r.nickname(), "custom", answer,
                    Call.obj("type", "MULTI_IMAGE_IN_ON_MESSAGE", "imageUrlList", urls).toJSONString(), ext);
        } else {
            JSONArray highlights = new JSONArray();
            for (Matcher m = LINK.matcher(answer); m.find(); ) {
                highlights.add(Call.obj("highlightStart", m.start(), "length", m.end() - m.start(), "jumpType", 1, "text", m.group()));
            }
            if (!highlights.isEmpty()) ext.put("highlightList", highlights);
            ImApi.sendToTeam(c.store, conv.teamId, r.account(), r.nickname(), "text", answer, null, ext);
        }
    }

    /** The answer to the question (see the class comment). */
    static String answer(Robot r, String question) {
        if (question.isBlank()) return r.nickname() + "没有听清，请再说一遍。";
        if (r == ROBOTS[2]) return r.nickname() + "为“" + question + "”画了两张图。";
        List<String> parts = parts(question);
        String longest = "";
        for (String p : parts) if (p.codePointCount(0, p.length()) > longest.codePointCount(0, longest.length())) longest = p;
        StringBuilder a = new StringBuilder(r.nickname()).append("收到了你的问题“").append(question).append("”。这句话有")
                .append(question.codePointCount(0, question.length())).append("个字，分成").append(parts.size()).append("段");
        if (!longest.isEmpty()) a.append("，最长的一段是“").append(longest).append("”");
        a.append("。");
        List<BigDecimal> numbers = new ArrayList<>();
        for (Matcher m = NUMBER.matcher(LINK.matcher(question).replaceAll(" ")); m.find(); ) numbers.add(new BigDecimal(m.group()));
        if (numbers.size() >= 2) {
            a.append("其中的数字加起来是").append(numbers.stream().reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros().toPlainString()).append("。");
        }
        List<String> links = new ArrayList<>();
        for (Matcher m = LINK.matcher(question); m.find(); ) links.add(m.group());
        if (!links.isEmpty()) a.append("你提到的链接：").append(String.join(" ", links)).append("。");
        return a.toString();
    }

    /** The question without its links, split at spaces and punctuation. */
    static List<String> parts(String question) {
        List<String> parts = new ArrayList<>();
        for (String p : LINK.matcher(question).replaceAll(" ").split("[\\s\\p{P}\\p{S}]+")) if (!p.isEmpty()) parts.add(p);
        return parts;
    }

    /** A 160×160 PNG: one band per character of the question, its colour from the character (rows for k 0, columns for k 1). */
    static byte[] picture(String question, int k) {
        int[] cps = question.isEmpty() ? new int[]{' '} : question.codePoints().toArray();
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                int cp = cps[(k == 0 ? y : x) * cps.length / 160];
                img.setRGB(x, y, Color.HSBtoRGB(((cp * 37 + k * 97) % 360) / 360f, 0.6f, 0.9f));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
