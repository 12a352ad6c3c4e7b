/*
 * Holds a bus device's number and channel together with a nested Config485Info that groups its
 * serial line parameters. The outer bean only references that object, so configs is null until
 * set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Bus settings of a 485 device (cfgDev ReadAttr).
 */
public class ConfigRtuInfo {
    /**
     * devNo and devCh read 0 until set, with no check that they are in any range.
     */
    private int devNo;
    private int devCh;
    private Config485Info configs;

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

    public Config485Info getConfigs() {
        return configs;
    }

    public void setConfigs(Config485Info configs) {
        this.configs = configs;
    }

    /**
     * Keeps baud rate, data bits and stop bits as ints and parity as a String, all stored as given
     * with no check of allowed values; unset ints read 0 and parity null.
     */
    public static class Config485Info {
        private int baudrate;
        private int databits;
        private int stopbits;
        private String parity;

        public int getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int baudrate) {
            this.baudrate = baudrate;
        }

        public int getDatabits() {
            return databits;
        }

        public void setDatabits(int databits) {
            this.databits = databits;
        }

        public int getStopbits() {
            return stopbits;
        }

        public void setStopbits(int stopbits) {
            this.stopbits = stopbits;
        }

        public String getParity() {
            return parity;
        }

        public void setParity(String parity) {
            this.parity = parity;
        }
    }

}
