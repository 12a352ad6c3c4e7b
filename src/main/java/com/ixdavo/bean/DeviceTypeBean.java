/*
 * Holds what one screen needs to pick devices: the device types to show, the types to filter out,
 * a name that tells screens apart, a flag for the filter-style query page, and an index. It is a
 * plain mutable holder with no logic, and its three constructors differ only in how many fields
 * they fill.
 */
package com.ixdavo.bean;

/**
 * 用作切换界面 不同的界面需要的设备不同
 */
public class DeviceTypeBean {
    private String[] devTypes;//当前这个界面需要显示的设备类型
    private String[] filterDevTypes; //当前这个界面需要过滤的设备类型
    //有些类可能筛选了多个返回  要用不同的的fragment显示的  需要定义这个fragment的name
    private String typeName;
    private boolean isFuzzy;//当前这个界面的查询类型页面是筛选类型界面 还是普通返回界面
    private int index;//标志下标

    /**
     * Leaves filterDevTypes null and isFuzzy false, so anything reading getFilterDevTypes on such
     * a bean must handle null.
     */
    public DeviceTypeBean(String[] devTypes, String typeName, int index) {
        this.devTypes = devTypes;
        this.typeName = typeName;
        this.index = index;
    }

    /**
     * Leaves filterDevTypes null, so only the five-argument constructor or setFilterDevTypes fills
     * it.
     */
    public DeviceTypeBean(String[] devTypes, String typeName, boolean isFuzzy, int index) {
        this.devTypes = devTypes;
        this.typeName = typeName;
        this.isFuzzy = isFuzzy;
        this.index = index;
    }

    public DeviceTypeBean(String[] devTypes, String[] filterDevTypes, String typeName, boolean isFuzzy, int index) {
        this.devTypes = devTypes;
        this.filterDevTypes = filterDevTypes;
        this.typeName = typeName;
        this.isFuzzy = isFuzzy;
        this.index = index;
    }

    public String[] getDevTypes() {
        return devTypes;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to that array change what this
     * bean reports.
     */
    public void setDevTypes(String[] devTypes) {
        this.devTypes = devTypes;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isFuzzy() {
        return isFuzzy;
    }

    public void setFuzzy(boolean fuzzy) {
        isFuzzy = fuzzy;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String[] getFilterDevTypes() {
        return filterDevTypes;
    }

    public void setFilterDevTypes(String[] filterDevTypes) {
        this.filterDevTypes = filterDevTypes;
    }
}
