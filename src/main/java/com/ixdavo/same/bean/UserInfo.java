/*
 * Holds a username, a password and a remember flag, each with a plain getter and setter. The
 * password is kept as a String exactly as given, and remember reads false until set.
 */
package com.ixdavo.same.bean;

public class UserInfo {
    private String username;
    private String password;
    private boolean remember;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
