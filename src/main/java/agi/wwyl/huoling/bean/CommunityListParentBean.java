/*
 * The base list item for the community Q&A list, wrapping one feed entry. Its two subclasses hold
 * no data of their own, so their runtime class is what tells them apart, and each has its own
 * creator that rebuilds this single field.
 */
package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 列表父类
 * 多态
 */
public class CommunityListParentBean implements Parcelable {
    private GroupSubjectFeedResponse.SubjectFeedData realData;


    /**
     * A null boxed top flag counts as not on top; realData must already be set, or this call
     * throws a NullPointerException.
     */
    public boolean isOnTop() {
        return realData.getTop() != null && realData.getTop();
    }

    public GroupSubjectFeedResponse.SubjectFeedData getRealData() {
        return realData;
    }

    public void setRealData(GroupSubjectFeedResponse.SubjectFeedData realData) {
        this.realData = realData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only realData is written to a parcel. CommunityQAAIBean and CommunityQAUserBean add no
        // fields and have creators of their own, so nothing of theirs is lost.
        dest.writeParcelable(this.realData, flags);
    }

    /**
     * Refills an existing instance from a parcel, using the same format that the Parcel
     * constructor reads: one nullable feed entry loaded with that entry class's loader.
     */
    public void readFromParcel(Parcel source) {
        this.realData = source.readParcelable(GroupSubjectFeedResponse.SubjectFeedData.class.getClassLoader());
    }

    public CommunityListParentBean() {
    }

    /**
     * Protected so that the subclasses' creators can reuse it through super(in) and read the same
     * single entry.
     */
    protected CommunityListParentBean(Parcel in) {
        this.realData = in.readParcelable(GroupSubjectFeedResponse.SubjectFeedData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommunityListParentBean> CREATOR = new Parcelable.Creator<CommunityListParentBean>() {
        @Override
        public CommunityListParentBean createFromParcel(Parcel source) {
            return new CommunityListParentBean(source);
        }

        @Override
        public CommunityListParentBean[] newArray(int size) {
            return new CommunityListParentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
