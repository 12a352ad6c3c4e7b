/*
 * Models a node in a device category tree that Android components can pass to each other as a
 * Parcel and that a multi-type list can show. Each node holds its own type fields and a list of
 * child nodes of the same class, so parceling recurses down the tree through CREATOR. getItemType
 * picks the row kind from parentPosition alone. The title-and-position constructor is the only
 * public constructor.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description 设备分类
 */
public class DeviceCategoryBean implements Parcelable, MultiItemEntity {
    private int id;
    private String devType, typeName, devType485, pictures, typeLimitList, productIds, icon, addsteps;
    private int addWay;
    private List<DeviceCategoryBean> children;
    private String parentTypeName;
    /**
     * 分类body位置
     */
    private int parentPosition;

    /**
     * Leaves id, every type string, addWay and children at null or 0, so a node made here carries
     * only a title and a position until setters fill in the rest.
     */
    public DeviceCategoryBean(String title, int position) {
        parentTypeName = title;
        parentPosition = position;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a new field has to go at the same place
     * in both, or every later value shifts, for example a string read where addWay's int was
     * written.
     */
    protected DeviceCategoryBean(Parcel in) {
        id = in.readInt();
        devType = in.readString();
        typeName = in.readString();
        devType485 = in.readString();
        addWay = in.readInt();
        addsteps = in.readString();
        icon = in.readString();
        pictures = in.readString();
        typeLimitList = in.readString();
        productIds = in.readString();
        // Rebuilds children with this class's own CREATOR, so nested levels come back recursively;
        // a null list written by writeTypedList reads back as null, not as an empty list.
        children = in.createTypedArrayList(DeviceCategoryBean.CREATOR);
        parentTypeName = in.readString();
        parentPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(devType);
        dest.writeString(typeName);
        dest.writeString(devType485);
        dest.writeInt(addWay);
        dest.writeString(addsteps);
        dest.writeString(icon);
        dest.writeString(pictures);
        dest.writeString(typeLimitList);
        dest.writeString(productIds);
        dest.writeTypedList(children);
        dest.writeString(parentTypeName);
        dest.writeInt(parentPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevType485() {
        return devType485;
    }

    public void setDevType485(String devType485) {
        this.devType485 = devType485;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getAddWay() {
        return addWay;
    }

    public void setAddWay(int addWay) {
        this.addWay = addWay;
    }

    public String getAddsteps() {
        return addsteps;
    }

    public void setAddsteps(String addsteps) {
        this.addsteps = addsteps;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getTypeLimitList() {
        return typeLimitList;
    }

    public void setTypeLimitList(String typeLimitList) {
        this.typeLimitList = typeLimitList;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public List<DeviceCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<DeviceCategoryBean> children) {
        this.children = children;
    }

    public String getParentTypeName() {
        return parentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    public int getItemType() {
        // A bean with parentPosition 0, including any whose position was never set, is type 1; any
        // other position, such as 3, gives type 0.
        return parentPosition == 0 ? 1 : 0;
    }

    public static final Creator<DeviceCategoryBean> CREATOR = new Creator<DeviceCategoryBean>() {
        @Override
        public DeviceCategoryBean createFromParcel(Parcel in) {
            return new DeviceCategoryBean(in);
        }

        @Override
        public DeviceCategoryBean[] newArray(int size) {
            return new DeviceCategoryBean[size];
        }
    };
}
