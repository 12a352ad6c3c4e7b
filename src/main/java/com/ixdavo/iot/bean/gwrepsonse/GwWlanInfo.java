/*
 * Holds a wireless interface's enable flag, network name, pre-shared key and address. It
 * implements Parcelable, with writeToParcel and the Parcel constructor walking the same field
 * order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wi-Fi interface settings (readNetwork / cfgNetwork).
 */
public class GwWlanInfo implements Parcelable {
    private int enable;
    private String essid;
    /**
     * psk is kept as a plain String and written to the parcel as it is, so anything that receives
     * the parcel can read it.
     */
    private String psk;
    private String ip;

    public GwWlanInfo() {
    }

    /**
     * Reads enable and then essid, psk and ip, matching the write order. Reordering one side would
     * swap strings silently, since all three are Strings.
     */
    protected GwWlanInfo(Parcel in) {
        enable = in.readInt();
        essid = in.readString();
        psk = in.readString();
        ip = in.readString();
    }

    public static final Creator<GwWlanInfo> CREATOR = new Creator<GwWlanInfo>() {
        @Override
        public GwWlanInfo createFromParcel(Parcel in) {
            return new GwWlanInfo(in);
        }

        @Override
        public GwWlanInfo[] newArray(int size) {
            return new GwWlanInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeString(essid);
        dest.writeString(psk);
        dest.writeString(ip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getEssid() {
        return essid;
    }

    public void setEssid(String essid) {
        this.essid = essid;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
