/*
 * A Parcelable model of a page of community posts: an end token, an optional hasMore flag and the
 * post list, with nested types for a post, its content and a robot reply. Each writeToParcel has a
 * Parcel constructor that reads the same fields in the same order. Nested objects are written with
 * writeParcelable or writeTypedList and read back with the matching class loader or CREATOR. A
 * post holds its own content and an optional robot reply, which in turn holds another content
 * object and the replying robot.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.common.beans.CommunityMediaInfo;
import agi.wwyl.common.beans.common.UserBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityFeedResp implements Parcelable {
    private String endToken;
    /**
     * Boxed so that a missing value (null) stays distinct from false, and the parcel code keeps
     * all three states.
     */
    private Boolean hasMore;
    private List<CommunityPost> list;

    public CommunityFeedResp() {
    }

    protected CommunityFeedResp(Parcel in) {
        endToken = in.readString();
        byte tmpHasMore = in.readByte();
        // The byte maps 0 to null, 1 to true and any other value to false; for example, a
        // parcelled Boolean.FALSE is written as 2 and reads back as false.
        hasMore = tmpHasMore == 0 ? null : tmpHasMore == 1;
        // createTypedArrayList uses CommunityPost.CREATOR to build each element; a list written as
        // null by writeTypedList reads back as null.
        list = in.createTypedArrayList(CommunityPost.CREATOR);
    }

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CommunityPost> getList() {
        return list;
    }

    public void setList(List<CommunityPost> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endToken);
        // Null is written as 0, true as 1 and false as 2, so a plain 0/1 boolean byte cannot be
        // used here without losing the null state.
        dest.writeByte((byte) (hasMore == null ? 0 : hasMore ? 1 : 2));
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommunityFeedResp> CREATOR = new Creator<CommunityFeedResp>() {
        @Override
        public CommunityFeedResp createFromParcel(Parcel in) {
            return new CommunityFeedResp(in);
        }

        @Override
        public CommunityFeedResp[] newArray(int size) {
            return new CommunityFeedResp[size];
        }
    };

    /**
     * A robot reply tied to a post: the reply's content, a reply post id string and the replying
     * robot's info bean.
     */
    public static class CommunityRobotReplyContent implements Parcelable {
        private CommunityPostContent postContent;
        private String replyPostId;
        private BaseRobotInfoBean replyRobot;


        public CommunityRobotReplyContent() {
        }

        public CommunityPostContent getPostContent() {
            return postContent;
        }

        public void setPostContent(CommunityPostContent postContent) {
            this.postContent = postContent;
        }

        public String getReplyPostId() {
            return replyPostId;
        }

        public void setReplyPostId(String replyPostId) {
            this.replyPostId = replyPostId;
        }


        public BaseRobotInfoBean getReplyRobot() {
            return replyRobot;
        }

        public void setReplyRobot(BaseRobotInfoBean replyRobot) {
            this.replyRobot = replyRobot;
        }

        /**
         * The field order must match writeToParcel below, content then reply post id then robot,
         * and each nested object is read with its own class's loader.
         */
        protected CommunityRobotReplyContent(Parcel in) {
            postContent = (CommunityPostContent) in.readParcelable(CommunityPostContent.class.getClassLoader());
            replyPostId = in.readString();
            // writeParcelable records the object's actual class, so a subclass of
            // BaseRobotInfoBean that was written reads back as that subclass.
            replyRobot = in.readParcelable(BaseRobotInfoBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(postContent, flags);
            dest.writeString(replyPostId);
            dest.writeParcelable(replyRobot, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommunityRobotReplyContent> CREATOR = new Creator<CommunityRobotReplyContent>() {
            @Override
            public CommunityRobotReplyContent createFromParcel(Parcel in) {
                return new CommunityRobotReplyContent(in);
            }

            @Override
            public CommunityRobotReplyContent[] newArray(int size) {
                return new CommunityRobotReplyContent[size];
            }
        };
    }


    /**
     * Text content with an int type code and a list of media items; contentType is stored as given
     * and never checked here.
     */
    public static class CommunityPostContent implements Parcelable {
        private String content;
        private int contentType;
        private List<CommunityMediaInfo> mediaInfoList;


        public CommunityPostContent() {
        }

        /**
         * Reads in the order writeToParcel writes: content, then contentType, then the media list
         * built through CommunityMediaInfo.CREATOR.
         */
        protected CommunityPostContent(Parcel in) {
            content = in.readString();
            contentType = in.readInt();
            mediaInfoList = in.createTypedArrayList(CommunityMediaInfo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(contentType);
            dest.writeTypedList(mediaInfoList);
        }

        public static final Creator<CommunityPostContent> CREATOR = new Creator<CommunityPostContent>() {
            @Override
            public CommunityPostContent createFromParcel(Parcel in) {
                return new CommunityPostContent(in);
            }

            @Override
            public CommunityPostContent[] newArray(int size) {
                return new CommunityPostContent[size];
            }
        };

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public List<CommunityMediaInfo> getMediaInfoList() {
            return mediaInfoList;
        }

        public void setMediaInfoList(List<CommunityMediaInfo> mediaInfoList) {
            this.mediaInfoList = mediaInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * One feed post: two boolean flags, the community and post ids, a creation time string and a
     * device name, the post content, an optional robot reply and a user record.
     */
    public static class CommunityPost implements Parcelable {
        private boolean isOpen;
        private boolean isAIOpen;
        private String communityId;
        private String createTimeStr;
        private String deviceName;
        private String postId;
        private CommunityPostContent postContent;
        private CommunityRobotReplyContent robotReplyContent;
        private UserBean userInfo;

        public CommunityPost() {
        }

        /**
         * Booleans are written as bytes, 1 for true and 0 for false, and any non-zero byte reads
         * as true. All nine fields are read in exactly the order writeToParcel writes them, so a
         * new field must be added at the same position in both methods.
         */
        protected CommunityPost(Parcel in) {
            isOpen = in.readByte() != 0;
            isAIOpen = in.readByte() != 0;
            communityId = in.readString();
            createTimeStr = in.readString();
            deviceName = in.readString();
            postId = in.readString();
            postContent = (CommunityPostContent) in.readParcelable(CommunityPostContent.class.getClassLoader());
            // A robot reply written as null reads back as null, so a post without a robot reply
            // survives the round trip.
            robotReplyContent = (CommunityRobotReplyContent) in.readParcelable(CommunityRobotReplyContent.class.getClassLoader());
            userInfo = (UserBean)  in.readParcelable(UserBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isOpen ? 1 : 0));
            dest.writeByte((byte) (isAIOpen ? 1 : 0));
            dest.writeString(communityId);
            dest.writeString(createTimeStr);
            dest.writeString(deviceName);
            dest.writeString(postId);
            dest.writeParcelable(postContent, flags);
            dest.writeParcelable(robotReplyContent, flags);
            // The user record goes last here and is read last in the constructor; moving it in
            // only one place would shift every later read.
            dest.writeParcelable(userInfo, flags);
        }

        public static final Creator<CommunityPost> CREATOR = new Creator<CommunityPost>() {
            @Override
            public CommunityPost createFromParcel(Parcel in) {
                return new CommunityPost(in);
            }

            @Override
            public CommunityPost[] newArray(int size) {
                return new CommunityPost[size];
            }
        };

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public boolean isAIOpen() {
            return isAIOpen;
        }

        public void setAIOpen(boolean AIOpen) {
            isAIOpen = AIOpen;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public CommunityPostContent getPostContent() {
            return postContent;
        }

        public void setPostContent(CommunityPostContent postContent) {
            this.postContent = postContent;
        }

        public CommunityRobotReplyContent getRobotReplyContent() {
            return robotReplyContent;
        }

        public void setRobotReplyContent(CommunityRobotReplyContent robotReplyContent) {
            this.robotReplyContent = robotReplyContent;
        }

        public UserBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserBean userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
