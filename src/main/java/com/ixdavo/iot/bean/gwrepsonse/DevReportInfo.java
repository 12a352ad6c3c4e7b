/*
 * Holds the number, channel, type and error number of one device channel together with its report
 * payload. The caller picks the payload's type through T, so the same bean serves every kind of
 * report.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * One device channel's state in a report: reports is parsed as T.
 */
public class DevReportInfo<T> {
    private int devNo;
    private int devCh;
    private int devType;
    private int errno;
    /**
     * Java erases T at runtime, so whatever fills this bean must be told the concrete type of
     * reports.
     */
    private T reports;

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

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public T getReports() {
        return reports;
    }

    public void setReports(T reports) {
        this.reports = reports;
    }
}
