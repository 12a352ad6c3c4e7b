/*
 * Supplies SortTabView with DeviceBean lists from LocalRepository. The two flags choose the query:
 * in security mode the security scene list is read with a fixed -1 argument, otherwise the linkage
 * list with isCondition passed through. Both flags are read on every getDataList call, so setting
 * them affects only later loads.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

import java.util.List;

public class LinkageDeviceTabView extends SortTabView<DeviceBean> {

    /**
     * Used only outside security mode.
     */
    private boolean isCondition;
    private boolean isSecurity;

    public void setCondition(boolean condition) {
        isCondition = condition;
    }

    public void setSecurity(boolean security) {
        isSecurity = security;
    }

    public LinkageDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String zoneUid) {
        // The zone query passes null device types; the type overloads pass a null zone instead.
        return isSecurity ? repository.getSecuritySceneDevList(houseId, -1, zoneUid, null) :
                repository.getLinkageDevList(houseId, isCondition, zoneUid, null);
    }
    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes) {
        return isSecurity ? repository.getSecuritySceneDevList(houseId, -1, null, devTypes) :
                repository.getLinkageDevList(houseId, isCondition, null, devTypes);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes, List<String> filterDevTypes) {
        return isSecurity ? repository.getSecuritySceneDevList(houseId, -1, null, devTypes) :
                repository.getLinkageDevList(houseId, isCondition, null, devTypes);
    }
}
