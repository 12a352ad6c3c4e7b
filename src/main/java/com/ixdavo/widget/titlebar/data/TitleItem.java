package com.ixdavo.widget.titlebar.data;

import androidx.annotation.DrawableRes;

/**
 * One button of the TitleBar: a text or an icon, shown with the given view id so click listeners
 * can tell the buttons apart.
 */
public class TitleItem {
    private final int id;
    private String text;
    private int icon;
    private int menuTextColor;

    public TitleItem(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public TitleItem(int id, @DrawableRes int icon) {
        this.id = id;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * @return the text colour, 0 for the bar's default
     */
    public int getMenuTextColor() {
        return menuTextColor;
    }

    public void setMenuTextColor(int menuTextColor) {
        this.menuTextColor = menuTextColor;
    }
}
