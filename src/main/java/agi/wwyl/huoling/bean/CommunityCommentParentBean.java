/*
 * The base for comment-list items, wrapping one feed entry from GroupSubjectFeedResponse.
 * Parcelling writes and reads only that entry, so a subclass that adds fields and keeps these
 * methods loses those fields in a parcel round trip.
 */
package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityCommentParentBean implements Parcelable {
    private GroupSubjectFeedResponse.SubjectFeedData realData;

    public GroupSubjectFeedResponse.SubjectFeedData getRealData() {
        return realData;
    }

    public void setRealData(GroupSubjectFeedResponse.SubjectFeedData realData) {
        this.realData = realData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.realData, flags);
    }

    public void readFromParcel(Parcel source) {
        // Passing the entry class's own loader lets the parcel find that nested type's creator; a
        // null entry that was written comes back as null.
        this.realData = source.readParcelable(GroupSubjectFeedResponse.SubjectFeedData.class.getClassLoader());
    }

    public CommunityCommentParentBean() {
    }

    protected CommunityCommentParentBean(Parcel in) {
        this.realData = in.readParcelable(GroupSubjectFeedResponse.SubjectFeedData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommunityCommentParentBean> CREATOR = new Parcelable.Creator<CommunityCommentParentBean>() {
        @Override
        public CommunityCommentParentBean createFromParcel(Parcel source) {
            return new CommunityCommentParentBean(source);
        }

        @Override
        public CommunityCommentParentBean[] newArray(int size) {
            return new CommunityCommentParentBean[size];
        }
    };
}
