/*
 * Holds a three-level place as province, city and area strings. The no-argument constructor leaves
 * all three null for setters to fill in.
 */
package com.ixdavo.ihome.bean;

public class LocationBean {
    private String province;
    private String city;
    private String area;

    public LocationBean() {
    }

    /**
     * Arguments are stored as given, with no null check.
     */
    public LocationBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
