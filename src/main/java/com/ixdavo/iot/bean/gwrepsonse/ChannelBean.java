/*
 * Carries one channel's number, type, command, input, output and device uid, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the five ints and then the uid,
 * and the Parcel constructor reads them back in that same order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One channel of a panel or 485 device as the gateway types it (SetDeviceType devList, RealDeviceBean.deviceList).
 */
public class ChannelBean implements Parcelable {
    private int devCh;
    private int devType;
    private int cmd;
    private int input;
    private int output;
    private String devUid;

    /**
     * Leaves every int at 0 and devUid null until the setters run.
     */
    public ChannelBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field in one place without the other shifts every later value.
     */
    protected ChannelBean(Parcel in) {
        devCh = in.readInt();
        devType = in.readInt();
        cmd = in.readInt();
        input = in.readInt();
        output = in.readInt();
        devUid = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and newArray gives a typed array
     * of nulls of the requested size.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel in) {
            return new ChannelBean(in);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devCh);
        dest.writeInt(devType);
        dest.writeInt(cmd);
        dest.writeInt(input);
        dest.writeInt(output);
        dest.writeString(devUid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getInput() {
        return input;
    }

    public void setInput(int input) {
        this.input = input;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }
}
