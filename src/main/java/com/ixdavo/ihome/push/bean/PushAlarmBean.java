package com.ixdavo.ihome.push.bean;

import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;

import java.util.List;

/**
 * The alarm of an alarm push (PushMessageExtra.alarmMsg): the gateway's alarm reports, one per
 * device channel, under data.devList.
 */
public class PushAlarmBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DevListBean> devList;

        public List<DevListBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevListBean> devList) {
            this.devList = devList;
        }
    }

    /**
     * One device's alarm report, in the form the gateway reports it.
     */
    public static class DevListBean extends DevReportInfo<ReportAlarmInfo> {
    }
}
