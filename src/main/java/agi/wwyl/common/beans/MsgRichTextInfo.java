/*
 * Holds a rich-text description of a message as a list of BoteSegment entries. Each entry has two
 * nullable Integers st and len, a type string, and an optional Typeface that carries one color
 * string. All three classes are Parcelable and nest: the outer list is written with
 * writeTypedList, each segment writes its typeface with writeParcelable, and every reader repeats
 * its writer's order. readFromParcel refills an existing object, while the protected constructors
 * serve CREATOR.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MsgRichTextInfo implements Parcelable {

    /**
     * Package-private and may be null; a null list round-trips as null.
     */
    List<BoteSegment> ss;

    public List<BoteSegment> getSs() {
        return ss;
    }

    public void setSs(List<BoteSegment> ss) {
        this.ss = ss;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by BoteSegment.writeToParcel without a class name, so reading it
        // back needs BoteSegment.CREATOR.
        dest.writeTypedList(this.ss);
    }

    public void readFromParcel(Parcel source) {
        this.ss = source.createTypedArrayList(BoteSegment.CREATOR);
    }

    public MsgRichTextInfo() {
    }

    protected MsgRichTextInfo(Parcel in) {
        this.ss = in.createTypedArrayList(BoteSegment.CREATOR);
    }

    public static final Parcelable.Creator<MsgRichTextInfo> CREATOR = new Parcelable.Creator<MsgRichTextInfo>() {
        @Override
        public MsgRichTextInfo createFromParcel(Parcel source) {
            return new MsgRichTextInfo(source);
        }

        @Override
        public MsgRichTextInfo[] newArray(int size) {
            return new MsgRichTextInfo[size];
        }
    };

    public static class BoteSegment implements Parcelable {
        /**
         * Integer rather than int, so null can be stored and still survives parceling.
         */
        Integer len;
        Integer st;
        String type;
        Typeface typeface;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getSt() {
            return st;
        }

        public void setSt(Integer st) {
            this.st = st;
        }

        public Integer getLen() {
            return len;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            // writeValue tags the type, which keeps a null st or len as null after reading.
            dest.writeValue(this.st);
            dest.writeValue(this.len);
            // The class name is written along with the typeface, so readParcelable finds Typeface
            // through its class loader. A null typeface stays null.
            dest.writeParcelable(this.typeface, flags);
        }

        /**
         * Not declared by Parcelable. It reads type, st, len and typeface in the order
         * writeToParcel wrote them.
         */
        public void readFromParcel(Parcel source) {
            this.type = source.readString();
            this.st = (Integer) source.readValue(Integer.class.getClassLoader());
            this.len = (Integer) source.readValue(Integer.class.getClassLoader());
            this.typeface = source.readParcelable(Typeface.class.getClassLoader());
        }

        public BoteSegment() {
        }

        protected BoteSegment(Parcel in) {
            this.type = in.readString();
            this.st = (Integer) in.readValue(Integer.class.getClassLoader());
            this.len = (Integer) in.readValue(Integer.class.getClassLoader());
            this.typeface = in.readParcelable(Typeface.class.getClassLoader());
        }

        public static final Parcelable.Creator<BoteSegment> CREATOR = new Parcelable.Creator<BoteSegment>() {
            @Override
            public BoteSegment createFromParcel(Parcel source) {
                return new BoteSegment(source);
            }

            @Override
            public BoteSegment[] newArray(int size) {
                return new BoteSegment[size];
            }
        };
    }

    public static class Typeface implements Parcelable {
        /**
         * One color string, kept exactly as supplied; no format is checked here.
         */
        String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
        }

        public void readFromParcel(Parcel source) {
            this.color = source.readString();
        }

        public Typeface() {
        }

        protected Typeface(Parcel in) {
            this.color = in.readString();
        }

        public static final Parcelable.Creator<Typeface> CREATOR = new Parcelable.Creator<Typeface>() {
            @Override
            public Typeface createFromParcel(Parcel source) {
                return new Typeface(source);
            }

            @Override
            public Typeface[] newArray(int size) {
                return new Typeface[size];
            }
        };
    }
}
