/*
 * Holds a user's profile, default house, IoT identity, push settings and switches, and an optional
 * ThirdInfoBean, and moves them between Android components as a Parcel. The only constructor reads
 * every field from a Parcel and writeToParcel writes them back in the same order, so the two form
 * one format that must change together. Strings travel as strings, the five switches as single
 * bytes, and the ThirdInfoBean as a nested Parcelable.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;

/**
 * Description 用户信息
 */
public class UserBean implements Parcelable {

    /**
     * Strings stay null and switches false until a setter runs or a Parcel supplies values.
     */
    private String appUserId;
    private String defaultHouseId;
    private String iotDeviceName;
    private String iotDeviceSecret;
    private String iotProductKey;
    private String username;
    private String mobile;
    private String email;
    private String nickName;
    private String profilePicture;
    private String phoneModel;
    private String pushId;
    private String pushType;
    private boolean switchPushMessage;
    private boolean switchPushSysMessage;
    private boolean switchPushWechat;
    private boolean switchShock;
    private boolean switchVoice;
    private ThirdInfoBean mThirdInfoBean;

    /**
     * No constructor builds an empty UserBean; this one expects the Parcel to hold thirteen
     * strings, five bytes and one Parcelable, in writeToParcel's order.
     */
    protected UserBean(Parcel in) {
        appUserId = in.readString();
        defaultHouseId = in.readString();
        iotDeviceName = in.readString();
        iotDeviceSecret = in.readString();
        iotProductKey = in.readString();
        username = in.readString();
        mobile = in.readString();
        email = in.readString();
        nickName = in.readString();
        profilePicture = in.readString();
        phoneModel = in.readString();
        pushId = in.readString();
        pushType = in.readString();
        // Each switch comes back true for any nonzero byte; writeToParcel writes only 1 or 0, so a
        // true switchPushMessage is written as 1 and read back as 1 != 0, which is true.
        switchPushMessage = in.readByte() != 0;
        switchPushSysMessage = in.readByte() != 0;
        switchPushWechat = in.readByte() != 0;
        switchShock = in.readByte() != 0;
        switchVoice = in.readByte() != 0;
        // Uses ThirdInfoBean's class loader so the nested object can be rebuilt; if null was
        // written, null is read back.
        mThirdInfoBean = in.readParcelable(ThirdInfoBean.class.getClassLoader());
    }

    /**
     * Any new field must go at the matching position here and in the Parcel constructor; inserting
     * a string before the switches would make each later read take the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUserId);
        dest.writeString(defaultHouseId);
        dest.writeString(iotDeviceName);
        dest.writeString(iotDeviceSecret);
        dest.writeString(iotProductKey);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(nickName);
        dest.writeString(profilePicture);
        dest.writeString(phoneModel);
        dest.writeString(pushId);
        dest.writeString(pushType);
        // Each switch is stored as byte 1 for true and 0 for false, matching the != 0 checks in
        // the Parcel constructor.
        dest.writeByte((byte) (switchPushMessage ? 1 : 0));
        dest.writeByte((byte) (switchPushSysMessage ? 1 : 0));
        dest.writeByte((byte) (switchPushWechat ? 1 : 0));
        dest.writeByte((byte) (switchShock ? 1 : 0));
        dest.writeByte((byte) (switchVoice ? 1 : 0));
        // flags are passed through so the nested ThirdInfoBean is written under the same flags as
        // this bean; a null mThirdInfoBean is written as null.
        dest.writeParcelable(mThirdInfoBean, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getDefaultHouseId() {
        return defaultHouseId;
    }

    public void setDefaultHouseId(String defaultHouseId) {
        this.defaultHouseId = defaultHouseId;
    }

    public String getIotDeviceName() {
        return iotDeviceName;
    }

    public void setIotDeviceName(String iotDeviceName) {
        this.iotDeviceName = iotDeviceName;
    }

    public String getIotDeviceSecret() {
        return iotDeviceSecret;
    }

    public void setIotDeviceSecret(String iotDeviceSecret) {
        this.iotDeviceSecret = iotDeviceSecret;
    }

    public String getIotProductKey() {
        return iotProductKey;
    }

    public void setIotProductKey(String iotProductKey) {
        this.iotProductKey = iotProductKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public boolean isSwitchPushMessage() {
        return switchPushMessage;
    }

    public void setSwitchPushMessage(boolean switchPushMessage) {
        this.switchPushMessage = switchPushMessage;
    }

    public boolean isSwitchPushSysMessage() {
        return switchPushSysMessage;
    }

    public void setSwitchPushSysMessage(boolean switchPushSysMessage) {
        this.switchPushSysMessage = switchPushSysMessage;
    }

    public boolean isSwitchPushWechat() {
        return switchPushWechat;
    }

    public void setSwitchPushWechat(boolean switchPushWechat) {
        this.switchPushWechat = switchPushWechat;
    }

    public boolean isSwitchShock() {
        return switchShock;
    }

    public void setSwitchShock(boolean switchShock) {
        this.switchShock = switchShock;
    }

    public boolean isSwitchVoice() {
        return switchVoice;
    }

    public void setSwitchVoice(boolean switchVoice) {
        this.switchVoice = switchVoice;
    }

    /**
     * The accessors say ThirdUserBean while the field is mThirdInfoBean, so a search for one name
     * will not find the other.
     */
    public ThirdInfoBean getThirdUserBean() {
        return mThirdInfoBean;
    }

    public void setThirdUserBean(ThirdInfoBean thirdInfoBean) {
        mThirdInfoBean = thirdInfoBean;
    }

    /**
     * createFromParcel hands the Parcel to the constructor above; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
