package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds no fields. Only its class sets it apart from the parent.
 */
public class CommunityQAAIBean extends CommunityListParentBean {

    public CommunityQAAIBean() {
    }

    protected CommunityQAAIBean(Parcel in) {
        super(in);
    }

    /** Its own creator, so a parcelled copy reads back as this class and not as the parent. */
    public static final Parcelable.Creator<CommunityQAAIBean> CREATOR = new Parcelable.Creator<CommunityQAAIBean>() {
        @Override
        public CommunityQAAIBean createFromParcel(Parcel source) {
            return new CommunityQAAIBean(source);
        }

        @Override
        public CommunityQAAIBean[] newArray(int size) {
            return new CommunityQAAIBean[size];
        }
    };
}
