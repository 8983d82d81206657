/*
 * Holds five string properties of a robot and serialises them as a Parcelable. writeToParcel
 * writes the fields in one fixed order, and both the Parcel constructor and readFromParcel read
 * them back in that same order. Any field change must be made in all three places.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RobotInfoBeanTemp implements Parcelable {

    /**
     * Fields have package-private access, so other classes in this package can read or write them
     * without the accessors.
     */
    String uid;
    String yunXinId;
    String selfie;
    String displayName;
    String robotType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getYunXinId() {
        return yunXinId;
    }

    public void setYunXinId(String yunXinId) {
        this.yunXinId = yunXinId;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getRobotType() {
        return robotType;
    }

    public void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    public RobotInfoBeanTemp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is uid, yunXinId, selfie, displayName, robotType; both readers depend on it.
        dest.writeString(this.uid);
        dest.writeString(this.yunXinId);
        dest.writeString(this.selfie);
        dest.writeString(this.displayName);
        dest.writeString(this.robotType);
    }

    /**
     * Refills this existing instance from the parcel instead of creating a new one; it repeats the
     * constructor's read order and must stay in step with it.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.yunXinId = source.readString();
        this.selfie = source.readString();
        this.displayName = source.readString();
        this.robotType = source.readString();
    }

    protected RobotInfoBeanTemp(Parcel in) {
        this.uid = in.readString();
        this.yunXinId = in.readString();
        this.selfie = in.readString();
        this.displayName = in.readString();
        this.robotType = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RobotInfoBeanTemp> CREATOR = new Parcelable.Creator<RobotInfoBeanTemp>() {
        @Override
        public RobotInfoBeanTemp createFromParcel(Parcel source) {
            return new RobotInfoBeanTemp(source);
        }

        @Override
        public RobotInfoBeanTemp[] newArray(int size) {
            return new RobotInfoBeanTemp[size];
        }
    };
}
