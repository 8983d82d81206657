/*
 * Holds a robot's basic profile as plain strings: nickname, uid, two selfie image variants, sex,
 * synopsis, tag and two YunXin ids, and makes it Parcelable. AIRobotRoleBean calls writeToParcel,
 * readFromParcel and the parcel constructor through super first and then appends its own fields,
 * so the base layout is the prefix of its layout. The write order is fixed and differs from
 * declaration order, and all three parcel methods must keep it.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRobotInfoBean implements Parcelable {

    /**
     * Every field starts null and stays null until a setter or a parcel read fills it.
     */
    private String nickname;
    private String robotUid;
    //selfieOriginal：原图
    //selfie：小图
    private String selfie;
    private String selfieOriginal;
    private String sex;
    private String synopsis;
    private String yunXinGroupId;
    private String yunXinSingleId;
    private String robotTag;


    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }


    public String getYunXinGroupId() {
        return yunXinGroupId;
    }

    public void setYunXinGroupId(String yunXinGroupId) {
        this.yunXinGroupId = yunXinGroupId;
    }


    public String getNickname() {
        return nickname;
    }

    public String getRobotTag() {
        return robotTag;
    }

    public void setRobotTag(String robotTag) {
        this.robotTag = robotTag;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRobotUid() {
        return robotUid;
    }

    public void setRobotUid(String robotUid) {
        this.robotUid = robotUid;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public String getSelfieOriginal() {
        return selfieOriginal;
    }

    public void setSelfieOriginal(String selfieOriginal) {
        this.selfieOriginal = selfieOriginal;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getYunXinSingleId() {
        return yunXinSingleId;
    }

    public void setYunXinSingleId(String yunXinSingleId) {
        this.yunXinSingleId = yunXinSingleId;
    }


    /**
     * Empty constructor for building an instance field by field with the setters.
     */
    public BaseRobotInfoBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.robotUid);
        dest.writeString(this.selfie);
        dest.writeString(this.selfieOriginal);
        dest.writeString(this.sex);
        dest.writeString(this.synopsis);
        // robotTag is written before the two YunXin ids even though it is declared last; the
        // readers follow this write order, not the field list.
        dest.writeString(this.robotTag);
        dest.writeString(this.yunXinGroupId);
        dest.writeString(this.yunXinSingleId);
    }

    /**
     * Not part of the Parcelable interface; it refills an existing instance in place.
     * AIRobotRoleBean overrides it and calls it before reading its own fields.
     */
    public void readFromParcel(Parcel source) {
        this.nickname = source.readString();
        this.robotUid = source.readString();
        this.selfie = source.readString();
        this.selfieOriginal = source.readString();
        this.sex = source.readString();
        this.synopsis = source.readString();
        this.robotTag = source.readString();
        this.yunXinGroupId = source.readString();
        this.yunXinSingleId = source.readString();
    }

    /**
     * Reads the same sequence as readFromParcel. It is protected so subclasses can chain it with
     * super(in) before reading their extra fields.
     */
    protected BaseRobotInfoBean(Parcel in) {
        this.nickname = in.readString();
        this.robotUid = in.readString();
        this.selfie = in.readString();
        this.selfieOriginal = in.readString();
        this.sex = in.readString();
        this.synopsis = in.readString();
        this.robotTag = in.readString();
        this.yunXinGroupId = in.readString();
        this.yunXinSingleId = in.readString();
    }

    /**
     * Builds only BaseRobotInfoBean instances, so a subclass needs its own CREATOR to be recreated
     * as itself.
     */
    public static final Parcelable.Creator<BaseRobotInfoBean> CREATOR = new Parcelable.Creator<BaseRobotInfoBean>() {
        @Override
        public BaseRobotInfoBean createFromParcel(Parcel source) {
            return new BaseRobotInfoBean(source);
        }

        @Override
        public BaseRobotInfoBean[] newArray(int size) {
            return new BaseRobotInfoBean[size];
        }
    };
}
