package com.ixdavo.same.bean;

/**
 * Weather of an area: c7 province, c5 city, c3 area, sunBeginEnd the sunrise and sunset.
 */
public class WeatherBean {
    private String c3;
    private String c5;
    private String c7;
    private String sunBeginEnd;

    public String getC3() {
        return c3;
    }

    public void setC3(String c3) {
        this.c3 = c3;
    }

    public String getC5() {
        return c5;
    }

    public void setC5(String c5) {
        this.c5 = c5;
    }

    public String getC7() {
        return c7;
    }

    public void setC7(String c7) {
        this.c7 = c7;
    }

    public String getSunBeginEnd() {
        return sunBeginEnd;
    }

    public void setSunBeginEnd(String sunBeginEnd) {
        this.sunBeginEnd = sunBeginEnd;
    }
}
