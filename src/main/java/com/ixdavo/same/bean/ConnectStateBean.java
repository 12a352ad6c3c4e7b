package com.ixdavo.same.bean;

/**
 * A step of a pairing flow: state 0 failed, 1 done, 2 running, 4 already there.
 */
public class ConnectStateBean {
    private int state;
    private String message;

    public ConnectStateBean(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
