/*
 * Wraps the list of DiscoverInfo entries from a LAN search so the whole result can cross Android
 * components as one Parcelable.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GwDiscoverInfo implements Parcelable {
    private List<DiscoverInfo> gwList;

    public GwDiscoverInfo() {
    }

    protected GwDiscoverInfo(Parcel in) {
        // createTypedArrayList uses DiscoverInfo.CREATOR to rebuild each element and pairs with
        // the writeTypedList call in writeToParcel; the result is an ArrayList whatever list type
        // was set.
        gwList = in.createTypedArrayList(DiscoverInfo.CREATOR);
    }

    public static final Parcelable.Creator<GwDiscoverInfo> CREATOR = new Parcelable.Creator<GwDiscoverInfo>() {
        @Override
        public GwDiscoverInfo createFromParcel(Parcel in) {
            return new GwDiscoverInfo(in);
        }

        @Override
        public GwDiscoverInfo[] newArray(int size) {
            return new GwDiscoverInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gwList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DiscoverInfo> getGwList() {
        return gwList;
    }

    public void setGwList(List<DiscoverInfo> gwList) {
        this.gwList = gwList;
    }


}
