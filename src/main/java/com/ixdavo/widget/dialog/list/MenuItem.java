/*
 * Pairs a row's display text with an optional payload of type T; the one-argument constructor
 * leaves the payload null.
 */
package com.ixdavo.widget.dialog.list;

public class MenuItem<T> {

    public String text;
    public T value;

    public MenuItem(String text) {
        this.text = text;
    }

    public MenuItem(String text, T value) {
        this.text = text;
        this.value = value;
    }
}
