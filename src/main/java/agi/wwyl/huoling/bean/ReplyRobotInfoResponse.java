/*
 * Carries one reply-robot result across Android components by flattening its six fields into a
 * Parcel and rebuilding them through CREATOR. writeToParcel and the Parcel constructor are a
 * matched pair that walk the fields in the same fixed order. The getters and setters only expose
 * the fields and check nothing.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.AIRobotRoleBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyRobotInfoResponse implements Parcelable {

    String errorPrompt;

    String replyMessageId;

    AIRobotRoleBean replyRobot;

    int replyType;


    int status;


    String filteredUserMessage;


    /**
     * Reads the fields in exactly the order writeToParcel writes them: string, string, parcelable,
     * int, int, string. Reordering either side shifts every later read, so a string slot could end
     * up read as an int. The AIRobotRoleBean class loader lets the nested parcelable be
     * instantiated, and a null replyRobot written by writeParcelable comes back as null.
     */
    protected ReplyRobotInfoResponse(Parcel in) {
        errorPrompt = in.readString();
        replyMessageId = in.readString();
        replyRobot = in.readParcelable(AIRobotRoleBean.class.getClassLoader());
        replyType = in.readInt();
        status = in.readInt();
        filteredUserMessage = in.readString();
    }

    public ReplyRobotInfoResponse() {
    }

    public String getErrorPrompt() {
        return errorPrompt;
    }

    public void setErrorPrompt(String errorPrompt) {
        this.errorPrompt = errorPrompt;
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }

    public AIRobotRoleBean getReplyRobot() {
        return replyRobot;
    }

    public void setReplyRobot(AIRobotRoleBean replyRobot) {
        this.replyRobot = replyRobot;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFilteredUserMessage() {
        return filteredUserMessage;
    }


    public void setFilteredUserMessage(String filteredUserMessage) {
        this.filteredUserMessage = filteredUserMessage;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorPrompt);
        dest.writeString(replyMessageId);
        dest.writeParcelable(replyRobot, flags);
        dest.writeInt(replyType);
        dest.writeInt(status);
        dest.writeString(filteredUserMessage);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<ReplyRobotInfoResponse> CREATOR = new Creator<ReplyRobotInfoResponse>() {
        @Override
        public ReplyRobotInfoResponse createFromParcel(Parcel in) {
            return new ReplyRobotInfoResponse(in);
        }

        @Override
        public ReplyRobotInfoResponse[] newArray(int size) {
            return new ReplyRobotInfoResponse[size];
        }
    };

    @Override
    public String toString() {
        return "ReplyRobotInfoResponse{" +
                "errorPrompt='" + errorPrompt + '\'' +
                ", replyMessageId='" + replyMessageId + '\'' +
                ", replyRobot=" + replyRobot +
                ", replyType=" + replyType +
                ", status=" + status +
                ", filteredUserMessage='" + filteredUserMessage + '\'' +
                '}';
    }
}
