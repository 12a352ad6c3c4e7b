package com.ixdavo.same.bean;

public class ZoneNameBean {
    private String zoneName;
    // a name is pickable unless it names a zone the house already has (ZoneViewModel)
    private boolean enable = true;
    private boolean select;

    public ZoneNameBean(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
