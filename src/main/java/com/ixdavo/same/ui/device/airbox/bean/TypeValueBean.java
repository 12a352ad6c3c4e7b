package com.ixdavo.same.ui.device.airbox.bean;

/**
 * One reading in a device's value list: its name (e.g. "温度") and its formatted value.
 */
public class TypeValueBean {
    private String type;
    private String value;

    public TypeValueBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
