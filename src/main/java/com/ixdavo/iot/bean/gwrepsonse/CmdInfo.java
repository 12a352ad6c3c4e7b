package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Result of one channel's command in a cmdList reply.
 */
public class CmdInfo {
    private int devCh;
    private boolean success;

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
