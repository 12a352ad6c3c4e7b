package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * A report's devList, each reports parsed as T.
 */
public class DevReportListInfo<T> {
    private List<DevReportInfo<T>> devList;

    public List<DevReportInfo<T>> getDevList() {
        return devList;
    }

    public void setDevList(List<DevReportInfo<T>> devList) {
        this.devList = devList;
    }
}
