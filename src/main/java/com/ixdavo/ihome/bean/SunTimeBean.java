/*
 * Holds sunrise and sunset as strings in whatever format the caller uses; nothing here parses or
 * compares them.
 */
package com.ixdavo.ihome.bean;

public class SunTimeBean {
    private String sunrise;
    private String sunset;

    public SunTimeBean() {
    }

    /**
     * Both parameters are Strings, so sunrise must come first.
     */
    public SunTimeBean(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
}
