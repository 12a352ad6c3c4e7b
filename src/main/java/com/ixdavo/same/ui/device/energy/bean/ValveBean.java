/*
 * Holds one valve's location and name plus two integer device fields, and carries them between
 * Android components through a Parcel. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them: both strings first, then devNo, then devCh.
 */
package com.ixdavo.same.ui.device.energy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValveBean implements Parcelable {
    //阀门所在位置
    private String valveLocation;
    //阀门名称
    private String valveName;
    private int devNo;
    private int devCh;

    public ValveBean(String valveLocation, String valveName, int devNo, int devCh) {
        this.valveLocation = valveLocation;
        this.valveName = valveName;
        this.devNo = devNo;
        this.devCh = devCh;
    }

    /**
     * Reads must stay in the same order as writeToParcel. Reordering, or adding a field on one
     * side only, shifts every later value into the wrong field.
     */
    protected ValveBean(Parcel in) {
        valveLocation = in.readString();
        valveName = in.readString();
        devNo = in.readInt();
        devCh = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances when unparcelling. newArray
     * only allocates an array whose slots are null.
     */
    public static final Creator<ValveBean> CREATOR = new Creator<ValveBean>() {
        @Override
        public ValveBean createFromParcel(Parcel in) {
            return new ValveBean(in);
        }

        @Override
        public ValveBean[] newArray(int size) {
            return new ValveBean[size];
        }
    };

    public String getValveLocation() {
        return valveLocation;
    }

    public void setValveLocation(String valveLocation) {
        this.valveLocation = valveLocation;
    }

    public String getValveName() {
        return valveName;
    }

    public void setValveName(String valveName) {
        this.valveName = valveName;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the four fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(valveLocation);
        parcel.writeString(valveName);
        parcel.writeInt(devNo);
        parcel.writeInt(devCh);
    }
}
