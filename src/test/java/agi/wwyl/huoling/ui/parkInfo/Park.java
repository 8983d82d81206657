package agi.wwyl.huoling.ui.parkInfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.Store;

/** What the vehicle and parking tests share: a signed-in user, taps by text, the photos a picker hands back, requests as another device. */
public final class Park {
    private static int photoCount;

    private Park() {
    }

    /** A new user, signed in on the phone; returns the token. */
    public static String signIn(String phone) {
        Backend.signIn(phone, "");
        return UserManager.selectToken();
    }

    /** Lets the main thread run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Screens.idle(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The shown TextView under root whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text: its first parent that listens for clicks. */
    public static void tap(View root, String text) {
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap showing " + text);
    }

    /** Chooses "相册" in the open picture-source dialog; the picker ignores a second opening within 800 ms, as a double tap. */
    public static void album() {
        Screens.idle(850);
        tap(Screens.dialog().getWindow().getDecorView(), "相册");
    }

    /** A finger drag across the view from (x1, y1) to (x2, y2), in view pixels. */
    public static void drag(View v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The picker the activity just opened hands back these files as the picked pictures. */
    public static void pick(Activity activity, File... files) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            picked.add(m);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** A photo of a QR code holding the text. */
    public static File qrPhoto(String text) {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(320, 400, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 320; x++) {
                for (int y = 0; y < 400; y++) {
                    boolean dark = x >= 40 && x < 280 && y >= 80 && y < 320 && code.get(x - 40, y - 80);
                    image.setRGB(x, y, dark ? 0x202020 : 0xF0F0E8);
                }
            }
            return save(image);
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** A new photo of a car showing this plate, as the run tells the plate reader. */
    public static File platePhoto(String plate) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int shade = ++photoCount * 40503;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, (shade + x * 31 + y * 17) & 0xFFFFFF);
        File f = save(image);
        Store store = Backend.get().store();
        synchronized (store) {
            try {
                store.vehicles.photoShows(Files.readAllBytes(f.toPath()), plate);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return f;
    }

    private static File save(BufferedImage image) {
        try {
            File f = File.createTempFile("photo", ".png");
            f.deleteOnExit();
            ImageIO.write(image, "png", f);
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A car-park record made as another of the user's devices would: QR photo, then create with a place and the
     * given plates (one photo each). Returns the record as the app reads it.
     */
    public static CarParkListResponse.CarParkDetailInfo record(String token, String name, String... plates) {
        String recordId = upload(token, "huoling/chuxingbao/detectQrFromImage", qrPhoto("https://park.example/" + name)).getString("recordId");
        JSONArray ids = new JSONArray();
        for (String plate : plates) ids.add(upload(token, "huoling/chuxingbao/detectPlateNumberFromImage", platePhoto(plate)).getString("plateNumberId"));
        JSONObject create = new JSONObject();
        create.put("qrRecordId", recordId);
        create.put("code", "P-" + name);
        create.put("name", name);
        create.put("location", name + "路1号");
        create.put("lat", 30.0);
        create.put("lng", 120.0);
        create.put("extra", JSON.parseObject("{\"bookType\":2}"));
        create.put("plateNumberIdList", ids);
        request(token, "huoling/chuxingbao/carPark/create", "application/json", create.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject list = request(token, "huoling/chuxingbao/carPark/list", "application/json", "{\"pageSize\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        return JSON.parseObject(list.getJSONArray("list").getString(0), CarParkListResponse.CarParkDetailInfo.class);
    }

    /** Deletes a record as another of the user's devices would. */
    public static void delete(String token, String recordId) {
        request(token, "huoling/chuxingbao/carPark/delete", "application/json", ("{\"recordId\":\"" + recordId + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject upload(String token, String path, File file) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(Files.readAllBytes(file.toPath()));
            body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
            return request(token, path, "multipart/form-data; boundary=b", body.toByteArray());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject request(String token, String path, String type, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.get().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
            JSONObject envelope = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            if (envelope.getIntValue("code") != 200) throw new AssertionError(path + ": " + envelope);
            return envelope.getJSONObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the app starts next (waiting for it), launched as the system would. */
    public static <T extends Activity> T next(Class<T> c) {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity a = Screens.next();
        assertTrue(String.valueOf(a), c.isInstance(a));
        return c.cast(a);
    }
}
