/*
 * Holds a zigbee channel number and a PAN id string and implements Parcelable by writing the
 * channel then the id and reading them back in that order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Zigbee interface settings (readNetwork).
 */
public class GwZigbeeInfo implements Parcelable {
    private int channel;
    /**
     * panId is kept as a String, so its text form is stored as given without parsing.
     */
    private String panId;

    public GwZigbeeInfo() {
    }

    /**
     * Reads channel before panId, matching writeToParcel; the CREATOR below calls this
     * constructor.
     */
    protected GwZigbeeInfo(Parcel in) {
        channel = in.readInt();
        panId = in.readString();
    }

    public static final Creator<GwZigbeeInfo> CREATOR = new Creator<GwZigbeeInfo>() {
        @Override
        public GwZigbeeInfo createFromParcel(Parcel in) {
            return new GwZigbeeInfo(in);
        }

        @Override
        public GwZigbeeInfo[] newArray(int size) {
            return new GwZigbeeInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channel);
        dest.writeString(panId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getPanId() {
        return panId;
    }

    public void setPanId(String panId) {
        this.panId = panId;
    }
}
