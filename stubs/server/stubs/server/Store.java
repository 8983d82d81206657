// The app's backend replacement for runs and tests: the in-memory state.
package stubs.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Users, login tokens and SMS codes. The server calls it under a lock on this object. */
public final class Store {
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** phone → {country code, code}: the code a login may still use; lastSent keeps what the phone last received. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10001;

    public User user(String uid) {
        return users.get(uid);
    }

    public User userByYunXinId(String yunXinId) {
        for (User u : users.values()) if (u.yunXinId.equals(yunXinId)) return u;
        return null;
    }

    public User userByPhone(String countryCode, String phone) {
        for (User u : users.values()) if (u.phoneCountryCode.equals(countryCode) && u.phone.equals(phone)) return u;
        return null;
    }

    public User createUser(String countryCode, String phone) {
        User u = new User(String.valueOf(nextUid++), countryCode, phone, randomHex(16));
        users.put(u.uid, u);
        return u;
    }

    public String issueToken(User u) {
        String token = randomHex(24);
        tokens.put(token, u.uid);
        return token;
    }

    public User userForToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    /** Makes and keeps a new random 6-digit code for the phone, replacing any earlier one. */
    public String sendSmsCode(String countryCode, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{countryCode, code});
        lastSent.put(phone, code);
        return code;
    }

    /** True when the code is the one last sent to this number; a matching code is used up. */
    public boolean takeSmsCode(String countryCode, String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(countryCode) || !sent[1].equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    public String lastSmsCode(String phone) {
        return lastSent.get(phone);
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }
}
