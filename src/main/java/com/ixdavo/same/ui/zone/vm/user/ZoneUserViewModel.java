/*
 * Server-backed add action for the zone list screen: it sends the entered names for a floor, and
 * on success stores the zones returned by the server and refreshes the floor list without leaving
 * the screen.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ZoneUserViewModel extends ZoneViewModel {

    public ZoneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addZone(String floorUid, List<String> zoneNameList, FloorAdapter floorAdapter) {
        showLoading();
        // On failure nothing is stored and the adapter is not refreshed; the loading indicator is
        // hidden and the server's message is shown as a toast.
        ObserverCallback callback = httpModel.addZone(mHouseId, floorUid, zoneNameList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneBean>> baseResponse) {
                        hideLoading();
                        List<ZoneBean> zoneBean = baseResponse.getData();
                        localModel.addZoneList(zoneBean);
                        // Runs after the local save, so the redraw follows the stored change.
                        floorAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
