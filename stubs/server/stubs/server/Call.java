// The app's backend replacement for runs and tests: one request as a handler sees it.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The request's params (query string, then JSON body or multipart text parts), its uploaded files, the caller (null on an open route without a valid token) and the state. */
public final class Call {
    public final BackendServer server;
    public final Store store;
    public final JSONObject params;
    /** Multipart file parts by part name. */
    public final Map<String, Upload> files;
    public final User user;
    public final String token;
    /** The success message; a handler may set its own, e.g. for a toast. */
    public String message = "操作成功";

    Call(BackendServer server, Store store, JSONObject params, Map<String, Upload> files, User user, String token) {
        this.server = server;
        this.store = store;
        this.params = params;
        this.files = files;
        this.user = user;
        this.token = token;
    }

    /** The param as trimmed text ("" when absent); numbers arrive as their digits. */
    public String text(String key) {
        String s = params.getString(key);
        return s == null ? "" : s.trim();
    }

    /** The param as an int, whether sent as a number or a numeric string; null when absent. */
    public Integer integer(String key) {
        try {
            return params.getInteger(key);
        } catch (RuntimeException e) {
            throw fail(BackendServer.BAD_REQUEST, "参数错误: " + key);
        }
    }

    /** A JSON object from key/value pairs, in order. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** One uploaded file part. */
    public record Upload(String filename, String contentType, byte[] bytes) {
    }

    public static Failure fail(int code, String message) {
        return new Failure(code, message, null);
    }

    /** Thrown by a handler: the envelope carries this code, message and data instead of success. */
    public static final class Failure extends RuntimeException {
        final int code;
        final Object data;

        public Failure(int code, String message, Object data) {
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }
    }
}
