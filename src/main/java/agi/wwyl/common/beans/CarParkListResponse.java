/*
 * Data classes for one page of car-park records, filled and read through their setters and
 * getters. A page holds records, each record holds plate photos, and each photo holds the plate
 * numbers read from it. The nested record, photo and number classes implement Serializable, so
 * they can be written with Java serialisation. The page wrapper itself does not.
 */
package agi.wwyl.common.beans;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of the user's car-park records; endToken asks for the next page.
 */
public class CarParkListResponse {
    private String endToken;
    /**
     * hasMore says whether another page exists. It defaults to false when the response has no such
     * field.
     */
    private boolean hasMore;
    /**
     * Has no initial value, unlike the nested lists, so it stays null until setList is called.
     */
    private List<CarParkDetailInfo> list;

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CarParkDetailInfo> getList() {
        return list;
    }

    public void setList(List<CarParkDetailInfo> list) {
        this.list = list;
    }

    /**
     * A car-park record. Status 1 means unfinished. Latitude and longitude are kept as text.
     */
    public static class CarParkDetailInfo implements Serializable {
        private String recordId;
        private String carParkCode;
        private String carParkName;
        private String carParkLocation;
        /**
         * Both coordinates are strings, so a reader must parse them before any distance or map
         * use.
         */
        private String carParkLat;
        private String carParkLng;
        private String croppedQrUrl;
        /**
         * Defaults to 0 when the response has no status, which is not the unfinished value.
         */
        private int status;
        /**
         * bookType, opentimeToday, opentimeWeek, parkingType.
         */
        private Map<String, Object> extra;
        /**
         * Starts as an empty list, so the getter returns non-null until a setter stores null.
         */
        private List<CarParkPlateNumber> plateNumberList = new ArrayList<>();

        /**
         * Public no-argument constructor, so a reflective JSON library can create the bean before
         * calling setters.
         */
        public CarParkDetailInfo() {
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getCarParkCode() {
            return carParkCode;
        }

        public void setCarParkCode(String carParkCode) {
            this.carParkCode = carParkCode;
        }

        public String getCarParkName() {
            return carParkName;
        }

        public void setCarParkName(String carParkName) {
            this.carParkName = carParkName;
        }

        public String getCarParkLocation() {
            return carParkLocation;
        }

        public void setCarParkLocation(String carParkLocation) {
            this.carParkLocation = carParkLocation;
        }

        public String getCarParkLat() {
            return carParkLat;
        }

        public void setCarParkLat(String carParkLat) {
            this.carParkLat = carParkLat;
        }

        public String getCarParkLng() {
            return carParkLng;
        }

        public void setCarParkLng(String carParkLng) {
            this.carParkLng = carParkLng;
        }

        public String getCroppedQrUrl() {
            return croppedQrUrl;
        }

        public void setCroppedQrUrl(String croppedQrUrl) {
            this.croppedQrUrl = croppedQrUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Values are typed as Object, so a reader must cast each key listed above to its actual
         * type.
         */
        public Map<String, Object> getExtra() {
            return extra;
        }

        public void setExtra(Map<String, Object> extra) {
            this.extra = extra;
        }

        public List<CarParkPlateNumber> getPlateNumberList() {
            return plateNumberList;
        }

        /**
         * Replaces the list reference; passing null discards the empty default.
         */
        public void setPlateNumberList(List<CarParkPlateNumber> plateNumberList) {
            this.plateNumberList = plateNumberList;
        }
    }

    /**
     * A plate photo with the plate numbers read from it. file, needNo and addBtn exist only on
     * the phone: the local photo, the photos still allowed, and the "add photo" tile.
     */
    public static class CarParkPlateNumber implements Serializable {
        private String plateNumberId;
        private String imageUrl;
        /**
         * Empty by default, like plateNumberList.
         */
        private List<OcrContent> plateNumbers = new ArrayList<>();
        /**
         * java.io.File implements Serializable, so the local photo's path travels with the bean.
         */
        private File file;
        private int needNo;
        private boolean addBtn;

        public CarParkPlateNumber() {
        }

        public String getPlateNumberId() {
            return plateNumberId;
        }

        public void setPlateNumberId(String plateNumberId) {
            this.plateNumberId = plateNumberId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<OcrContent> getPlateNumbers() {
            return plateNumbers;
        }

        public void setPlateNumbers(List<OcrContent> plateNumbers) {
            this.plateNumbers = plateNumbers;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public int getNeedNo() {
            return needNo;
        }

        public void setNeedNo(int needNo) {
            this.needNo = needNo;
        }

        public boolean isAddBtn() {
            return addBtn;
        }

        public void setAddBtn(boolean addBtn) {
            this.addBtn = addBtn;
        }
    }

    /**
     * One plate number read from a photo.
     */
    public static class OcrContent implements Serializable {
        /**
         * The plate text is stored as given, without any normalisation here.
         */
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
