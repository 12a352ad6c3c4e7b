package com.ixdavo.same.ui.device.add.bean;

/**
 * A device icon to choose: its code (saved as the custom icon), its picture and its name.
 */
public class IconValueBean {

    private final int value;
    private final int resource;
    private final String name;

    public IconValueBean(int value, int resource, String name) {
        this.value = value;
        this.resource = resource;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public int getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }
}
