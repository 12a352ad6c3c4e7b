/*
 * Supplies device rows to the generic sort tab. Each data query is forwarded to the local
 * repository's home device lookup for the given house.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

import java.util.List;

public class DeviceTabView extends SortTabView<DeviceBean> {
    private String reportJson;

    public DeviceTabView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String areaId) {
        return repository.getDeviceListForHome(houseId, areaId);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> types) {
        return repository.getDeviceListForHome(houseId, types);
    }

    /**
     * Calls the same types-only query as the overload above, so the areas list does not change the
     * result.
     */
    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> types, List<String> areas) {
        return repository.getDeviceListForHome(houseId, types);
    }
}
