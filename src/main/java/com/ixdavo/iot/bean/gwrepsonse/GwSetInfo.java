/*
 * Pairs a fields string with a configs payload of any Parcelable type T and parcels both. Because
 * T is erased at runtime, writeToParcel first writes the payload's class name and then the
 * payload. Readers resolve that name with Class.forName and use its class loader, so
 * readParcelable can find the payload's own CREATOR.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwSetInfo<T extends Parcelable> implements Parcelable {

    private String fields;
    /**
     * Public, and also reachable through getConfigs and setConfigs; it may be null.
     */
    public T configs;

    public GwSetInfo() {

    }

    public GwSetInfo(String fields, T configs) {
        this.fields = fields;
        this.configs = configs;
    }

    protected GwSetInfo(Parcel in) {
        fields = in.readString();
        // class name of configs, written ahead so its class loader can be used
        String type = in.readString();
        // A null name means no payload follows, so nothing more is read and configs stays null.
        if (type != null) {
            try {
                configs = in.readParcelable(Class.forName(type).getClassLoader());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    public void readFromParcel(Parcel source) {
        fields = source.readString();
        String type = source.readString();

        if (type != null) {
            try {
                configs = source.readParcelable(Class.forName(type).getClassLoader());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Cleared explicitly because readFromParcel may refill an object that already held a
            // payload.
            configs = null;
        }

    }

    /**
     * Typed raw, so the rebuilt object carries no T; callers cast the result of getConfigs to the
     * type they expect.
     */
    public static final Creator<GwSetInfo> CREATOR = new Creator<GwSetInfo>() {
        @Override
        public GwSetInfo createFromParcel(Parcel source) {
            //创建实例
            return new GwSetInfo(source);
        }

        @Override
        public GwSetInfo[] newArray(int size) {
            return new GwSetInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(fields);
        // The name must be written even when configs is null, because the reader always consumes
        // one String here to decide whether a payload follows.
        dest.writeString(configs == null ? null : configs.getClass().getName());
        if (configs != null) {
            dest.writeParcelable(configs, flags);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public T getConfigs() {
        return configs;
    }

    public void setConfigs(T configs) {
        this.configs = configs;
    }
}
