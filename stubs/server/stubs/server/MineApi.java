// The app's backend replacement for runs and tests: the personal centre's endpoints (profile edits, account, version, wallet PIN, pay).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Synopsis and avatar, unregistering, the version check, the wallet PIN and the WeChat order. */
final class MineApi {
    /** update/selfie: the picture failed review (the app shows the message). */
    static final int AVATAR_REJECTED = 30021;
    /** No payment provider can be reached from here: orders can't be paid. */
    static final int PAY_UNAVAILABLE = 503;

    static void register(BackendServer s) {
        s.route("huoling/user/info/update/synopsis", MineApi::updateSynopsis);
        s.route("huoling/user/info/update/selfie", MineApi::updateSelfie);
        s.route("huoling/user/manage/unregister", MineApi::unregister);
        s.openRoute("huoling/system/version/latest", MineApi::latestVersion);
        s.route("huoling/user/info/has/pin/wechat", MineApi::hasPin);
        s.route("huoling/user/info/get/pin/wechat", MineApi::getPin);
        s.route("huoling/user/info/update/pin/wechat", MineApi::updatePin);
        s.route("huoling/user/info/delete/pin/wechat", MineApi::deletePin);
        s.route("payment/order/createOrder/wechat", MineApi::createWechatOrder);
    }

    /** {synopsis} → {hasSensitiveWords, sensitiveWords}; saved only when it has none (as the nickname). */
    static Object updateSynopsis(Call c) {
        String synopsis = c.text("synopsis");
        List<String> found = UserApi.sensitiveWords(synopsis);
        if (found.isEmpty()) c.user.synopsis = synopsis;
        else c.message = "简介包含敏感词";
        return Call.obj("hasSensitiveWords", !found.isEmpty(), "sensitiveWords", found);
    }

    /** {selfieId: an upload of the caller's} → null; a file that is not a JPEG, PNG, GIF or WebP picture fails review. */
    static Object updateSelfie(Call c) {
        Store.StoredFile f = c.store.files.get(c.text("selfieId"));
        if (f == null || !f.ownerUid().equals(c.user.uid)) throw Call.fail(BackendServer.NOT_FOUND, "头像文件不存在");
        if (!isPicture(f.bytes())) throw Call.fail(AVATAR_REJECTED, "头像审核未通过，请换一张图片");
        c.user.selfie = c.user.selfieOriginal = FileApi.url(c, f);
        c.message = "头像修改成功";
        return null;
    }

    private static boolean isPicture(byte[] b) {
        String head = new String(b, 0, Math.min(b.length, 12), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u00ff\u00d8\u00ff") || head.startsWith("\u0089PNG") || head.startsWith("GIF8")
                || head.startsWith("RIFF") && head.endsWith("WEBP");
    }

    /** → null: the account and all its login tokens are gone; the phone number may sign up anew. */
    static Object unregister(Call c) {
        c.store.users.remove(c.user.uid);
        c.store.tokens.values().removeIf(c.user.uid::equals);
        c.message = "账号已注销";
        return null;
    }

    /** GET → ResponseWakeUpBean {versionCode, updateUrl} of the newest release, or null while none is published. */
    static Object latestVersion(Call c) {
        if (c.store.latestVersionCode == null) return null;
        return Call.obj("versionCode", c.store.latestVersionCode, "updateUrl", c.store.latestUpdateUrl);
    }

    /** → {has}. */
    static Object hasPin(Call c) {
        return Call.obj("has", c.user.pin != null);
    }

    /** → {pin}: the PIN as text (the app compares it itself), null while none is set. */
    static Object getPin(Call c) {
        return Call.obj("pin", c.user.pin);
    }

    /** {pin: 6 digits} → null. */
    static Object updatePin(Call c) {
        String pin = c.text("pin");
        if (!pin.matches("\\d{6}")) throw Call.fail(BackendServer.BAD_REQUEST, "支付密码须为6位数字");
        c.user.pin = pin;
        c.message = "支付密码已设置";
        return null;
    }

    /** → null. */
    static Object deletePin(Call c) {
        c.user.pin = null;
        c.message = "支付密码已注销";
        return null;
    }

    /** {payType, goodsId} → always PAY_UNAVAILABLE: no WeChat merchant exists here, so no order is made and nothing is paid. */
    static Object createWechatOrder(Call c) {
        throw Call.fail(PAY_UNAVAILABLE, "微信支付暂不可用，未支付");
    }
}
