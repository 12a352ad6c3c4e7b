/*
 * Holds a single boolean, active, which reads false until setActive is called.
 */
package com.ixdavo.same.bean;

/**
 * Answer of oauth/check_token.
 */
public class CheckTokenBean {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
