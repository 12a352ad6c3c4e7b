/*
 * Holds an id and a bn, both Strings, and implements Parcelable so the pair can travel between
 * Android components. The Parcel constructor reads id then bn, the same order writeToParcel writes
 * them.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IrRemoteBean implements Parcelable {
    private String id;
    private String bn;

    /**
     * Empty constructor leaves both fields null until the setters are called.
     */
    public IrRemoteBean() {
    }

    public IrRemoteBean(String id, String bn) {
        this.id = id;
        this.bn = bn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    protected IrRemoteBean(Parcel in) {
        id = in.readString();
        bn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field by name to rebuild instances from a Parcel; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<IrRemoteBean> CREATOR = new Creator<IrRemoteBean>() {
        @Override
        public IrRemoteBean createFromParcel(Parcel in) {
            return new IrRemoteBean(in);
        }

        @Override
        public IrRemoteBean[] newArray(int size) {
            return new IrRemoteBean[size];
        }
    };
}
