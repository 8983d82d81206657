/*
 * A Parcelable wrapper for one count held as a string rather than a number, so the value passes
 * through unparsed and may be null.
 */
package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityCommentNumberBean implements Parcelable {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
    }

    /**
     * Overwrites number on an existing instance; the parcel format is just the single string that
     * writeToParcel writes, so this read and the Parcel constructor read the same thing.
     */
    public void readFromParcel(Parcel source) {
        this.number = source.readString();
    }

    public CommunityCommentNumberBean() {
    }

    protected CommunityCommentNumberBean(Parcel in) {
        this.number = in.readString();
    }

    public static final Parcelable.Creator<CommunityCommentNumberBean> CREATOR = new Parcelable.Creator<CommunityCommentNumberBean>() {
        @Override
        public CommunityCommentNumberBean createFromParcel(Parcel source) {
            return new CommunityCommentNumberBean(source);
        }

        @Override
        public CommunityCommentNumberBean[] newArray(int size) {
            return new CommunityCommentNumberBean[size];
        }
    };
}
