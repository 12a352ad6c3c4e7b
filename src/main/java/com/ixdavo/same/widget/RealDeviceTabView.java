/*
 * Supplies SortTabView with real devices from LocalRepository, each carrying its own list of
 * devices. Both loading paths query real devices by zone or by type filters and pass the result
 * through loadChild. loadChild drops inner devices that have a parent address and attaches the
 * devices found under each remaining device's IEEE address. It hands all of those devices together
 * to an optional listener before returning the kept real devices.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class RealDeviceTabView extends SortTabView<RealDeviceBean> {

    /**
     * Called synchronously at the end of each load, on whatever thread getDataList runs on.
     */
    private OnChildLoadListener onChildLoadListener;

    public RealDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, String zoneUid) {
        return loadChild(repository, houseId, repository.getRealDeviceList(houseId, zoneUid));
    }
    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes) {
        // Delegates with no filter types.
        return getDataList(repository, houseId, devTypes, null);
    }

    @Override
    public List<RealDeviceBean> getDataList(LocalRepository repository, long houseId, List<String> devTypes, List<String> filterDevTypes) {
        return loadChild(repository, houseId, repository.getRealDeviceList(houseId, devTypes, filterDevTypes));
    }

    /**
     * True when DeviceUtils.isIr or DeviceUtils.isAirSwitchGWPanel accepts the type.
     */
    public static boolean isDeviceGwType(String deviceType) {
        return DeviceUtils.isIr(deviceType) || DeviceUtils.isAirSwitchGWPanel(deviceType);
    }

    public void setOnChildLoadListener(OnChildLoadListener listener) {
        this.onChildLoadListener = listener;
    }

    /**
     * Runs one repository query per kept device; skipped devices add nothing to either list. The
     * listener is called even when no devices were found.
     */
    private List<RealDeviceBean> loadChild(LocalRepository repository, long houseId, List<RealDeviceBean> realDeviceList) {
        List<RealDeviceBean> source = new ArrayList<>();
        List<DeviceBean> target = new ArrayList<>();
        for (RealDeviceBean realDevice : realDeviceList) {
            // Inner devices that hang under a parent are skipped
            if (DeviceUtils.isInnerDevice(realDevice) && !TextUtils.isEmpty(realDevice.getpIeeeAddr())) {
                continue;
            }
            List<DeviceBean> deviceList = repository.getDeviceListByIeee(houseId, realDevice.getIeeeAddr());
            // Stores the children on the bean itself, which is also what the caller receives in
            // the returned list.
            realDevice.setDeviceList(deviceList);
            target.addAll(deviceList);
            source.add(realDevice);
        }
        if (onChildLoadListener != null) {
            onChildLoadListener.onChildLoad(target);
        }
        return source;
    }

    /**
     * Receives all child devices of one load as a single flat list.
     */
    public interface OnChildLoadListener {
        void onChildLoad(List<DeviceBean> deviceList);
    }
}
