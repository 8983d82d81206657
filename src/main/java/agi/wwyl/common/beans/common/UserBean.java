/*
 * Stores a user's account, profile and chat identifiers as strings plus a selection flag, and
 * passes them between components as a Parcelable. writeToParcel defines one fixed field order; the
 * Parcel constructor and readFromParcel both read that order back. memberShipStatus starts as an
 * empty string, and getNickname maps a missing nickname to "", while the other getters return the
 * raw field.
 */
package agi.wwyl.common.beans.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.android.arouter.utils.TextUtils;

public class UserBean implements Parcelable {
    /**
     * Initialised to "" so a bean built with the no-arg constructor reports "" rather than null,
     * but setMemberShipStatus or reading from a parcel can still store null.
     */
    private String memberShipStatus = "";
    private String token;
    private String uid;
    private String phone;
    private String phoneCountryCode;
    private String nickname;
    private String selfie;
    private String sex;
    private String synopsis;
    private String yunchatId;
    private String yunchattoken;
    private String selfieOriginal;
    private String robotTag;
    private String level;
    /**
     * Kept as a primitive, so it defaults to false and crosses the parcel as a single byte.
     */
    private boolean isSelected;
    private String role;
    private String yunXinId;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getYunXinId() {
        return yunXinId;
    }

    public void setYunXinId(String yunXinId) {
        this.yunXinId = yunXinId;
    }

    public String getRobotTag() {
        return robotTag;
    }

    public void setRobotTag(String robotTag) {
        this.robotTag = robotTag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getSelfieOriginal() {
        return selfieOriginal;
    }

    public void setSelfieOriginal(String selfieOriginal) {
        this.selfieOriginal = selfieOriginal;
    }


    public UserBean() {
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    /**
     * Returns "" when TextUtils.isEmpty reports the stored nickname null or empty, otherwise the
     * stored value; the raw field, not this result, is what goes into the parcel.
     */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getYunchatId() {
        return yunchatId;
    }

    public void setYunchatId(String yunchatId) {
        this.yunchatId = yunchatId;
    }

    public String getYunchattoken() {
        return yunchattoken;
    }

    public void setYunchattoken(String yunchattoken) {
        this.yunchattoken = yunchattoken;
    }

    public String getMemberShipStatus() {
        return memberShipStatus;
    }

    public void setMemberShipStatus(String memberShipStatus) {
        this.memberShipStatus = memberShipStatus;
    }


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.uid);
        dest.writeString(this.phone);
        dest.writeString(this.phoneCountryCode);
        dest.writeString(this.nickname);
        dest.writeString(this.selfie);
        dest.writeString(this.sex);
        dest.writeString(this.synopsis);
        dest.writeString(this.yunchatId);
        dest.writeString(this.yunchattoken);
        dest.writeString(this.selfieOriginal);
        dest.writeString(this.memberShipStatus);
        dest.writeString(this.robotTag);
        dest.writeString(this.level);
        // Written as 1 or 0; the readers treat any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.role);
        dest.writeString(this.yunXinId);
    }

    /**
     * Overwrites every field of this instance in place, including resetting memberShipStatus to
     * whatever was parcelled, which may be null; its order must match writeToParcel and the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.token = source.readString();
        this.uid = source.readString();
        this.phone = source.readString();
        this.phoneCountryCode = source.readString();
        this.nickname = source.readString();
        this.selfie = source.readString();
        this.sex = source.readString();
        this.synopsis = source.readString();
        this.yunchatId = source.readString();
        this.yunchattoken = source.readString();
        this.selfieOriginal = source.readString();
        this.memberShipStatus = source.readString();
        this.robotTag = source.readString();
        this.level = source.readString();
        this.isSelected = source.readByte() != 0;
        this.role = source.readString();
        this.yunXinId = source.readString();
    }

    /**
     * Same read sequence as readFromParcel; the memberShipStatus field initialiser runs first and
     * is then replaced by the parcelled value.
     */
    protected UserBean(Parcel in) {
        this.token = in.readString();
        this.uid = in.readString();
        this.phone = in.readString();
        this.phoneCountryCode = in.readString();
        this.nickname = in.readString();
        this.selfie = in.readString();
        this.sex = in.readString();
        this.synopsis = in.readString();
        this.yunchatId = in.readString();
        this.yunchattoken = in.readString();
        this.selfieOriginal = in.readString();
        this.memberShipStatus = in.readString();
        this.robotTag = in.readString();
        this.level = in.readString();
        this.isSelected = in.readByte() != 0;
        this.role = in.readString();
        this.yunXinId = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
