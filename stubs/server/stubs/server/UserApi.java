// The app's backend replacement for runs and tests: login and user profile endpoints.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Login by SMS code, the phone-code list, and the user's own profile. */
final class UserApi {
    /** Nicknames containing one of these are refused (answered, not saved). */
    static final String[] SENSITIVE_WORDS = {"傻逼", "笨蛋", "赌博", "毒品", "色情", "fuck"};
    /** name, code (digits, no "+"), as CountryCodeInfo reads them. */
    static final String[][] PHONE_CODES = {{"中国", "86"}, {"中国香港", "852"}, {"中国澳门", "853"}, {"中国台湾", "886"},
            {"美国", "1"}, {"加拿大", "1"}, {"英国", "44"}, {"日本", "81"}, {"韩国", "82"}, {"新加坡", "65"}, {"澳大利亚", "61"}};

    static void register(BackendServer s) {
        s.openRoute("huoling/user/login/send/idCode", UserApi::sendIdCode);
        s.openRoute("huoling/user/login/selfCodeVerify", UserApi::login);
        s.openRoute("info/listPhoneCode", UserApi::listPhoneCode);
        s.route("huoling/user/info/update/nickname", UserApi::updateNickname);
        s.route("huoling/user/info/update/gender", UserApi::updateGender);
        s.route("huoling/user/info/query/brief", UserApi::queryBrief);
    }

    /** "+86", "86" and absent all mean 86. */
    private static String countryCode(Call c) {
        String cc = c.text("phoneCountryCode").replace("+", "");
        return cc.isEmpty() ? "86" : cc;
    }

    private static String phone(Call c) {
        String phone = c.text("phone");
        if (phone.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请输入手机号");
        return phone;
    }

    /** {phone, phoneCountryCode} → null. The code is kept for the phone (read it with BackendServer.lastSmsCode). */
    static Object sendIdCode(Call c) {
        String phone = phone(c), cc = countryCode(c);
        String code = c.store.sendSmsCode(cc, phone);
        System.out.println("[backend] SMS to +" + cc + " " + phone + ": " + code);
        c.message = "验证码已发送";
        return null;
    }

    /** {phone, idCode (or code), phoneCountryCode} → ResponseLoginBean; loginStatus 1 while the user has no nickname. */
    static Object login(Call c) {
        String phone = phone(c), cc = countryCode(c);
        String code = c.text("idCode").isEmpty() ? c.text("code") : c.text("idCode");
        if (code.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请输入验证码");
        if (!c.store.takeSmsCode(cc, phone, code)) throw Call.fail(BackendServer.BAD_REQUEST, "验证码错误或已失效");
        User u = c.store.userByPhone(cc, phone);
        if (u == null) u = c.store.createUser(cc, phone);
        String token = c.store.issueToken(u);
        c.message = "登录成功";
        return Call.obj("loginStatus", u.nickname.isEmpty() ? 1 : 0, "token", token,
                "userYunXinToken", u.yunchattoken, "userInfo", u.toJson(token));
    }

    /** GET, the paging params are ignored → a bare array of CountryCodeInfo {name, code}. */
    static Object listPhoneCode(Call c) {
        JSONArray list = new JSONArray();
        for (String[] p : PHONE_CODES) list.add(Call.obj("name", p[0], "code", p[1]));
        return list;
    }

    /** The sensitive words in the text, each as written there (any case), once. */
    static List<String> sensitiveWords(String text) {
        List<String> found = new ArrayList<>();
        for (String w : SENSITIVE_WORDS) {
            Matcher m = Pattern.compile(Pattern.quote(w), Pattern.CASE_INSENSITIVE).matcher(text);
            while (m.find()) if (!found.contains(m.group())) found.add(m.group());
        }
        return found;
    }

    /** {nickname} → {hasSensitiveWords, sensitiveWords}; the nickname is saved only when it has none. */
    static Object updateNickname(Call c) {
        String nickname = c.text("nickname");
        List<String> found = sensitiveWords(nickname);
        if (found.isEmpty()) c.user.nickname = nickname;
        else c.message = "昵称包含敏感词";
        return Call.obj("hasSensitiveWords", !found.isEmpty(), "sensitiveWords", found);
    }

    /** {sex: 1 man, 2 woman, 3 neutral} → null. */
    static Object updateGender(Call c) {
        Integer sex = c.integer("sex");
        if (sex == null || sex < 1 || sex > 3) throw Call.fail(BackendServer.BAD_REQUEST, "性别参数错误");
        c.user.sex = String.valueOf(sex);
        return null;
    }

    /**
     * {uid} or {yunXinId}, else the caller → ResponseUserInfoBean. The caller's own userInfo carries the caller's token
     * and IM credentials, since the app replaces its cached user with it. followRelation and the counts come from the
     * follows (CommunityPeopleApi).
     */
    static Object queryBrief(Call c) {
        String uid = c.text("uid"), yunXinId = c.text("yunXinId");
        User target = !uid.isEmpty() ? c.store.user(uid) : !yunXinId.isEmpty() ? c.store.userByYunXinId(yunXinId) : c.user;
        if (target == null) throw Call.fail(BackendServer.NOT_FOUND, "用户不存在");
        boolean self = target == c.user;
        int relation = CommunityPeopleApi.relation(c.store, c.user.uid, target.uid);
        JSONObject social = Call.obj("followRelation", relation, "guestUid", c.user.uid, "hostUid", target.uid,
                "fanCountStr", String.valueOf(CommunityPeopleApi.count(c.store, target.uid, false)),
                "followCountStr", String.valueOf(CommunityPeopleApi.count(c.store, target.uid, true)),
                "hasBeFollowed", relation == 2 || relation == 3 ? "1" : "0", "hasFollowed", relation == 1 || relation == 3 ? "1" : "0");
        JSONObject itemControl = Call.obj("inviteActivityAvailable", false, "homeActivityAvailable", false,
                "activityCover", "", "activityLink", "", "aIGiftAvailable", false);
        return Call.obj("type", self ? 0 : 1, "itemControl", itemControl, "socialInfo", social,
                "userInfo", target.toJson(self ? c.token : null));
    }
}
