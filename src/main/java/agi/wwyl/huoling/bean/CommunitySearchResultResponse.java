/*
 * Holds one search result (matched communities, recommended communities, matched users and matched
 * keywords, plus a has-result flag and two display caps) and carries it across Android Parcel
 * boundaries. writeToParcel fixes the byte order. Both the Parcel constructor, reached through
 * CREATOR, and readFromParcel read the fields back in that same order, so all three must change
 * together. Community lists go through typed-list calls with CommunityBriefInfoBean.CREATOR. The
 * user list goes through the generic writeList/readList pair, which tags each element with its
 * type.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.CommunityBriefInfoBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchResultResponse implements Parcelable {

    /**
     * 是否有搜索结果
     */
    private boolean hasSearchResult;

    /**
     * 社区显示最大数量
     */
    private Long maxCommunityPresentSize;

    /**
     * 用户显示最大数量
     */
    private Long maxUserPresentSize;

    /**
     * 社区列表
     */
    private List<CommunityBriefInfoBean> communityList;

    /**
     * 推荐社区列表
     */
    private List<CommunityBriefInfoBean> recommendCommunityList;

    /**
     * 用户列表
     */
    private List<ResponseFollowDataBean.FollowListInfo> userList;

    /**
     * 匹配的关键字
     */
    private List<String> matchedKeyWords;

    public List<CommunityBriefInfoBean> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<CommunityBriefInfoBean> communityList) {
        this.communityList = communityList;
    }

    public boolean isHasSearchResult() {
        return hasSearchResult;
    }

    public void setHasSearchResult(boolean hasSearchResult) {
        this.hasSearchResult = hasSearchResult;
    }

    public Long getMaxCommunityPresentSize() {
        return maxCommunityPresentSize;
    }

    public void setMaxCommunityPresentSize(Long maxCommunityPresentSize) {
        this.maxCommunityPresentSize = maxCommunityPresentSize;
    }

    public Long getMaxUserPresentSize() {
        return maxUserPresentSize;
    }

    public void setMaxUserPresentSize(Long maxUserPresentSize) {
        this.maxUserPresentSize = maxUserPresentSize;
    }

    public List<CommunityBriefInfoBean> getRecommendCommunityList() {
        return recommendCommunityList;
    }

    public void setRecommendCommunityList(List<CommunityBriefInfoBean> recommendCommunityList) {
        this.recommendCommunityList = recommendCommunityList;
    }

    public List<ResponseFollowDataBean.FollowListInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<ResponseFollowDataBean.FollowListInfo> userList) {
        this.userList = userList;
    }

    public List<String> getMatchedKeyWords() {
        return matchedKeyWords;
    }

    public void setMatchedKeyWords(List<String> matchedKeyWords) {
        this.matchedKeyWords = matchedKeyWords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. communityList goes first even though it is declared
        // after hasSearchResult, and any reordering must be mirrored in both readers.
        dest.writeTypedList(this.communityList);
        // The boolean is stored as one byte, 1 or 0. Readers treat any non-zero byte as true.
        dest.writeByte(this.hasSearchResult ? (byte) 1 : (byte) 0);
        // writeValue writes a type tag before the value, so a null Long comes back as null instead
        // of failing on unboxing, as writeLong would.
        dest.writeValue(this.maxCommunityPresentSize);
        dest.writeValue(this.maxUserPresentSize);
        dest.writeTypedList(this.recommendCommunityList);
        // writeList writes each element through writeValue, so every FollowListInfo must be a type
        // Parcel can marshal, such as a Parcelable. Otherwise writing throws.
        dest.writeList(this.userList);
        // A null list is written as length -1, and createStringArrayList turns it back into null.
        dest.writeStringList(this.matchedKeyWords);
    }

    /**
     * Overwrites every field of an existing instance with the same steps as the Parcel
     * constructor. It must consume bytes in exactly the order writeToParcel produced them.
     */
    public void readFromParcel(Parcel source) {
        // createTypedArrayList returns null when a null list was written, so communityList can be
        // null after reading.
        this.communityList = source.createTypedArrayList(CommunityBriefInfoBean.CREATOR);
        this.hasSearchResult = source.readByte() != 0;
        this.maxCommunityPresentSize = (Long) source.readValue(Long.class.getClassLoader());
        this.maxUserPresentSize = (Long) source.readValue(Long.class.getClassLoader());
        this.recommendCommunityList = source.createTypedArrayList(CommunityBriefInfoBean.CREATOR);
        // userList always ends up non-null. readList fills the supplied list, and a null list
        // written as -1 adds nothing, so null becomes an empty list.
        this.userList = new ArrayList<ResponseFollowDataBean.FollowListInfo>();
        source.readList(this.userList, ResponseFollowDataBean.FollowListInfo.class.getClassLoader());
        this.matchedKeyWords = source.createStringArrayList();
    }

    public CommunitySearchResultResponse() {
    }

    /**
     * Used only by CREATOR, and mirrors readFromParcel step for step.
     */
    protected CommunitySearchResultResponse(Parcel in) {
        this.communityList = in.createTypedArrayList(CommunityBriefInfoBean.CREATOR);
        this.hasSearchResult = in.readByte() != 0;
        this.maxCommunityPresentSize = (Long) in.readValue(Long.class.getClassLoader());
        this.maxUserPresentSize = (Long) in.readValue(Long.class.getClassLoader());
        this.recommendCommunityList = in.createTypedArrayList(CommunityBriefInfoBean.CREATOR);
        this.userList = new ArrayList<ResponseFollowDataBean.FollowListInfo>();
        in.readList(this.userList, ResponseFollowDataBean.FollowListInfo.class.getClassLoader());
        this.matchedKeyWords = in.createStringArrayList();
    }

    /**
     * CREATOR is the static entry the Android framework looks up to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CommunitySearchResultResponse> CREATOR = new Parcelable.Creator<CommunitySearchResultResponse>() {
        @Override
        public CommunitySearchResultResponse createFromParcel(Parcel source) {
            return new CommunitySearchResultResponse(source);
        }

        @Override
        public CommunitySearchResultResponse[] newArray(int size) {
            return new CommunitySearchResultResponse[size];
        }
    };
}
