package com.ixdavo.same.ui.device.lock.bean;

/**
 * A temporary PIN set on the lock and the minutes it stays valid.
 */
public class TemporaryPasswordBean {
    private String temporaryPassword;
    private int minute;

    public String getTemporaryPassword() {
        return temporaryPassword;
    }

    public void setTemporaryPassword(String temporaryPassword) {
        this.temporaryPassword = temporaryPassword;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
