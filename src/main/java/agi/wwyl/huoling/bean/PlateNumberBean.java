/*
 * Holds one licence plate record: its id, its text and a default marker. It is Serializable, so a
 * whole record can travel through Java serialization.
 */
package agi.wwyl.huoling.bean;

import java.io.Serializable;

/**
 * One of the user's plates from huoling/plateNumber/list. isDefault is 1 for the default plate and
 * 0 otherwise.
 */
public class PlateNumberBean implements Serializable {
    /**
     * A fixed serial version, so a serialized copy reads back only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String plateNumberId;
    private String plateNumber;
    /**
     * An int field reads 0 when it is never set.
     */
    private int isDefault;

    public String getPlateNumberId() {
        return plateNumberId;
    }

    public void setPlateNumberId(String plateNumberId) {
        this.plateNumberId = plateNumberId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
