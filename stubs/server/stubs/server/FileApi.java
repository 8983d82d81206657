// The app's backend replacement for runs and tests: file upload and the files' URLs.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

/** Files are kept in memory and served without auth at files/ID (a query string, e.g. a watermark, is ignored). */
final class FileApi {
    static void register(BackendServer s) {
        s.route("huoling/file/upload", FileApi::upload);
        s.rawRoute("files/*", false, FileApi::serve);
    }

    /** The file's absolute URL. */
    static String url(Call c, Store.StoredFile f) {
        return c.server.baseUrl() + "files/" + f.id();
    }

    /** multipart {fileType: 1 image, 2 video, 3 audio; businessCode (kept as sent); file} → ResponseFileUpload {id, url}. */
    static Object upload(Call c) {
        String fileType = c.text("fileType");
        if (!fileType.matches("[123]")) throw Call.fail(BackendServer.BAD_REQUEST, "文件类型错误");
        Call.Upload file = c.files.get("file");
        if (file == null || file.bytes().length == 0) throw Call.fail(BackendServer.BAD_REQUEST, "请选择文件");
        Store.StoredFile f = c.store.saveFile(c.user.uid, fileType, c.text("businessCode"), file.filename(), file.contentType(), file.bytes());
        c.message = "上传成功";
        return Call.obj("id", f.id(), "url", url(c, f));
    }

    /** GET files/ID → the bytes with their type; HTTP 404 for an unknown id. */
    static void serve(Call c, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Store.StoredFile f;
        synchronized (c.store) {
            f = c.store.files.get(path.substring(path.lastIndexOf('/') + 1));
        }
        byte[] out = f == null ? new byte[0] : f.bytes();
        if (f != null) ex.getResponseHeaders().set("Content-Type", f.mime());
        ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
