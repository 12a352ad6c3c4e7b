/*
 * Data for one popup list row: an optional label, an optional drawable resource id and a selected
 * flag. Each constructor sets only the fields it takes, so the others keep their defaults of null,
 * 0 and false.
 */
package com.ixdavo.widget.popup;

public class PopupBean {

    private String name;
    /**
     * Drawable resource id; PopupListView draws an icon only when this is above 0.
     */
    private int src;
    private boolean isSelected;

    public PopupBean(String name) {
        this.name = name;
    }

    public PopupBean(int resource) {
        this.src = resource;
    }

    public PopupBean(String name, int resource) {
        this.name = name;
        this.src = resource;
    }

    public PopupBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public PopupBean(String name, int resource, boolean isSelected) {
        this.name = name;
        this.src = resource;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getSrc() {
        return src;
    }


    public boolean isSelected() {
        return isSelected;
    }

}
