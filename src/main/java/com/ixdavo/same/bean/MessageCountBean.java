/*
 * Wraps one int count; an unset count reads as 0.
 */
package com.ixdavo.same.bean;

public class MessageCountBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
