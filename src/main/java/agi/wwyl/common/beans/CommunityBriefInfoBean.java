/*
 * Describes a community: ids, cover images, creation time text, description, invite link, join and
 * ownership flags, member count, name, owner, type, a robot, computing power text, owner profile
 * and a list of main members. Several getters turn null or empty strings into "" so views can bind
 * them directly, and the name getter also strips newlines. writeToParcel fixes a field order that
 * readFromParcel and the parcel constructor repeat exactly. Nested objects travel through the
 * Parcelable support of UserBean and RobotInfoBeanTemp.
 */
package agi.wwyl.common.beans;

import agi.wwyl.common.beans.common.UserBean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class CommunityBriefInfoBean implements Parcelable {

    private String communityComputingPower;
    private RobotInfoBeanTemp robotInfo;
    private String communityId;
    private String coverId;
    private String cover;
    private String coverThumbnail;
    private String createTimeStr;
    private String description;
    private String inviteUrl;
    private Boolean isJoin;// true 已加入 ，false 未加入
    private Boolean isOwner;// true 是自己所创建，false 不是自己所创建
    /**
     * The count is kept as text, so callers parse it themselves.
     */
    private String memberCount;
    private String name;
    private String ownerId;
    private String type;
    private UserBean ownerInfo;

    /**
     * May be null. The parcel round trip keeps null as null and otherwise rebuilds a new list of
     * UserBean.
     */
    private List<UserBean> mainMemberList;

    public UserBean getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(UserBean ownerInfo) {
        this.ownerInfo = ownerInfo;
    }


    public String getCommunityComputingPower() {
        return communityComputingPower;
    }

    public void setCommunityComputingPower(String communityComputingPower) {
        this.communityComputingPower = communityComputingPower;
    }

    public RobotInfoBeanTemp getRobotInfo() {
        return robotInfo;
    }

    public void setRobotInfo(RobotInfoBeanTemp robotInfo) {
        this.robotInfo = robotInfo;
    }


    /**
     * TextUtils.isEmpty covers both null and "", so the result is never null. getCommunityId,
     * getCover and getDescription follow the same rule.
     */
    public String getCoverId() {
        if (TextUtils.isEmpty(coverId)) {
            return "";
        }
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCommunityId() {
        if (TextUtils.isEmpty(communityId)) {
            return "";
        }
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCover() {
        if (TextUtils.isEmpty(cover)) {
            return "";
        }
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returned as stored, so it can be null, unlike getCover.
     */
    public String getCoverThumbnail() {
        return coverThumbnail;
    }

    public void setCoverThumbnail(String coverThumbnail) {
        this.coverThumbnail = coverThumbnail;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getDescription() {
        if (TextUtils.isEmpty(description)) {
            return "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    /**
     * Returns the stored Boolean unchanged, so it is null when never set. No null-to-false folding
     * happens here, unlike in AIRobotRoleBean.
     */
    public Boolean getJoin() {
        return isJoin;
    }

    public void setJoin(Boolean join) {
        isJoin = join;
    }

    public Boolean getOwner() {
        return isOwner;
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * A null or empty name gives "". Otherwise every newline character is removed: a name of Tea,
     * a newline and Club comes back as TeaClub. Only the newline is replaced, so a carriage return
     * stays in place.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.replace("\n", "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UserBean> getMainMemberList() {
        return mainMemberList;
    }

    public void setMainMemberList(List<UserBean> mainMemberList) {
        this.mainMemberList = mainMemberList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.communityId);
        dest.writeString(this.coverId);
        dest.writeString(this.cover);
        dest.writeString(this.coverThumbnail);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.description);
        dest.writeString(this.inviteUrl);
        // writeValue writes a type tag first, so a null flag reads back as null rather than false.
        dest.writeValue(this.isJoin);
        dest.writeValue(this.isOwner);
        dest.writeString(this.memberCount);
        dest.writeString(this.name);
        dest.writeString(this.ownerId);
        dest.writeString(this.type);
        // Each UserBean is written by its own writeToParcel without a class name, which is why the
        // readers need UserBean.CREATOR.
        dest.writeTypedList(this.mainMemberList);
        // writeParcelable stores the class name before the contents, so readParcelable can find
        // the class through the given class loader. A null robot reads back as null.
        dest.writeParcelable(this.robotInfo, flags);
        // communityComputingPower is declared first but written here, after robotInfo, and both
        // readers follow this write order.
        dest.writeString(this.communityComputingPower);
        dest.writeParcelable(this.ownerInfo, flags);
    }

    /**
     * Refills an existing instance by reading the exact sequence writeToParcel wrote. A field
     * added to the writer has to be added at the same position here and in the parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.communityId = source.readString();
        this.coverId = source.readString();
        this.cover = source.readString();
        this.coverThumbnail = source.readString();
        this.createTimeStr = source.readString();
        this.description = source.readString();
        this.inviteUrl = source.readString();
        this.isJoin = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isOwner = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.memberCount = source.readString();
        this.name = source.readString();
        this.ownerId = source.readString();
        this.type = source.readString();
        this.mainMemberList = source.createTypedArrayList(UserBean.CREATOR);
        this.robotInfo = source.readParcelable(RobotInfoBeanTemp.class.getClassLoader());
        this.communityComputingPower = source.readString();
        this.ownerInfo = source.readParcelable(UserBean.class.getClassLoader());
    }

    public CommunityBriefInfoBean() {
    }

    /**
     * Same read sequence as readFromParcel; CREATOR uses it to build a new instance.
     */
    protected CommunityBriefInfoBean(Parcel in) {
        this.communityId = in.readString();
        this.coverId = in.readString();
        this.cover = in.readString();
        this.coverThumbnail = in.readString();
        this.createTimeStr = in.readString();
        this.description = in.readString();
        this.inviteUrl = in.readString();
        this.isJoin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.memberCount = in.readString();
        this.name = in.readString();
        this.ownerId = in.readString();
        this.type = in.readString();
        this.mainMemberList = in.createTypedArrayList(UserBean.CREATOR);
        this.robotInfo = in.readParcelable(RobotInfoBeanTemp.class.getClassLoader());
        this.communityComputingPower = in.readString();
        this.ownerInfo = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommunityBriefInfoBean> CREATOR = new Parcelable.Creator<CommunityBriefInfoBean>() {
        @Override
        public CommunityBriefInfoBean createFromParcel(Parcel source) {
            return new CommunityBriefInfoBean(source);
        }

        @Override
        public CommunityBriefInfoBean[] newArray(int size) {
            return new CommunityBriefInfoBean[size];
        }
    };
}
