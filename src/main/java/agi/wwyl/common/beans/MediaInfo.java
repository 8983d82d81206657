/*
 * Implements Parcelable by hand. writeToParcel writes url and then poster, and the Parcel
 * constructor reads them back in that same order, so any new field must take the same position in
 * both.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post's media file: its address and the poster (preview image) shown for it.
 */
public class MediaInfo implements Parcelable {
    private String url;
    private String poster;

    public MediaInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field comes back as null after the round trip.
        dest.writeString(this.url);
        dest.writeString(this.poster);
    }

    protected MediaInfo(Parcel in) {
        this.url = in.readString();
        this.poster = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild MediaInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel source) {
            return new MediaInfo(source);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
}
