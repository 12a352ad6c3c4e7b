/*
 * Parcelable holder of a panel's modelId, maxCh, chipType and an array of cfgDevTypes, written and
 * read back in one fixed order.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description 面板配置
 */
public class PanelSetBean implements Parcelable {
    private String modelId;
    private int maxCh;
    private int chipType;
    private int[] cfgDevTypes;

    /**
     * Leaves modelId and cfgDevTypes null and both ints at 0 until setters run.
     */
    public PanelSetBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; createIntArray returns null for an array that
     * was written as null.
     */
    protected PanelSetBean(Parcel in) {
        modelId = in.readString();
        maxCh = in.readInt();
        chipType = in.readInt();
        cfgDevTypes = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelId);
        dest.writeInt(maxCh);
        dest.writeInt(chipType);
        dest.writeIntArray(cfgDevTypes);
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getMaxCh() {
        return maxCh;
    }

    public void setMaxCh(int maxCh) {
        this.maxCh = maxCh;
    }

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    /**
     * Stores the caller's array itself, and getCfgDevTypes returns that same array, so changing
     * its elements afterwards changes this bean too.
     */
    public void setCfgDevTypes(int[] cfgDevTypes) {
        this.cfgDevTypes = cfgDevTypes;
    }

    public int[] getCfgDevTypes() {
        return cfgDevTypes;
    }

    public static final Creator<PanelSetBean> CREATOR = new Creator<PanelSetBean>() {
        @Override
        public PanelSetBean createFromParcel(Parcel in) {
            return new PanelSetBean(in);
        }

        @Override
        public PanelSetBean[] newArray(int size) {
            return new PanelSetBean[size];
        }
    };
}
