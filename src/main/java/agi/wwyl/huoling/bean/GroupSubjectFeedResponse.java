/*
 * Holds one page of a group's subject feed and carries it between Android components as a
 * Parcelable. The top-level response holds a paging token, a more-pages flag, a total and a list
 * of SubjectFeedData entries. Each entry can hold its own nested GroupSubjectFeedResponse of
 * sub-subjects, so writing and reading recurse down that tree. Entries point to
 * SubjectFeedItemData for the post body, RobotReplyFeedItemBean for a robot reply and
 * CommunityPostOperation for permission flags. Every class's Parcel constructor must read fields
 * in exactly the order its writeToParcel wrote them.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.AddressInfo;
import agi.wwyl.common.beans.MediaInfo;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Boxed fields stay null when the source omits them; the getters below turn some of those nulls
 * into defaults, while writeToParcel keeps the nulls.
 */
public class GroupSubjectFeedResponse implements Parcelable {

    /**
     * Opaque string that is stored and parcelled unchanged and may be null; nothing here reads or
     * parses it.
     */
    private String endToken;
    private Boolean hasMore;
    private Long total;
    private List<SubjectFeedData> list;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 instead of null so callers can unbox safely; for example, an unset total gives 0L,
     * and 37 gives 37L.
     */
    public Long getTotal() {
        return total == null ? 0 : total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    /**
     * A missing flag counts as false, so the result is never null.
     */
    public Boolean getHasMore() {
        return hasMore != null && hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * No default is applied here, so callers must handle a null list, as well as an empty one.
     */
    public List<SubjectFeedData> getList() {
        return list;
    }

    public void setList(List<SubjectFeedData> list) {
        this.list = list;
    }


    /**
     * A single feed entry. Boxed fields keep a null state through the Parcel, while the primitive
     * flags isOpen, isAIOpen and paintProgress default to false or 0.
     */
    public static class SubjectFeedData implements Parcelable {
        private int paintProgress;
        private boolean isOpen;//列表是否打开
        private boolean isAIOpen;
        /**
         * Unlike getCommunityOwner, getTop returns this value unchanged, so it can be null.
         */
        private Boolean isTop;


        public CommunityPostOperation getOperationPermissions() {
            return operationPermissions;
        }

        public void setOperationPermissions(CommunityPostOperation operationPermissions) {
            this.operationPermissions = operationPermissions;
        }

        /**
         * Permission set for this entry. It is parcelled last, so any new field must be added to
         * both the writer and the reader in matching positions.
         */
        private CommunityPostOperation operationPermissions;

        public Boolean getTop() {
            return isTop;
        }

        public void setTop(Boolean top) {
            isTop = top;
        }

        public RobotReplyFeedItemBean getRobotReplyFeedItem() {
            return robotReplyFeedItem;
        }

        public void setRobotReplyFeedItem(RobotReplyFeedItemBean robotReplyFeedItem) {
            this.robotReplyFeedItem = robotReplyFeedItem;
        }

        /**
         * Holds a robot reply to this entry and may be null; writeParcelable and readParcelable
         * carry the null through.
         */
        private RobotReplyFeedItemBean robotReplyFeedItem;

        /**
         * Caps the reported value at 96 without changing the stored field. For example, a stored
         * 120 reads as 96 and 50 reads as 50; negative values pass through unchanged.
         * writeToParcel still writes the uncapped field.
         */
        public int getPaintProgress() {
            return Math.min(paintProgress, 96);
        }

        public void setPaintProgress(int paintProgress) {
            this.paintProgress = paintProgress;
        }

        /**
         * Turns null into an empty string, so callers can compare the result without a null check.
         */
        public String getParentId() {
            return TextUtils.isEmpty(parentId) ? "" : parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        private String parentId;
        private String sendTargetType;
        private String sendSourceType;
        private Long id;
        private SubjectFeedItemData subjectFeedItem;
        private String createTime;
        private Integer level;
        private UserBean userInfo;
        private Long subSubjectNum;
        /**
         * Nested page of sub-subjects of the same response type, which makes parcelling recursive;
         * a deep tree means deep recursion in writeToParcel and in the Parcel constructor.
         */
        private GroupSubjectFeedResponse subSubjectFeedResp;
        /**
         * 是否是组长
         */
        private Boolean isCommunityOwner;
        private UserBean parentSubjectUserInfo;

        /**
         * 是否允许删除发言
         */
        private Boolean allowDelete;

        /**
         * 允许从讨论组删除成员
         */
        private Boolean allowRemoveCommunityMember;


        private String communityId;


        private List<UserBean> atUserInfo;

        /**
         * A null owner flag counts as false, so callers get a definite answer.
         */
        public Boolean getCommunityOwner() {
            return isCommunityOwner != null && isCommunityOwner;
        }

        public void setCommunityOwner(Boolean communityOwner) {
            isCommunityOwner = communityOwner;
        }


        public Long getSubSubjectNum() {
            return subSubjectNum;
        }

        public void setSubSubjectNum(Long subSubjectNum) {
            this.subSubjectNum = subSubjectNum;
        }

        public String getSendSourceType() {
            return sendSourceType;
        }

        public void setSendSourceType(String sendSourceType) {
            this.sendSourceType = sendSourceType;
        }


        public UserBean getParentSubjectUserInfo() {
            return parentSubjectUserInfo;
        }

        public void setParentSubjectUserInfo(UserBean parentSubjectUserInfo) {
            this.parentSubjectUserInfo = parentSubjectUserInfo;
        }

        public String getSendTargetType() {
            return sendTargetType;
        }

        public void setSendTargetType(String sendTargetType) {
            this.sendTargetType = sendTargetType;
        }

        /**
         * A null from the source means deletion is not allowed.
         */
        public Boolean getAllowDelete() {
            return allowDelete == null ? false : allowDelete;
        }

        public void setAllowDelete(Boolean allowDelete) {
            this.allowDelete = allowDelete;
        }

        /**
         * A null from the source means removal is not allowed, matching getAllowDelete.
         */
        public Boolean getAllowRemoveCommunityMember() {
            return allowRemoveCommunityMember == null ? false : allowRemoveCommunityMember;
        }

        public void setAllowRemoveCommunityMember(Boolean allowRemoveCommunityMember) {
            this.allowRemoveCommunityMember = allowRemoveCommunityMember;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        /**
         * When the list is null, this returns a new empty list each time without storing it, so
         * anything added to that returned list is lost.
         */
        public List<UserBean> getAtUserInfo() {
            return atUserInfo == null ? new ArrayList<>() : atUserInfo;
        }

        public void setAtUserInfo(List<UserBean> atUserInfo) {
            this.atUserInfo = atUserInfo;
        }

        public boolean isAIOpen() {
            return isAIOpen;
        }

        public void setAIOpen(boolean AIOpen) {
            isAIOpen = AIOpen;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * Uses -1 in place of a missing id; for example, an entry without an id reports -1, so -1
         * cannot be told apart from a real id of -1.
         */
        public Long getId() {
            return id == null ? -1 : id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public SubjectFeedItemData getSubjectFeedItem() {
            return subjectFeedItem;
        }

        public void setSubjectFeedItem(SubjectFeedItemData subjectFeedItem) {
            this.subjectFeedItem = subjectFeedItem;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public UserBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserBean userInfo) {
            this.userInfo = userInfo;
        }

        public GroupSubjectFeedResponse getSubSubjectFeedResp() {
            return subSubjectFeedResp;
        }

        public void setSubSubjectFeedResp(GroupSubjectFeedResponse subSubjectFeedResp) {
            this.subSubjectFeedResp = subSubjectFeedResp;
        }


        public SubjectFeedData() {
        }



        /**
         * Builds the source label from two string resources followed by the device name. It
         * returns an empty string when there is no feed item or when the device name is null or
         * empty.
         */
        public String getFromString() {
            if (getSubjectFeedItem() != null && !TextUtils.isEmpty(getSubjectFeedItem().getDeviceName())) {
                return ResourceUtils.getString(R.string.one_char_empty) + ResourceUtils.getString(R.string.come_from) + getSubjectFeedItem().getDeviceName();
            } else {
                return "";
            }
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them; any change to the order on
         * one side must be made on the other side too.
         */
        protected SubjectFeedData(Parcel in) {
            paintProgress = in.readInt();
            isOpen = in.readByte() != 0;
            isAIOpen = in.readByte() != 0;
            byte tmpIsTop = in.readByte();
            // Reverses the three-state encoding: 0 becomes null, 1 becomes true and 2 becomes
            // false. Any other nonzero byte would also decode as false.
            isTop = tmpIsTop == 0 ? null : tmpIsTop == 1;
            byte tmpIsCommunityOwner = in.readByte();
            isCommunityOwner = tmpIsCommunityOwner == 0 ? null : tmpIsCommunityOwner == 1;
            byte tmpAllowDelete = in.readByte();
            allowDelete = tmpAllowDelete == 0 ? null : tmpAllowDelete == 1;
            byte tmpAllowRemoveCommunityMember = in.readByte();
            allowRemoveCommunityMember = tmpAllowRemoveCommunityMember == 0 ? null : tmpAllowRemoveCommunityMember == 1;
            communityId = in.readString();
            sendTargetType = in.readString();
            sendSourceType = in.readString();
            createTime = in.readString();
            // A presence byte comes before each boxed number; 0 means null and the value itself
            // was never written, so nothing more is read.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readLong();
            }
            if (in.readByte() == 0) {
                subSubjectNum = null;
            } else {
                subSubjectNum = in.readLong();
            }
            if (in.readByte() == 0) {
                level = null;
            } else {
                level = in.readInt();
            }
            // Nested Parcelables are read with the class loader of their declared type, so the
            // class name written by writeParcelable can be resolved.
            parentSubjectUserInfo = in.readParcelable(UserBean.class.getClassLoader());
            parentId = in.readString();
            userInfo = in.readParcelable(UserBean.class.getClassLoader());
            // A list written as null comes back null here, not empty; getAtUserInfo covers that
            // case.
            atUserInfo = in.createTypedArrayList(UserBean.CREATOR);
            // Recursive step: this rebuilds the nested response, which in turn rebuilds its own
            // entries.
            subSubjectFeedResp = in.readParcelable(GroupSubjectFeedResponse.class.getClassLoader());
            subjectFeedItem = in.readParcelable(SubjectFeedItemData.class.getClassLoader());
            robotReplyFeedItem = in.readParcelable(RobotReplyFeedItemBean.class.getClassLoader());

            operationPermissions = in.readParcelable(CommunityPostOperation.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in the outer response to rebuild each list element.
         */
        public static final Creator<SubjectFeedData> CREATOR = new Creator<SubjectFeedData>() {
            @Override
            public SubjectFeedData createFromParcel(Parcel in) {
                return new SubjectFeedData(in);
            }

            @Override
            public SubjectFeedData[] newArray(int size) {
                return new SubjectFeedData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * The write order here defines the Parcel layout that the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(paintProgress);
            dest.writeByte((byte) (isOpen ? 1 : 0));
            dest.writeByte((byte) (isAIOpen ? 1 : 0));
            // Boolean fields are stored in three states so null survives the round trip: null is
            // written as 0, true as 1 and false as 2.
            dest.writeByte((byte) (isTop == null ? 0 : isTop ? 1 : 2));
            dest.writeByte((byte) (isCommunityOwner == null ? 0 : isCommunityOwner ? 1 : 2));
            dest.writeByte((byte) (allowDelete == null ? 0 : allowDelete ? 1 : 2));
            dest.writeByte((byte) (allowRemoveCommunityMember == null ? 0 : allowRemoveCommunityMember ? 1 : 2));
            dest.writeString(communityId);
            dest.writeString(sendTargetType);
            dest.writeString(sendSourceType);
            dest.writeString(createTime);
            // A presence flag is needed because writeLong cannot represent null. Null writes only
            // the 0 byte; a value writes 1 followed by the long.
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(id);
            }
            if (subSubjectNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(subSubjectNum);
            }
            if (level == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(level);
            }
            // writeParcelable also handles null values, so nested objects do not need checks
            // before this call.
            dest.writeParcelable(parentSubjectUserInfo, flags);
            dest.writeString(parentId);
            dest.writeParcelable(userInfo, flags);
            // A null list is written as a marker that createTypedArrayList reads back as null.
            dest.writeTypedList(atUserInfo);
            dest.writeParcelable(subSubjectFeedResp, flags);
            dest.writeParcelable(subjectFeedItem, flags);
            dest.writeParcelable(robotReplyFeedItem, flags);
            dest.writeParcelable(operationPermissions, flags);
        }
    }



    /**
     * The body of a post, holding its address, text, device name, media and title; robot replies
     * reuse it as well.
     */
    public static class SubjectFeedItemData implements Parcelable {
        private AddressInfo address;
        private String content;
        private String deviceName;
        private List<MediaInfo> mediaInfoList;
        private String title;

        public AddressInfo getAddress() {
            return address;
        }

        public void setAddress(AddressInfo address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public List<MediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public void setMediaInfoList(List<MediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here must match both readFromParcel and the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.address, flags);
            dest.writeString(this.content);
            dest.writeString(this.deviceName);
            dest.writeTypedList(this.mediaInfoList);
            dest.writeString(this.title);
        }

        /**
         * Fills an existing instance in place, using the same order as the Parcel constructor, so
         * both must change together.
         */
        public void readFromParcel(Parcel source) {
            this.address = source.readParcelable(AddressInfo.class.getClassLoader());
            this.content = source.readString();
            this.deviceName = source.readString();
            this.mediaInfoList = source.createTypedArrayList(MediaInfo.CREATOR);
            this.title = source.readString();
        }

        public SubjectFeedItemData() {
        }

        /**
         * Used by CREATOR to read fields in writeToParcel order; a null media list stays null.
         */
        protected SubjectFeedItemData(Parcel in) {
            this.address = in.readParcelable(AddressInfo.class.getClassLoader());
            this.content = in.readString();
            this.deviceName = in.readString();
            this.mediaInfoList = in.createTypedArrayList(MediaInfo.CREATOR);
            this.title = in.readString();
        }

        public static final Creator<SubjectFeedItemData> CREATOR = new Creator<SubjectFeedItemData>() {
            @Override
            public SubjectFeedItemData createFromParcel(Parcel source) {
                return new SubjectFeedItemData(source);
            }

            @Override
            public SubjectFeedItemData[] newArray(int size) {
                return new SubjectFeedItemData[size];
            }
        };
    }

    /**
     * A reply from a robot attached to a feed entry, with its own sender info and a nested post
     * body.
     */
    public static class RobotReplyFeedItemBean implements Parcelable {
        private String createTime;
        private UserBean robotInfo;
        private String sendSourceType;
        private SubjectFeedItemData robotSubjectFeedItem;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public UserBean getRobotInfo() {
            return robotInfo;
        }

        public void setRobotInfo(UserBean robotInfo) {
            this.robotInfo = robotInfo;
        }

        public String getSendSourceType() {
            return sendSourceType;
        }

        public void setSendSourceType(String sendSourceType) {
            this.sendSourceType = sendSourceType;
        }

        public SubjectFeedItemData getRobotSubjectFeedItem() {
            return robotSubjectFeedItem;
        }

        public void setRobotSubjectFeedItem(SubjectFeedItemData robotSubjectFeedItem) {
            this.robotSubjectFeedItem = robotSubjectFeedItem;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The writer order is createTime, robotInfo, sendSourceType, robotSubjectFeedItem, and
         * both readers below follow that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeParcelable(this.robotInfo, flags);
            dest.writeString(this.sendSourceType);
            dest.writeParcelable(this.robotSubjectFeedItem, flags);
        }

        /**
         * Refills this instance from a Parcel; the read order must match writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.robotInfo = source.readParcelable(UserBean.class.getClassLoader());
            this.sendSourceType = source.readString();
            this.robotSubjectFeedItem = source.readParcelable(SubjectFeedItemData.class.getClassLoader());
        }

        public RobotReplyFeedItemBean() {
        }

        protected RobotReplyFeedItemBean(Parcel in) {
            this.createTime = in.readString();
            this.robotInfo = in.readParcelable(UserBean.class.getClassLoader());
            this.sendSourceType = in.readString();
            this.robotSubjectFeedItem = in.readParcelable(SubjectFeedItemData.class.getClassLoader());
        }

        public static final Creator<RobotReplyFeedItemBean> CREATOR = new Creator<RobotReplyFeedItemBean>() {
            @Override
            public RobotReplyFeedItemBean createFromParcel(Parcel source) {
                return new RobotReplyFeedItemBean(source);
            }

            @Override
            public RobotReplyFeedItemBean[] newArray(int size) {
                return new RobotReplyFeedItemBean[size];
            }
        };
    }

    /**
     * Each permission is a plain boolean, so a missing value cannot be kept as null and reads as
     * false.
     */
    public static class CommunityPostOperation implements Parcelable {

        /**
         * allowBlock  允许拉黑
         * allowDelete 允许删除发言
         * allowRemoveCommunityMember 允许从讨论组删除成员
         * allowReport 允许举报
         * allowSetBlack 允许设置黑名单
         * allowSetTop 允许设置置顶
         */

        private boolean allowBlock;
        private boolean allowDelete;
        private boolean allowRemoveCommunityMember;
        private boolean allowReport;
        private boolean allowSetBlack;
        private boolean allowSetTop;

        public boolean isAllowBlock() {
            return allowBlock;
        }

        public void setAllowBlock(boolean allowBlock) {
            this.allowBlock = allowBlock;
        }

        public boolean isAllowDelete() {
            return allowDelete;
        }

        public void setAllowDelete(boolean allowDelete) {
            this.allowDelete = allowDelete;
        }

        public boolean isAllowRemoveCommunityMember() {
            return allowRemoveCommunityMember;
        }

        public void setAllowRemoveCommunityMember(boolean allowRemoveCommunityMember) {
            this.allowRemoveCommunityMember = allowRemoveCommunityMember;
        }

        public boolean isAllowReport() {
            return allowReport;
        }

        public void setAllowReport(boolean allowReport) {
            this.allowReport = allowReport;
        }

        public boolean isAllowSetBlack() {
            return allowSetBlack;
        }

        public void setAllowSetBlack(boolean allowSetBlack) {
            this.allowSetBlack = allowSetBlack;
        }

        public boolean isAllowSetTop() {
            return allowSetTop;
        }

        public void setAllowSetTop(boolean allowSetTop) {
            this.allowSetTop = allowSetTop;
        }

        public CommunityPostOperation() {

        }

        /**
         * Each byte is nonzero for true. The six bytes are read in the same order writeToParcel
         * writes them.
         */
        protected CommunityPostOperation(Parcel in) {
            this.allowBlock = in.readByte() != 0;
            this.allowDelete = in.readByte() != 0;
            this.allowRemoveCommunityMember = in.readByte() != 0;
            this.allowReport = in.readByte() != 0;
            this.allowSetBlack = in.readByte() != 0;
            this.allowSetTop = in.readByte() != 0;
        }


        /**
         * Writes one byte per flag, 1 or 0, with no null state.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.allowBlock ? 1 : 0));
            dest.writeByte((byte) (this.allowDelete ? 1 : 0));
            dest.writeByte((byte) (this.allowRemoveCommunityMember ? 1 : 0));
            dest.writeByte((byte) (this.allowReport ? 1 : 0));
            dest.writeByte((byte) (this.allowSetBlack ? 1 : 0));
            dest.writeByte((byte) (this.allowSetTop ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommunityPostOperation> CREATOR = new Creator<CommunityPostOperation>() {
            @Override
            public CommunityPostOperation createFromParcel(Parcel in) {
                return new CommunityPostOperation(in);
            }

            @Override
            public CommunityPostOperation[] newArray(int size) {
                return new CommunityPostOperation[size];
            }
        };
    }


    /**
     * writeValue writes a type tag with each boxed value, so a null hasMore or total survives the
     * round trip even though the getters hide it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endToken);
        dest.writeValue(this.hasMore);
        dest.writeValue(this.total);
        // Each entry is written through SubjectFeedData.writeToParcel, which recurses into any
        // nested responses.
        dest.writeTypedList(this.list);
    }

    /**
     * Refills this instance from a Parcel, mirroring writeToParcel; the casts depend on the values
     * having been written by writeValue in that order.
     */
    public void readFromParcel(Parcel source) {
        this.endToken = source.readString();
        this.hasMore = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.total = (Long) source.readValue(Long.class.getClassLoader());
        this.list = source.createTypedArrayList(SubjectFeedData.CREATOR);
    }

    public GroupSubjectFeedResponse() {
    }

    /**
     * Used by CREATOR; its read order matches writeToParcel and readFromParcel.
     */
    protected GroupSubjectFeedResponse(Parcel in) {
        this.endToken = in.readString();
        this.hasMore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.total = (Long) in.readValue(Long.class.getClassLoader());
        this.list = in.createTypedArrayList(SubjectFeedData.CREATOR);
    }

    public static final Parcelable.Creator<GroupSubjectFeedResponse> CREATOR = new Parcelable.Creator<GroupSubjectFeedResponse>() {
        @Override
        public GroupSubjectFeedResponse createFromParcel(Parcel source) {
            return new GroupSubjectFeedResponse(source);
        }

        @Override
        public GroupSubjectFeedResponse[] newArray(int size) {
            return new GroupSubjectFeedResponse[size];
        }
    };
}
