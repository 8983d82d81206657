/*
 * Describes one media file: several complete paths (plain, watermarked, internal, poster and
 * watermarked poster), the file name, type, id and byte size, and widths and heights for both the
 * file and its poster. All thirteen fields are strings, the sizes included, so callers convert
 * them to numbers themselves. Parceling writes the fields in declaration order, and CREATOR
 * rebuilds an instance through the protected constructor, which reads them back in that same
 * order.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityMediaInfo implements Parcelable {

    private String watermarkedPosterCompletePath; //带水印帖子海报
    private String internalCompletePath;  //内链
    private String fileName;
    /**
     * Size in bytes kept as text; it starts null, so parse it with a null check.
     */
    private String byteSize;
    /**
     * The poster's dimensions are kept separate from the file's own width and height, and all four
     * are strings.
     */
    private String posterHeight;
    private String watermarkedCompletePath;
    private String completePath;   //原文
    private String posterCompletePath;//帖子海报
    private String width;
    private String id;
    private String posterWidth;
    private String fileType;
    private String height;

    /**
     * Leaves every field null until the setters are called.
     */
    public CommunityMediaInfo() {
    }

    public String getWatermarkedPosterCompletePath() {
        return watermarkedPosterCompletePath;
    }

    public void setWatermarkedPosterCompletePath(String watermarkedPosterCompletePath) {
        this.watermarkedPosterCompletePath = watermarkedPosterCompletePath;
    }

    public String getInternalCompletePath() {
        return internalCompletePath;
    }

    public void setInternalCompletePath(String internalCompletePath) {
        this.internalCompletePath = internalCompletePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getByteSize() {
        return byteSize;
    }

    public void setByteSize(String byteSize) {
        this.byteSize = byteSize;
    }

    public String getPosterHeight() {
        return posterHeight;
    }

    public void setPosterHeight(String posterHeight) {
        this.posterHeight = posterHeight;
    }

    public String getWatermarkedCompletePath() {
        return watermarkedCompletePath;
    }

    public void setWatermarkedCompletePath(String watermarkedCompletePath) {
        this.watermarkedCompletePath = watermarkedCompletePath;
    }

    public String getCompletePath() {
        return completePath;
    }

    public void setCompletePath(String completePath) {
        this.completePath = completePath;
    }

    public String getPosterCompletePath() {
        return posterCompletePath;
    }

    public void setPosterCompletePath(String posterCompletePath) {
        this.posterCompletePath = posterCompletePath;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosterWidth() {
        return posterWidth;
    }

    public void setPosterWidth(String posterWidth) {
        this.posterWidth = posterWidth;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here equals declaration order. The parcel constructor must read the same
        // thirteen strings in this sequence, or every later field shifts into the wrong slot.
        dest.writeString(this.watermarkedPosterCompletePath);
        dest.writeString(this.internalCompletePath);
        dest.writeString(this.fileName);
        dest.writeString(this.byteSize);
        dest.writeString(this.posterHeight);
        dest.writeString(this.watermarkedCompletePath);
        dest.writeString(this.completePath);
        dest.writeString(this.posterCompletePath);
        dest.writeString(this.width);
        dest.writeString(this.id);
        dest.writeString(this.posterWidth);
        dest.writeString(this.fileType);
        dest.writeString(this.height);
    }

    /**
     * Reads one string per field in write order. A null written with writeString comes back as
     * null, so unset fields stay unset after the round trip.
     */
    protected CommunityMediaInfo(Parcel in) {
        this.watermarkedPosterCompletePath = in.readString();
        this.internalCompletePath = in.readString();
        this.fileName = in.readString();
        this.byteSize = in.readString();
        this.posterHeight = in.readString();
        this.watermarkedCompletePath = in.readString();
        this.completePath = in.readString();
        this.posterCompletePath = in.readString();
        this.width = in.readString();
        this.id = in.readString();
        this.posterWidth = in.readString();
        this.fileType = in.readString();
        this.height = in.readString();
    }

    /**
     * Parcel and Bundle use this to rebuild single instances and arrays. Single instances go
     * through the protected constructor.
     */
    public static final Parcelable.Creator<CommunityMediaInfo> CREATOR = new Parcelable.Creator<CommunityMediaInfo>() {
        @Override
        public CommunityMediaInfo createFromParcel(Parcel source) {
            return new CommunityMediaInfo(source);
        }

        @Override
        public CommunityMediaInfo[] newArray(int size) {
            // Returns an array of nulls of the given size, which the caller fills.
            return new CommunityMediaInfo[size];
        }
    };
}
