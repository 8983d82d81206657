package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a post was made. The app reads none of its fields; it only passes it along.
 */
public class AddressInfo implements Parcelable {

    public AddressInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected AddressInfo(Parcel in) {
    }

    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
