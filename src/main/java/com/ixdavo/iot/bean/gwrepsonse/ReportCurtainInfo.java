/*
 * Extends the shared device state with liftPercent, an int that defaults to 0 rather than the -1
 * used for the inherited int fields.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportCurtainInfo extends ReportStateInfo{

    private int liftPercent;

    public int getLiftPercent() {
        return liftPercent;
    }

    public void setLiftPercent(int liftPercent) {
        this.liftPercent = liftPercent;
    }
}
