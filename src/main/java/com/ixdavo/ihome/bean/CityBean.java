/*
 * Tree node for an area: a name plus child areas of the same type, so areas can nest to any depth.
 */
package com.ixdavo.ihome.bean;

import java.util.List;

public class CityBean {
    private String areaName;
    private List<CityBean> children;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    /**
     * Returns just the name, so list widgets show it directly; this is null if no name has been
     * set.
     */
    @Override
    public String toString() {
        return areaName;
    }
}
