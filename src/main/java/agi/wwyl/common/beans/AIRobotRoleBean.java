/*
 * Carries one selectable AI robot role on top of the base robot profile: activation and
 * custom-name flags, cover URL, description, title and a selection flag. Parceling extends the
 * base class, so the base fields are written and read first and this class's fields follow in a
 * fixed order. The parcel constructor and readFromParcel both have to match that order exactly.
 */
package agi.wwyl.common.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AIRobotRoleBean extends BaseRobotInfoBean implements Parcelable {

    //是否支持自定义名字
    private Boolean isSupportCustomizeName;

    //是否已激活，
    private Boolean isActivated;

    //角色头像url
    private String roleCover = "";
    //角色描述
    private String roleDesc = "";
    //角色标题
    private String roleTitle = "";

    //是否选中
    private boolean isSelect = false;

    public AIRobotRoleBean() {

    }

    /**
     * Returns false for both null and false, so a caller never unboxes a null here.
     */
    public Boolean getSupportCustomizeName() {
        return isSupportCustomizeName != null && isSupportCustomizeName;
    }

    public void setSupportCustomizeName(Boolean supportCustomizeName) {
        isSupportCustomizeName = supportCustomizeName;
    }

    /**
     * Same null-to-false rule as getSupportCustomizeName.
     */
    public Boolean getActivated() {
        return isActivated != null && isActivated;
    }

    public void setActivated(Boolean activated) {
        isActivated = activated;
    }

    public String getRoleCover() {
        return roleCover;
    }

    public void setRoleCover(String roleCover) {
        this.roleCover = roleCover;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public String getRoleTitle() {
        return roleTitle;
    }

    public void setRoleTitle(String roleTitle) {
        this.roleTitle = roleTitle;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // isActivated goes before isSupportCustomizeName, the reverse of declaration order, and
        // both readers depend on this. writeValue keeps a null Boolean as null.
        dest.writeValue(this.isActivated);
        dest.writeValue(this.isSupportCustomizeName);
        dest.writeString(this.roleCover);
        dest.writeString(this.roleDesc);
        dest.writeString(this.roleTitle);
        // Stored as one byte; the readers treat any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields have to be read first because writeToParcel writes them first.
        super.readFromParcel(source);
        this.isActivated = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isSupportCustomizeName = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.roleCover = source.readString();
        this.roleDesc = source.readString();
        this.roleTitle = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    /**
     * Mirrors readFromParcel step for step, so any change to the field order has to be made in all
     * three parcel methods.
     */
    protected AIRobotRoleBean(Parcel in) {
        super(in);
        this.isActivated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSupportCustomizeName = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.roleCover = in.readString();
        this.roleDesc = in.readString();
        this.roleTitle = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Hides the base class CREATOR, so unparceling through this class gives an AIRobotRoleBean
     * that includes the role fields.
     */
    public static final Parcelable.Creator<AIRobotRoleBean> CREATOR = new Parcelable.Creator<AIRobotRoleBean>() {
        @Override
        public AIRobotRoleBean createFromParcel(Parcel source) {
            return new AIRobotRoleBean(source);
        }

        @Override
        public AIRobotRoleBean[] newArray(int size) {
            return new AIRobotRoleBean[size];
        }
    };
}
