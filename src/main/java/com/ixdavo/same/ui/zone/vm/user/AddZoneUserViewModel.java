/*
 * Server-backed zone editor: each action shows loading, sends the request through httpModel on an
 * io-to-main RxJava chain, and on success updates localModel, sets RESULT_OK and closes the
 * activity. On failure it hides the indicator, toasts the error message and keeps the activity and
 * local data as they were. It works on inherited state: mHouseId, floorUid for the parent floor,
 * and zoneBean for the zone being renamed or deleted.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class AddZoneUserViewModel extends AddZoneViewModel {

    public AddZoneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyZone(Activity activity, String zoneName) {
        showLoading();
        // The rename is sent with house, floor and zone UIDs; zoneBean itself is renamed and
        // re-saved through addZone only after the server accepts it.
        ObserverCallback callback = httpModel.modifyZone(mHouseId, floorUid, zoneBean.getZoneUid(), zoneName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        zoneBean.setZoneName(zoneName);
                        localModel.addZone(zoneBean);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    @Override
    public void addZone(Activity activity, List<String> zoneNameList) {
        showLoading();
        // Only names go to the server; the zones stored locally come from the response data, so
        // their UIDs are the ones the server returns rather than UUIDs generated here as in the
        // local-only variant.
        ObserverCallback callback = httpModel.addZone(mHouseId, floorUid, zoneNameList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneBean>> baseResponse) {
                        hideLoading();
                        // This variable holds the whole returned list, which is saved in a single
                        // batch.
                        List<ZoneBean> zoneBean = baseResponse.getData();
                        localModel.addZoneList(zoneBean);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    @Override
    public void delZone(Activity activity) {
        showLoading();
        ObserverCallback callback = httpModel.deleteZone(mHouseId, zoneBean.getZoneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // zoneBean is read again when the callback runs, so the local delete
                        // targets whichever zone the field holds at that moment.
                        localModel.deleteZone(mHouseId, zoneBean.getZoneUid());
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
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
