/*
 * Describes a member of a house (user id, house id, role type, several names, contact fields and a
 * picture). It implements Parcelable so it can be passed between Android components. The protected
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * calls that constructor, so the two must always change together.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseUserBean implements Parcelable {
    private String appUserId;
    private long houseId;
    private int roleType;
    private String markName;
    private String memberName;
    private String nickName;
    private String mobile;
    private String email;
    private String profilePicture;

    /**
     * No-argument constructor for building an instance and filling it through setters.
     */
    public HouseUserBean() {
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    /**
     * Reads nine values in the order writeToParcel writes them: a String, a long, an int, then six
     * Strings. Adding or reordering a field on only one side shifts every later read onto the
     * wrong value.
     */
    protected HouseUserBean(Parcel in) {
        appUserId = in.readString();
        houseId = in.readLong();
        roleType = in.readInt();
        markName = in.readString();
        memberName = in.readString();
        nickName = in.readString();
        mobile = in.readString();
        email = in.readString();
        profilePicture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUserId);
        dest.writeLong(houseId);
        dest.writeInt(roleType);
        dest.writeString(markName);
        dest.writeString(memberName);
        dest.writeString(nickName);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(profilePicture);
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<HouseUserBean> CREATOR = new Creator<HouseUserBean>() {
        @Override
        public HouseUserBean createFromParcel(Parcel in) {
            return new HouseUserBean(in);
        }

        @Override
        public HouseUserBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for the caller to fill.
            return new HouseUserBean[size];
        }
    };
}
