/*
 * Holds four strings, one per season. The empty constructor leaves them null, and the full
 * constructor takes them in spring, summer, autumn, winter order.
 */
package com.ixdavo.ihome.bean;

public class SeasonBean {
    private String spring;
    private String summer;
    private String autumn;
    private String winter;

    public SeasonBean() {
    }

    /**
     * All four parameters are Strings, so swapping two still compiles but stores the values under
     * the wrong season.
     */
    public SeasonBean(String spring, String summer, String autumn, String winter) {
        this.spring = spring;
        this.summer = summer;
        this.autumn = autumn;
        this.winter = winter;
    }

    public String getSpring() {
        return spring;
    }

    public void setSpring(String spring) {
        this.spring = spring;
    }

    public String getSummer() {
        return summer;
    }

    public void setSummer(String summer) {
        this.summer = summer;
    }

    public String getAutumn() {
        return autumn;
    }

    public void setAutumn(String autumn) {
        this.autumn = autumn;
    }

    public String getWinter() {
        return winter;
    }

    public void setWinter(String winter) {
        this.winter = winter;
    }
}
