// The app's backend replacement for runs and tests: one user account.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** A user; sex is "0" unset, "1" man, "2" woman, "3" neutral. The IM ids are what the IM stand-in logs in with. */
public final class User {
    public final String uid, phoneCountryCode, phone, yunXinId, yunchattoken;
    public String nickname = "", sex = "0", synopsis = "", selfie = "", selfieOriginal = "", memberShipStatus = "0", level = "0";
    /** The wallet PIN, 6 digits; null while none is set. */
    public String pin;

    User(String uid, String phoneCountryCode, String phone, String yunchattoken) {
        this.uid = uid;
        this.phoneCountryCode = phoneCountryCode;
        this.phone = phone;
        this.yunXinId = "hl" + uid;
        this.yunchattoken = yunchattoken;
    }

    /** UserBean JSON. With the caller's token (the caller's own profile) it also carries phone and credentials. */
    public JSONObject toJson(String ownToken) {
        JSONObject o = Call.obj("uid", uid, "nickname", nickname, "sex", sex, "synopsis", synopsis, "selfie", selfie,
                "selfieOriginal", selfieOriginal, "memberShipStatus", memberShipStatus, "level", level, "yunXinId", yunXinId,
                "yunchatId", yunXinId);
        if (ownToken != null) {
            o.putAll(Call.obj("token", ownToken, "phone", phone, "phoneCountryCode", phoneCountryCode,
                    "yunchattoken", yunchattoken));
        }
        return o;
    }
}
