/*
 * Holds one key record (keyId, keyName, irData, irDataType) and carries it between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Any new field must therefore be added at the same position in both
 * methods.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

public class IrStudyKeyBean implements Parcelable {

    private int keyId;
    private String keyName;
    private String irData;
    private int irDataType;

    public IrStudyKeyBean() {
    }

    /**
     * Rebuilds a key from a Parcel written by writeToParcel; keyName and irData come back null if
     * they were written as null.
     */
    protected IrStudyKeyBean(Parcel in) {
        keyId = in.readInt();
        keyName = in.readString();
        irData = in.readString();
        irDataType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyId);
        dest.writeString(keyName);
        dest.writeString(irData);
        dest.writeInt(irDataType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<IrStudyKeyBean> CREATOR = new Creator<IrStudyKeyBean>() {
        @Override
        public IrStudyKeyBean createFromParcel(Parcel in) {
            return new IrStudyKeyBean(in);
        }

        @Override
        public IrStudyKeyBean[] newArray(int size) {
            return new IrStudyKeyBean[size];
        }
    };

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getIrData() {
        return irData;
    }

    public void setIrData(String irData) {
        this.irData = irData;
    }

    public int getIrDataType() {
        return irDataType;
    }

    public void setIrDataType(int irDataType) {
        this.irDataType = irDataType;
    }
}
