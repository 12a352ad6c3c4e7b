/*
 * Plain mutable holder for one device report: device type, number and channel as ints, an error
 * number, and the report content kept as a single unparsed String. It is not Parcelable, and every
 * int field defaults to 0.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportBaseInfo {
    private int devType;
    private int devNo;
    private int devCh;
    private int errno;//判断上报的字段是否有效
    /**
     * The payload as one String. Nothing here parses it into the typed report classes.
     */
    private String reports;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public String getReports() {
        return reports;
    }

    public void setReports(String reports) {
        this.reports = reports;
    }

    /**
     * Includes devType, devNo, devCh and reports, but not errno, so log output built from it does
     * not show the error number.
     */
    @Override
    public String toString() {
        return "ReportBaseInfo{" +
                "devType=" + devType +
                ", devNo=" + devNo +
                ", devCh=" + devCh +
                ", reports='" + reports + '\'' +
                '}';
    }
}
