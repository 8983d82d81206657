package agi.wwyl.huoling.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the same data as the parent. Only its class tells it apart.
 */
public class CommunityQAUserBean extends CommunityListParentBean {
    //区分问答用户生成

    public CommunityQAUserBean() {
    }

    protected CommunityQAUserBean(Parcel in) {
        super(in);
    }

    /** Its own creator, so a parcelled copy reads back as this class and not as the parent. */
    public static final Parcelable.Creator<CommunityQAUserBean> CREATOR = new Parcelable.Creator<CommunityQAUserBean>() {
        @Override
        public CommunityQAUserBean createFromParcel(Parcel source) {
            return new CommunityQAUserBean(source);
        }

        @Override
        public CommunityQAUserBean[] newArray(int size) {
            return new CommunityQAUserBean[size];
        }
    };
}
