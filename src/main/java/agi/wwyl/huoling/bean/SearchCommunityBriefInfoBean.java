/*
 * Pairs a community summary with the keywords a search matched on it, and makes the pair
 * Parcelable. writeToParcel writes the keyword list and then the community. The Parcel constructor
 * and readFromParcel both read them back in that order, so all three must change together.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.CommunityBriefInfoBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchCommunityBriefInfoBean implements Parcelable {

    private List<String> matchedKeyWords;
    private CommunityBriefInfoBean communityBriefInfoBean;

    public List<String> getMatchedKeyWords() {
        return matchedKeyWords;
    }

    public void setMatchedKeyWords(List<String> matchedKeyWords) {
        this.matchedKeyWords = matchedKeyWords;
    }

    public CommunityBriefInfoBean getCommunityBriefInfoBean() {
        return communityBriefInfoBean;
    }

    public void setCommunityBriefInfoBean(CommunityBriefInfoBean communityBriefInfoBean) {
        this.communityBriefInfoBean = communityBriefInfoBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.matchedKeyWords);
        dest.writeParcelable(this.communityBriefInfoBean, flags);
    }

    /**
     * Overwrites the fields of an existing instance instead of creating a new one, using the same
     * read sequence as the protected constructor.
     */
    public void readFromParcel(Parcel source) {
        this.matchedKeyWords = source.createStringArrayList();
        this.communityBriefInfoBean = source.readParcelable(CommunityBriefInfoBean.class.getClassLoader());
    }

    public SearchCommunityBriefInfoBean() {
    }

    protected SearchCommunityBriefInfoBean(Parcel in) {
        // createStringArrayList returns a new ArrayList, or null when a null list was written, so
        // matchedKeyWords may be null after unparceling.
        this.matchedKeyWords = in.createStringArrayList();
        this.communityBriefInfoBean = in.readParcelable(CommunityBriefInfoBean.class.getClassLoader());
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchCommunityBriefInfoBean> CREATOR = new Creator<SearchCommunityBriefInfoBean>() {
        @Override
        public SearchCommunityBriefInfoBean createFromParcel(Parcel source) {
            return new SearchCommunityBriefInfoBean(source);
        }

        @Override
        public SearchCommunityBriefInfoBean[] newArray(int size) {
            return new SearchCommunityBriefInfoBean[size];
        }
    };
}
