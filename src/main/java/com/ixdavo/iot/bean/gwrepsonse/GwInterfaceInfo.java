/*
 * Bundles five optional interface settings, Ethernet, WLAN, Zigbee, RS485 and CAN, each wrapped in
 * GwSetInfo, and moves them through an Android Parcel. writeToParcel first writes five class
 * names, with null for an absent entry, then only the entries that are present. Both readers use
 * those names as a presence map and load each present entry with its own class's loader, in the
 * same fixed order. With only WLAN and CAN set, for example, the parcel holds null, a name, null,
 * null, a name, then the WLAN object and then the CAN object.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwInterfaceInfo implements Parcelable {
    /**
     * Public, so code can assign these directly as well as through the setters; any may be null,
     * which writeToParcel records as a null class name.
     */
    public GwSetInfo<GwEthernetInfo> gwEthernetInfo;
    public GwSetInfo<GwWlanInfo> gwWlanInfo;
    public GwSetInfo<GwZigbeeInfo> gwZigbeeInfo;
    public GwSetInfo<GwRS485Info> gwRS485Info;
    public GwSetInfo<GwCanInfo> gwCanInfo;


    public GwInterfaceInfo() {

    }

    /**
     * Reads all five names before any object because writeToParcel puts every name ahead of the
     * objects; it then reads one object per non-null name, so objects read match names present.
     */
    protected GwInterfaceInfo(Parcel in) {
        // 读取类名
        String ethernetClassName = in.readString();
        String wlanClassName = in.readString();
        String zigbeeClassName = in.readString();
        String rs485ClassName = in.readString();
        String canClassName = in.readString();

        try {
            // 用类名对应类的类加载器读取对象
            if (ethernetClassName != null) {
                // Loads the class named in the parcel so that its class loader, not a default one,
                // is handed to readParcelable.
                Class<?> ethernetClass = Class.forName(ethernetClassName);
                gwEthernetInfo = in.readParcelable(ethernetClass.getClassLoader());
            }

            if (wlanClassName != null) {
                Class<?> wlanClass = Class.forName(wlanClassName);
                gwWlanInfo = in.readParcelable(wlanClass.getClassLoader());
            }

            if (zigbeeClassName != null) {
                Class<?> zigbeeClass = Class.forName(zigbeeClassName);
                gwZigbeeInfo = in.readParcelable(zigbeeClass.getClassLoader());
            }

            if (rs485ClassName != null) {
                Class<?> rs485Class = Class.forName(rs485ClassName);
                gwRS485Info = in.readParcelable(rs485Class.getClassLoader());
            }

            if (canClassName != null) {
                Class<?> canClass = Class.forName(canClassName);
                gwCanInfo = in.readParcelable(canClass.getClassLoader());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same format as the parcel constructor but fills an existing instance; a field whose name
     * reads as null is left untouched and keeps whatever value it had before the call.
     */
    public void readFromParcel(Parcel source) {
        // 读取类名
        String ethernetClassName = source.readString();
        String wlanClassName = source.readString();
        String zigbeeClassName = source.readString();
        String rs485ClassName = source.readString();
        String canClassName = source.readString();

        try {
            // 用类名对应类的类加载器读取对象
            if (ethernetClassName != null) {
                Class<?> ethernetClass = Class.forName(ethernetClassName);
                gwEthernetInfo = source.readParcelable(ethernetClass.getClassLoader());
            }

            if (wlanClassName != null) {
                Class<?> wlanClass = Class.forName(wlanClassName);
                gwWlanInfo = source.readParcelable(wlanClass.getClassLoader());
            }

            if (zigbeeClassName != null) {
                Class<?> zigbeeClass = Class.forName(zigbeeClassName);
                gwZigbeeInfo = source.readParcelable(zigbeeClass.getClassLoader());
            }

            if (rs485ClassName != null) {
                Class<?> rs485Class = Class.forName(rs485ClassName);
                gwRS485Info = source.readParcelable(rs485Class.getClassLoader());
            }

            if (canClassName != null) {
                Class<?> canClass = Class.forName(canClassName);
                gwCanInfo = source.readParcelable(canClass.getClassLoader());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<GwInterfaceInfo> CREATOR = new Creator<GwInterfaceInfo>() {
        @Override
        public GwInterfaceInfo createFromParcel(Parcel in) {
            return new GwInterfaceInfo(in);
        }

        @Override
        public GwInterfaceInfo[] newArray(int size) {
            return new GwInterfaceInfo[size];
        }
    };

    /**
     * Writes the runtime class name rather than the declared type, so the reader loads whichever
     * class the stored object actually is.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入各对象的实际类名
        dest.writeString(gwEthernetInfo == null ? null : gwEthernetInfo.getClass().getName());
        dest.writeString(gwWlanInfo == null ? null : gwWlanInfo.getClass().getName());
        dest.writeString(gwZigbeeInfo == null ? null : gwZigbeeInfo.getClass().getName());
        dest.writeString(gwRS485Info == null ? null : gwRS485Info.getClass().getName());
        dest.writeString(gwCanInfo == null ? null : gwCanInfo.getClass().getName());

        // 写入实际对象
        if (gwEthernetInfo != null) {
            // A null entry writes nothing here; the null name written above is what tells the
            // reader to skip it, so these checks and the name writes must stay aligned.
            dest.writeParcelable(gwEthernetInfo, flags);
        }
        if (gwWlanInfo != null) {
            dest.writeParcelable(gwWlanInfo, flags);
        }
        if (gwZigbeeInfo != null) {
            dest.writeParcelable(gwZigbeeInfo, flags);
        }
        if (gwRS485Info != null) {
            dest.writeParcelable(gwRS485Info, flags);
        }
        if (gwCanInfo != null) {
            dest.writeParcelable(gwCanInfo, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GwSetInfo<GwEthernetInfo> getGwEthernetInfo() {
        return gwEthernetInfo;
    }

    public void setGwEthernetInfo(GwSetInfo<GwEthernetInfo> gwEthernetInfo) {
        this.gwEthernetInfo = gwEthernetInfo;
    }

    public GwSetInfo<GwWlanInfo> getGwWlanInfo() {
        return gwWlanInfo;
    }

    public void setGwWlanInfo(GwSetInfo<GwWlanInfo> gwWlanInfo) {
        this.gwWlanInfo = gwWlanInfo;
    }

    public GwSetInfo<GwZigbeeInfo> getGwZigbeeInfo() {
        return gwZigbeeInfo;
    }

    public void setGwZigbeeInfo(GwSetInfo<GwZigbeeInfo> gwZigbeeInfo) {
        this.gwZigbeeInfo = gwZigbeeInfo;
    }

    public GwSetInfo<GwRS485Info> getGwRS485Info() {
        return gwRS485Info;
    }

    public void setGwRS485Info(GwSetInfo<GwRS485Info> gwRS485Info) {
        this.gwRS485Info = gwRS485Info;
    }

    public GwSetInfo<GwCanInfo> getGwCanInfo() {
        return gwCanInfo;
    }

    public void setGwCanInfo(GwSetInfo<GwCanInfo> gwCanInfo) {
        this.gwCanInfo = gwCanInfo;
    }
}
