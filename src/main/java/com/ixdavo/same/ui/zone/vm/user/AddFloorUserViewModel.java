/*
 * Server-backed floor editor: each action shows a loading indicator, sends the change through
 * httpModel on an io-to-main RxJava chain, and only after a successful response mirrors the change
 * into localModel, returns RESULT_OK and finishes the activity. On failure the indicator is hidden
 * and the server's error message is shown as a toast, leaving the activity open and local data
 * untouched. Each subscription is handed to httpModel.addCallback. Inherited state used: mHouseId,
 * floorBean for the floor being edited, and zoneList of names for a new floor.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class AddFloorUserViewModel extends AddFloorViewModel {

    public AddFloorUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyFloor(Activity activity, String floorName) {
        showLoading();
        // The new name is applied to floorBean only in onSuccess, so a failed request leaves both
        // the bean and the local store unchanged.
        ObserverCallback callback = httpModel.modifyFloor(mHouseId, floorBean.getFloorUid(), floorName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        floorBean.setFloorName(floorName);
                        localModel.addFloor(floorBean);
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
    public void addFloor(Activity activity, String floorName) {
        showLoading();
        // Sends zone names rather than beans; the floor and zone records saved locally are the
        // ones the server returns in the response data, not objects built here.
        ObserverCallback callback = httpModel.addFloor(mHouseId, floorName, zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<FloorBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FloorBean> baseResponse) {
                        hideLoading();
                        FloorBean floorBean = baseResponse.getData();
                        List<ZoneBean> zoneList = floorBean.getZoneList();
                        localModel.addFloor(floorBean);
                        localModel.addZoneList(zoneList);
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
    public void delFloor(Activity activity) {
        showLoading();
        ObserverCallback callback = httpModel.deleteFloor(mHouseId, floorBean.getFloorUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // Local removal follows the same order as the local-only variant, the
                        // floor first and then every zone under its UID, but only once the server
                        // has confirmed.
                        localModel.deleteFloor(mHouseId, floorBean.getFloorUid());
                        localModel.deleteZoneList(mHouseId, floorBean.getFloorUid());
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
