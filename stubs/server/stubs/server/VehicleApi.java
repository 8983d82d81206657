// The app's backend replacement for runs and tests: plates, plate and QR photo recognition and car-park records.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.detector.FinderPattern;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Plates: one default per user, no plate twice. A QR photo opens a draft record; carPark/create gives it its place
 * and plate photos; the list pages by endToken (the last record id sent), newest first. Plate photos are read as the
 * run said (Vehicles.photoShows): no plate reader can be had here.
 */
final class VehicleApi {
    static void register(BackendServer s) {
        s.route("huoling/plateNumber/list", VehicleApi::plateList);
        s.route("huoling/plateNumber/create", VehicleApi::plateCreate);
        s.route("huoling/plateNumber/update", VehicleApi::plateUpdate);
        s.route("huoling/plateNumber/delete", VehicleApi::plateDelete);
        s.route("huoling/chuxingbao/detectQrFromImage", VehicleApi::detectQr);
        s.route("huoling/chuxingbao/detectPlateNumberFromImage", VehicleApi::detectPlate);
        s.route("huoling/chuxingbao/carPark/create", VehicleApi::carParkCreate);
        s.route("huoling/chuxingbao/carPark/update", VehicleApi::carParkUpdate);
        s.route("huoling/chuxingbao/carPark/list", VehicleApi::carParkList);
        s.route("huoling/chuxingbao/carPark/delete", VehicleApi::carParkDelete);
    }

    /** → {list: [{plateNumberId, plateNumber, isDefault}]}, in the order added. */
    static Object plateList(Call c) {
        JSONArray list = new JSONArray();
        for (Vehicles.Plate p : c.store.vehicles.plates(c.user.uid)) {
            list.add(Call.obj("plateNumberId", p.id, "plateNumber", p.number, "isDefault", p.isDefault ? 1 : 0));
        }
        return Call.obj("list", list);
    }

    /** {plateNumber, setAsDefault: 0/1} → {plateNumberId}. */
    static Object plateCreate(Call c) {
        String number = plateText(c, null);
        Vehicles.Plate p = new Vehicles.Plate(String.valueOf(c.store.vehicles.nextId()), c.user.uid, number);
        c.store.vehicles.plates.put(p.id, p);
        setDefault(c, p);
        c.message = "添加成功";
        return Call.obj("plateNumberId", p.id);
    }

    /** {plateNumberId, plateNumber, setAsDefault: 0/1} → null. */
    static Object plateUpdate(Call c) {
        Vehicles.Plate p = plate(c);
        p.number = plateText(c, p);
        setDefault(c, p);
        c.message = "修改成功";
        return null;
    }

    /** {plateNumberId} → null. */
    static Object plateDelete(Call c) {
        c.store.vehicles.plates.remove(plate(c).id);
        c.message = "删除成功";
        return null;
    }

    private static Vehicles.Plate plate(Call c) {
        Vehicles.Plate p = c.store.vehicles.plates.get(c.text("plateNumberId"));
        if (p == null || !p.uid.equals(c.user.uid)) throw Call.fail(BackendServer.NOT_FOUND, "车牌不存在");
        return p;
    }

    /** The sent plate, upper-cased; refused when empty or when another of the user's plates has it. */
    private static String plateText(Call c, Vehicles.Plate self) {
        String number = c.text("plateNumber").toUpperCase();
        if (number.isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请输入车牌号");
        for (Vehicles.Plate other : c.store.vehicles.plates(c.user.uid)) {
            if (other != self && other.number.equals(number)) throw Call.fail(BackendServer.BAD_REQUEST, "该车牌已添加");
        }
        return number;
    }

    /** setAsDefault 1 makes the plate the user's only default; 0 takes the default off it. */
    private static void setDefault(Call c, Vehicles.Plate p) {
        boolean asDefault = Integer.valueOf(1).equals(c.integer("setAsDefault"));
        if (asDefault) for (Vehicles.Plate other : c.store.vehicles.plates(c.user.uid)) other.isDefault = false;
        p.isDefault = asDefault;
    }

    /** multipart {file}: the QR code in the picture → {croppedQrUrl, recordId} of a new draft record. */
    static Object detectQr(Call c) {
        BufferedImage image = picture(c);
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        Result qr;
        try {
            qr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (ReaderException e) {
            throw Call.fail(BackendServer.BAD_REQUEST, "未识别到二维码，请重新拍摄");
        }
        Store.StoredFile cropped = c.store.saveFile(c.user.uid, "1", "qr", "qr.png", "image/png", png(crop(image, qr.getResultPoints())));
        Vehicles.Record r = new Vehicles.Record(c.store.vehicles.nextId(), c.user.uid, qr.getText(), cropped);
        c.store.vehicles.records.put(r.id, r);
        return Call.obj("croppedQrUrl", FileApi.url(c, cropped), "recordId", String.valueOf(r.id));
    }

    /** The code's square: the finder patterns' box grown by the 3.5 modules to the code's edge and a 2-module margin. */
    private static BufferedImage crop(BufferedImage image, ResultPoint[] points) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = 0, maxY = 0, module = 1;
        for (ResultPoint p : points) {
            minX = Math.min(minX, p.getX());
            minY = Math.min(minY, p.getY());
            maxX = Math.max(maxX, p.getX());
            maxY = Math.max(maxY, p.getY());
            if (p instanceof FinderPattern) module = ((FinderPattern) p).getEstimatedModuleSize();
        }
        int x = Math.max(0, (int) (minX - 5.5f * module)), y = Math.max(0, (int) (minY - 5.5f * module));
        int right = Math.min(image.getWidth(), (int) (maxX + 5.5f * module)), bottom = Math.min(image.getHeight(), (int) (maxY + 5.5f * module));
        return image.getSubimage(x, y, right - x, bottom - y);
    }

    /** multipart {file}: a plate photo → {plateNumberId, imageUrl, plateNumbers: [{word}]} (no words when the run named no plate in it). */
    static Object detectPlate(Call c) {
        picture(c);
        Call.Upload upload = c.files.get("file");
        Store.StoredFile f = c.store.saveFile(c.user.uid, "1", "plate", upload.filename(), upload.contentType(), upload.bytes());
        String plate = c.store.vehicles.plateShownIn(upload.bytes());
        Vehicles.PlatePhoto photo = new Vehicles.PlatePhoto(String.valueOf(c.store.vehicles.nextId()), c.user.uid, f,
                plate == null ? List.of() : List.of(plate));
        c.store.vehicles.photos.put(photo.id(), photo);
        return photoJson(c, photo);
    }

    /** The uploaded picture; refused when there is none or it is no image. */
    private static BufferedImage picture(Call c) {
        Call.Upload upload = c.files.get("file");
        BufferedImage image = null;
        try {
            if (upload != null) image = ImageIO.read(new ByteArrayInputStream(upload.bytes()));
        } catch (IOException ignored) {
            // not an image: refused below
        }
        if (image == null) throw Call.fail(BackendServer.BAD_REQUEST, "请上传图片");
        return image;
    }

    /**
     * {qrRecordId (the draft from detectQr, or a record being completed), code, name, location, lat, lng, extra,
     * plateNumberIdList} → {recordId}.
     */
    static Object carParkCreate(Call c) {
        Vehicles.Record r = record(c, "qrRecordId", false);
        if (c.text("code").isEmpty() || c.text("name").isEmpty()) throw Call.fail(BackendServer.BAD_REQUEST, "请选择停车场位置");
        r.code = c.text("code");
        r.name = c.text("name");
        r.location = c.text("location");
        r.lat = c.text("lat");
        r.lng = c.text("lng");
        JSONObject extra = c.params.getJSONObject("extra");
        r.extra = extra == null ? new JSONObject() : extra;
        r.photoIds = photoIds(c);
        if (!r.created) r.createTime = System.currentTimeMillis();
        r.created = true;
        c.message = "提交成功";
        return Call.obj("recordId", String.valueOf(r.id));
    }

    /** {recordId, plateNumberIdList} → null. */
    static Object carParkUpdate(Call c) {
        record(c, "recordId", true).photoIds = photoIds(c);
        c.message = "提交成功";
        return null;
    }

    /** The ids of the user's own plate photos, at most Vehicles.FULL. */
    private static List<String> photoIds(Call c) {
        JSONArray ids = c.params.getJSONArray("plateNumberIdList");
        List<String> out = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            Vehicles.PlatePhoto p = c.store.vehicles.photos.get(ids.getString(i));
            if (p == null || !p.uid().equals(c.user.uid)) throw Call.fail(BackendServer.BAD_REQUEST, "车牌照片不存在");
            if (!out.contains(p.id())) out.add(p.id());
        }
        if (out.size() > Vehicles.FULL) throw Call.fail(BackendServer.BAD_REQUEST, "最多上传" + Vehicles.FULL + "张车牌照片");
        return out;
    }

    /** {endToken (absent on the first page), pageSize} → {endToken, hasMore, list: [CarParkDetailInfo]}, newest first. */
    static Object carParkList(Call c) {
        Integer size = c.integer("pageSize");
        int pageSize = size == null || size < 1 ? 20 : size;
        String token = c.text("endToken");
        JSONArray list = new JSONArray();
        boolean hasMore = false;
        for (Vehicles.Record r : c.store.vehicles.records(c.user.uid)) {
            if (!token.isEmpty() && r.id >= Long.parseLong(token)) continue;
            if (list.size() == pageSize) {
                hasMore = true;
                break;
            }
            list.add(recordJson(c, r));
        }
        String endToken = list.isEmpty() ? token : list.getJSONObject(list.size() - 1).getString("recordId");
        return Call.obj("endToken", endToken, "hasMore", hasMore, "list", list);
    }

    /** {recordId} → null. */
    static Object carParkDelete(Call c) {
        c.store.vehicles.records.remove(record(c, "recordId", true).id);
        c.message = "删除成功";
        return null;
    }

    /** The user's record named by the param; with mustBeCreated, a draft doesn't count. */
    private static Vehicles.Record record(Call c, String param, boolean mustBeCreated) {
        Vehicles.Record r = null;
        if (c.text(param).matches("\\d+")) r = c.store.vehicles.records.get(Long.parseLong(c.text(param)));
        if (r == null || !r.uid.equals(c.user.uid) || (mustBeCreated && !r.created)) throw Call.fail(BackendServer.NOT_FOUND, "停车记录不存在");
        return r;
    }

    private static JSONObject recordJson(Call c, Vehicles.Record r) {
        JSONArray photos = new JSONArray();
        for (String id : r.photoIds) photos.add(photoJson(c, c.store.vehicles.photos.get(id)));
        return Call.obj("recordId", String.valueOf(r.id), "croppedQrUrl", FileApi.url(c, r.croppedQr), "carParkCode", r.code,
                "carParkName", r.name, "carParkLocation", r.location, "carParkLat", r.lat, "carParkLng", r.lng,
                "extra", r.extra, "status", r.status(), "plateNumberList", photos, "createTime", r.createTime);
    }

    private static JSONObject photoJson(Call c, Vehicles.PlatePhoto p) {
        JSONArray words = new JSONArray();
        for (String w : p.words()) words.add(Call.obj("word", w));
        return Call.obj("plateNumberId", p.id(), "imageUrl", FileApi.url(c, p.file()), "plateNumbers", words);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
