// The app's backend replacement for runs and tests: plates, plate photos and car-park records (Store.vehicles).
package stubs.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Read and change under a lock on the Store, as the server does. */
public final class Vehicles {
    /** A record is complete (status 2) with this many plate photos, unfinished (status 1) below. */
    public static final int FULL = 10;

    /** One of a user's plates; at most one of a user's plates is the default. */
    public static final class Plate {
        public final String id, uid;
        public String number;
        public boolean isDefault;

        Plate(String id, String uid, String number) {
            this.id = id;
            this.uid = uid;
            this.number = number;
        }
    }

    /** An uploaded plate photo and the plate text read from it. */
    public record PlatePhoto(String id, String uid, Store.StoredFile file, List<String> words) {
    }

    /** A car-park record: a draft from its QR photo until carPark/create gives it its place. */
    public static final class Record {
        public final long id;
        public final String uid, qrContent;
        public final Store.StoredFile croppedQr;
        public boolean created;
        public String code = "", name = "", location = "", lat = "", lng = "";
        public Map<String, Object> extra = new HashMap<>();
        public List<String> photoIds = new ArrayList<>();
        public long createTime;

        Record(long id, String uid, String qrContent, Store.StoredFile croppedQr) {
            this.id = id;
            this.uid = uid;
            this.qrContent = qrContent;
            this.croppedQr = croppedQr;
        }

        public int status() {
            return photoIds.size() >= FULL ? 2 : 1;
        }
    }

    final Map<String, Plate> plates = new LinkedHashMap<>();
    final Map<String, PlatePhoto> photos = new HashMap<>();
    /** By id, ascending: newer records have larger ids. */
    final TreeMap<Long, Record> records = new TreeMap<>();
    /** SHA-256 of a picture's bytes → the plate it shows, as the run said. */
    private final Map<String, String> shownPlates = new HashMap<>();
    private long nextId = 1;

    /** The run says which plate this picture shows; plate recognition reads it from the picture's bytes. */
    public void photoShows(byte[] picture, String plate) {
        shownPlates.put(sha256(picture), plate);
    }

    /** The plate text in the picture, or null when the run said none. */
    String plateShownIn(byte[] picture) {
        return shownPlates.get(sha256(picture));
    }

    /** The user's plates in the order they were added. */
    public List<Plate> plates(String uid) {
        List<Plate> out = new ArrayList<>();
        for (Plate p : plates.values()) if (p.uid.equals(uid)) out.add(p);
        return out;
    }

    /** The user's created records, newest first. */
    public List<Record> records(String uid) {
        List<Record> out = new ArrayList<>();
        for (Record r : records.descendingMap().values()) if (r.uid.equals(uid) && r.created) out.add(r);
        return out;
    }

    long nextId() {
        return nextId++;
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
