/*
 * Wraps one list of NodisturbingBean entries; the getter and setter share the list reference
 * without copying, and it stays null until set.
 */
package com.ixdavo.bean.db.extra;

import com.ixdavo.bean.NodisturbingBean;

import java.util.List;

public class NoDisturbingExtra {

    private List<NodisturbingBean> timeList;

    public List<NodisturbingBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<NodisturbingBean> timeList) {
        this.timeList = timeList;
    }
}
