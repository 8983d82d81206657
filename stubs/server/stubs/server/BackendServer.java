// The app's backend replacement for runs and tests: a local HTTP server answering the app's backend contract.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every answer is HTTP 200 with the envelope {code, message, data}; code 200 is success. A route is one line in a
 * register method (see UserApi.register) plus one handler method taking a {@link Call}. Paths are matched without
 * leading or trailing slashes, and every route is also served under "java/". GET params come from the query string,
 * POST params from the JSON body or, for multipart/form-data, from its text parts (its file parts go to
 * {@link Call#files}). A raw route answers on the exchange itself (a stream, a file, a page); "a/b/*" serves every
 * "a/b/NAME". Authenticated routes need "Authorization: Bearer <token>"; a missing or unknown
 * token answers code 401 ({@link #UNAUTHORIZED}), the code the client maps to a forced logout.
 */
public final class BackendServer {
    public static final int OK = 200, BAD_REQUEST = 400, UNAUTHORIZED = 401, SENSITIVE = 403, NOT_FOUND = 404, ERROR = 500;

    public interface Handler {
        Object handle(Call call);
    }

    /** Writes the whole answer itself; it runs without the store's lock, so it takes the lock for what it reads. */
    public interface RawHandler {
        void handle(Call call, HttpExchange ex) throws IOException;
    }

    private record Route(boolean auth, Handler handler, RawHandler raw) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-server");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        UserApi.register(this);
        MineApi.register(this);
        ImApi.register(this);
        ChatApi.register(this);
        HomeApi.register(this);
        FileApi.register(this);
        VehicleApi.register(this);
        CommunityApi.register(this);
        CommunityPeopleApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value a run saves as the app's custom address. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** The last SMS code sent to this phone number, as the person holding the phone would read it; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    /** Adds a route that needs a valid bearer token. */
    void route(String path, Handler handler) {
        routes.put(path, new Route(true, handler, null));
    }

    /** Adds a route that anyone may call (login, reference data). */
    void openRoute(String path, Handler handler) {
        routes.put(path, new Route(false, handler, null));
    }

    /** Adds a route that writes its own answer (see {@link RawHandler}). */
    void rawRoute(String path, boolean auth, RawHandler handler) {
        routes.put(path, new Route(auth, null, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("java/")) path = path.substring(5);
        JSONObject envelope = new JSONObject(true);
        try {
            Route route = routes.get(path);
            if (route == null && path.contains("/")) route = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
            if (route == null) throw Call.fail(NOT_FOUND, "接口不存在: " + path);
            JSONObject params = parseQuery(ex.getRequestURI().getRawQuery());
            Map<String, Call.Upload> files = new HashMap<>();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(raw, contentType, params, files);
            } else {
                String body = new String(raw, StandardCharsets.UTF_8).trim();
                if (body.startsWith("{")) params.putAll(JSON.parseObject(body));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Call call;
            synchronized (store) {
                User user = store.userForToken(token);
                if (route.auth && user == null) throw Call.fail(UNAUTHORIZED, "登录已失效，请重新登录");
                call = new Call(this, store, params, files, user, token);
                if (route.raw == null) {
                    Object data = route.handler.handle(call);
                    envelope.put("code", OK);
                    envelope.put("message", call.message);
                    envelope.put("data", data);
                }
            }
            if (route.raw != null) {
                route.raw.handle(call, ex);
                return;
            }
        } catch (Call.Failure f) {
            envelope.put("code", f.code);
            envelope.put("message", f.getMessage());
            envelope.put("data", f.data);
        } catch (RuntimeException e) {
            boolean badJson = e instanceof com.alibaba.fastjson.JSONException;
            if (!badJson) e.printStackTrace();
            envelope.put("code", badJson ? BAD_REQUEST : ERROR);
            envelope.put("message", badJson ? "参数错误" : "服务器错误");
            envelope.put("data", null);
        }
        byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Splits a multipart/form-data body: text parts become params, parts with a filename become uploads. */
    private static void parseMultipart(byte[] raw, String contentType, JSONObject params, Map<String, Call.Upload> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) return;
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (filename.find()) {
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                files.put(name.group(1), new Call.Upload(filename.group(1), type.find() ? type.group(1) : "application/octet-stream", content));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static JSONObject parseQuery(String raw) {
        JSONObject params = new JSONObject(true);
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Runs the server on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
