/*
 * Parcelable holder for a raw data string and an optional nested alert, which carries a URL and a
 * JSON parameter string, so both can be passed through Android Parcels.
 */
package agi.wwyl.rx.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NormalH5MsgBean implements Parcelable {
    private String originData;
    private H5AlertBean alert;

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public H5AlertBean getAlert() {
        return alert;
    }

    public void setAlert(H5AlertBean alert) {
        this.alert = alert;
    }

    @Override
    public int describeContents() {
        // Zero because neither class carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the wire format; the Parcel constructor and readFromParcel
        // must read originData first, then alert.
        dest.writeString(this.originData);
        // writeParcelable accepts a null alert and records it; readParcelable then returns null.
        dest.writeParcelable(this.alert, flags);
    }

    /**
     * Refills an existing instance, using the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.originData = source.readString();
        // H5AlertBean's class loader is passed so that the nested type can be resolved while
        // unmarshalling.
        this.alert = source.readParcelable(H5AlertBean.class.getClassLoader());
    }

    public NormalH5MsgBean() {
    }

    protected NormalH5MsgBean(Parcel in) {
        this.originData = in.readString();
        this.alert = in.readParcelable(H5AlertBean.class.getClassLoader());
    }
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<NormalH5MsgBean> CREATOR = new Creator<NormalH5MsgBean>() {
        @Override
        public NormalH5MsgBean createFromParcel(Parcel source) {
            return new NormalH5MsgBean(source);
        }

        @Override
        public NormalH5MsgBean[] newArray(int size) {
            return new NormalH5MsgBean[size];
        }
    };
    
    /**
     * Nested Parcelable for the alert target, flattened as two strings.
     */
    public static class H5AlertBean implements Parcelable {
        private String url;
        private String jsonParams;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJsonParams() {
            return jsonParams;
        }

        public void setJsonParams(String jsonParams) {
            this.jsonParams = jsonParams;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // url first, then jsonParams; if the readers below change this order, the two strings
            // come back swapped.
            dest.writeString(this.url);
            dest.writeString(this.jsonParams);
        }

        public void readFromParcel(Parcel source) {
            this.url = source.readString();
            this.jsonParams = source.readString();
        }

        public H5AlertBean() {
        }

        protected H5AlertBean(Parcel in) {
            this.url = in.readString();
            this.jsonParams = in.readString();
        }

        public static final Creator<H5AlertBean> CREATOR = new Creator<H5AlertBean>() {
            @Override
            public H5AlertBean createFromParcel(Parcel source) {
                return new H5AlertBean(source);
            }

            @Override
            public H5AlertBean[] newArray(int size) {
                return new H5AlertBean[size];
            }
        };
    }
}
