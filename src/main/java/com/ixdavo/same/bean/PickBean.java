/*
 * Pairs a display text with a data value of any type T.
 */
package com.ixdavo.same.bean;

public class PickBean<T> {
    private String text;
    private T data;

    public PickBean(String text, T data) {
        this.text = text;
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Returns the text alone, so a widget that shows items through toString displays the label and
     * not the data; a null text yields null.
     */
    @Override
    public String toString() {
        return text;
    }
}
