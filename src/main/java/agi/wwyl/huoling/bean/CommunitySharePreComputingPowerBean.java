/*
 * Carries computing-power sharing figures (added amount, unit, current value and successful invite
 * count, all kept as strings) together with a share link, and makes them Parcelable. Only the four
 * strings travel through the Parcel, in a fixed order that writeToParcel, the Parcel constructor
 * and readFromParcel must all keep. The link is never written. After unparcelling it is null when
 * the object is built through CREATOR, and it keeps its previous value when readFromParcel refills
 * an existing object.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.ResponseShareInfoBean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunitySharePreComputingPowerBean implements Parcelable {

    /**
     * 新增算力
     */
    private String acquireComputingPowerValue;
    /**
     * 算力单位
     */
    private String computingPowerUnit;
    /**
     * 算力值
     */
    private String computingPowerValue;
    /**
     * 成功邀请次数
     */
    private String successInviteCount;
    /**
     * 邀请链接，不写入 Parcel
     */
    private ResponseShareInfoBean.LinkBean link;


    /**
     * Because link is skipped by writeToParcel, a copy rebuilt from a Parcel returns null here
     * unless setLink is called again.
     */
    public ResponseShareInfoBean.LinkBean getLink() {
        return link;
    }

    public void setLink(ResponseShareInfoBean.LinkBean link) {
        this.link = link;
    }

    public String getAcquireComputingPowerValue() {
        return acquireComputingPowerValue;
    }

    public void setAcquireComputingPowerValue(String acquireComputingPowerValue) {
        this.acquireComputingPowerValue = acquireComputingPowerValue;
    }

    public String getComputingPowerUnit() {
        return computingPowerUnit;
    }

    public void setComputingPowerUnit(String computingPowerUnit) {
        this.computingPowerUnit = computingPowerUnit;
    }

    public String getComputingPowerValue() {
        return computingPowerValue;
    }

    public void setComputingPowerValue(String computingPowerValue) {
        this.computingPowerValue = computingPowerValue;
    }

    public String getSuccessInviteCount() {
        return successInviteCount;
    }

    public void setSuccessInviteCount(String successInviteCount) {
        this.successInviteCount = successInviteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is acquired amount, unit, value, invite count. Each readString in the readers must
        // follow this sequence, or values land in the wrong fields.
        dest.writeString(this.acquireComputingPowerValue);
        dest.writeString(this.computingPowerUnit);
        dest.writeString(this.computingPowerValue);
        dest.writeString(this.successInviteCount);
    }

    /**
     * Replaces the four string fields but leaves link untouched, since no link bytes exist in the
     * Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.acquireComputingPowerValue = source.readString();
        this.computingPowerUnit = source.readString();
        this.computingPowerValue = source.readString();
        this.successInviteCount = source.readString();
    }

    public CommunitySharePreComputingPowerBean() {
    }

    /**
     * Reads the same four strings as readFromParcel. link stays at its default null.
     */
    protected CommunitySharePreComputingPowerBean(Parcel in) {
        this.acquireComputingPowerValue = in.readString();
        this.computingPowerUnit = in.readString();
        this.computingPowerValue = in.readString();
        this.successInviteCount = in.readString();
    }

    /**
     * Framework entry that rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CommunitySharePreComputingPowerBean> CREATOR = new Parcelable.Creator<CommunitySharePreComputingPowerBean>() {
        @Override
        public CommunitySharePreComputingPowerBean createFromParcel(Parcel source) {
            return new CommunitySharePreComputingPowerBean(source);
        }

        @Override
        public CommunitySharePreComputingPowerBean[] newArray(int size) {
            return new CommunitySharePreComputingPowerBean[size];
        }
    };
}
