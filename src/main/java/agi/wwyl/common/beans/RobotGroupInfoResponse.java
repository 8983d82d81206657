/*
 * Carries a group's chat id, two watermark switches with their parameter strings, current and
 * deprecated robot role lists, and a forwarder id. It can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair that must read and write the
 * same fields in the same order. Nullable Long and Boolean values are encoded with marker bytes so
 * null survives the round trip.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RobotGroupInfoResponse implements Parcelable {
    private Long yunXinGroupId;
    private Boolean aiImageNeedWaterMark;
    private Boolean openCommunityWatermark;
    private String waterMarkParams;
    private String communityWatermarkParams;
    private List<AIRobotRoleBean> robotList;
    private List<AIRobotRoleBean> deprecatedRobotList;

    private String robotForwarderYunXinId;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them; adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    protected RobotGroupInfoResponse(Parcel in) {
        // A leading marker byte of 0 means the id was null and no long follows; any other value
        // means a long comes next.
        if (in.readByte() == 0) {
            yunXinGroupId = null;
        } else {
            yunXinGroupId = in.readLong();
        }
        byte tmpAiImageNeedWaterMark = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and any other byte (writeToParcel uses
        // 2) gives false.
        aiImageNeedWaterMark = tmpAiImageNeedWaterMark == 0 ? null : tmpAiImageNeedWaterMark == 1;
        byte tmpOpenCommunityWatermark = in.readByte();
        openCommunityWatermark = tmpOpenCommunityWatermark == 0 ? null : tmpOpenCommunityWatermark == 1;
        waterMarkParams = in.readString();
        communityWatermarkParams = in.readString();
        // Rebuilds each element through AIRobotRoleBean.CREATOR, matching writeTypedList on the
        // write side; a list written as null comes back as null.
        robotList = in.createTypedArrayList(AIRobotRoleBean.CREATOR);
        deprecatedRobotList = in.createTypedArrayList(AIRobotRoleBean.CREATOR);
        robotForwarderYunXinId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence marker first, so a null id costs one byte and a set id costs one byte plus
        // eight.
        if (yunXinGroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(yunXinGroupId);
        }
        // Encodes the Boolean as one byte: null gives 0, TRUE gives 1, FALSE gives 2; for example
        // FALSE is written as 2 and decoded back to false.
        dest.writeByte((byte) (aiImageNeedWaterMark == null ? 0 : aiImageNeedWaterMark ? 1 : 2));
        dest.writeByte((byte) (openCommunityWatermark == null ? 0 : openCommunityWatermark ? 1 : 2));
        dest.writeString(waterMarkParams);
        dest.writeString(communityWatermarkParams);
        // Each robot entry is written by its own writeToParcel, so the element format is whatever
        // AIRobotRoleBean defines.
        dest.writeTypedList(robotList);
        dest.writeTypedList(deprecatedRobotList);
        dest.writeString(robotForwarderYunXinId);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<RobotGroupInfoResponse> CREATOR = new Creator<RobotGroupInfoResponse>() {
        @Override
        public RobotGroupInfoResponse createFromParcel(Parcel in) {
            return new RobotGroupInfoResponse(in);
        }

        @Override
        public RobotGroupInfoResponse[] newArray(int size) {
            return new RobotGroupInfoResponse[size];
        }
    };

    /**
     * Leaves every field null, including both lists.
     */
    public RobotGroupInfoResponse() {

    }

    public Long getYunXinGroupId() {
        return yunXinGroupId;
    }

    public void setYunXinGroupId(Long yunXinGroupId) {
        this.yunXinGroupId = yunXinGroupId;
    }

    public Boolean getAiImageNeedWaterMark() {
        return aiImageNeedWaterMark;
    }

    public void setAiImageNeedWaterMark(Boolean aiImageNeedWaterMark) {
        this.aiImageNeedWaterMark = aiImageNeedWaterMark;
    }

    public Boolean getOpenCommunityWatermark() {
        return openCommunityWatermark;
    }

    public void setOpenCommunityWatermark(Boolean openCommunityWatermark) {
        this.openCommunityWatermark = openCommunityWatermark;
    }

    public String getWaterMarkParams() {
        return waterMarkParams;
    }

    public void setWaterMarkParams(String waterMarkParams) {
        this.waterMarkParams = waterMarkParams;
    }

    public String getCommunityWatermarkParams() {
        return communityWatermarkParams;
    }

    public void setCommunityWatermarkParams(String communityWatermarkParams) {
        this.communityWatermarkParams = communityWatermarkParams;
    }

    public List<AIRobotRoleBean> getRobotList() {
        return robotList;
    }

    public void setRobotList(List<AIRobotRoleBean> robotList) {
        this.robotList = robotList;
    }

    public List<AIRobotRoleBean> getDeprecatedRobotList() {
        return deprecatedRobotList;
    }

    public void setDeprecatedRobotList(List<AIRobotRoleBean> deprecatedRobotList) {
        this.deprecatedRobotList = deprecatedRobotList;
    }

    public String getRobotForwarderYunXinId() {
        return robotForwarderYunXinId;
    }

    public void setRobotForwarderYunXinId(String robotForwarderYunXinId) {
        this.robotForwarderYunXinId = robotForwarderYunXinId;
    }
}
