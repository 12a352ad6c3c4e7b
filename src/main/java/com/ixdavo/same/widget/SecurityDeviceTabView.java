/*
 * Supplies security devices to the sortable tab bar. Only the zone lookup is backed by data,
 * returning the repository's security list for a house and zone uid, while both device-type
 * lookups return null.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

import java.util.List;

public class SecurityDeviceTabView extends SortTabView<DeviceBean> {

    public SecurityDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes) {
        return null;
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String zoneUid) {
        // SortTabView.refresh calls this with an empty zone uid when it gathers items to build its
        // tab lists.
        return repository.getSecurityList(houseId, zoneUid);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes, List<String> filterDevTypes) {
        return null;
    }
}
