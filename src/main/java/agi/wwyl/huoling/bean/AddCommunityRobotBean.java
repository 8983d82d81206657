/*
 * A Parcelable pair of a cover string and an id, whose getters replace empty values with defaults.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same field order, itemCover
 * then id, and must stay in step.
 */
package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AddCommunityRobotBean implements Parcelable {
    private String itemCover;
    private String id;

    public String getId() {
        // A null or empty id is reported as "-1", so callers always get a non-empty string; for
        // example, setId("") followed by getId() gives "-1".
        return TextUtils.isEmpty(id) ? "-1" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemCover() {
        return TextUtils.isEmpty(itemCover) ? "" : itemCover;
    }

    public void setItemCover(String itemCover) {
        this.itemCover = itemCover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemCover);
        dest.writeString(this.id);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel; it stores the raw
     * strings, so the getters' defaults apply only when the values are read.
     */
    public void readFromParcel(Parcel source) {
        this.itemCover = source.readString();
        this.id = source.readString();
    }

    public AddCommunityRobotBean() {
    }

    protected AddCommunityRobotBean(Parcel in) {
        this.itemCover = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<AddCommunityRobotBean> CREATOR = new Parcelable.Creator<AddCommunityRobotBean>() {
        @Override
        public AddCommunityRobotBean createFromParcel(Parcel source) {
            return new AddCommunityRobotBean(source);
        }

        @Override
        public AddCommunityRobotBean[] newArray(int size) {
            return new AddCommunityRobotBean[size];
        }
    };
}
