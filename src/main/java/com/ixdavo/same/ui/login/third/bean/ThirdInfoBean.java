/*
 * Holds a bound account's openid, unionid and nickname as plain strings and makes them Parcelable,
 * so the object can travel in an Intent or Bundle between Android components.
 */
package com.ixdavo.same.ui.login.third.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The third-party account bound to the app user, as the cloud reports it (getAppThirdBindInfoVo):
 * empty unionid = not bound.
 */
public class ThirdInfoBean implements Parcelable {
    private String openid;
    private String unionid;
    private String nickname;

    public ThirdInfoBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes: openid, unionid, nickname. Adding or
     * reordering a field in only one of the two shifts every later value into the wrong field.
     */
    protected ThirdInfoBean(Parcel in) {
        openid = in.readString();
        unionid = in.readString();
        nickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(unionid);
        dest.writeString(nickname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ThirdInfoBean> CREATOR = new Creator<ThirdInfoBean>() {
        @Override
        public ThirdInfoBean createFromParcel(Parcel in) {
            return new ThirdInfoBean(in);
        }

        @Override
        public ThirdInfoBean[] newArray(int size) {
            return new ThirdInfoBean[size];
        }
    };

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
