/*
 * Loads and updates the house-sharing invitation lists for the mine screens. Each request method
 * shows the loading indicator and runs an httpModel call through the io-to-main transformer. On
 * success it pushes the result into the adapter the caller passed in; on failure it hides the
 * indicator and toasts the server message. Every subscription is handed to httpModel.addCallback
 * so it is kept with the model's other requests. Accepting an invitation while no house is stored
 * chains into getDefaultHouse, which then takes over hiding the indicator and handling the default
 * house.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.ihome.ui.mine.adapter.InviteAdapter;
import com.ixdavo.ihome.ui.mine.adapter.ShareAdapter;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ShareManagerViewModel extends MBaseViewModel {
    public ShareManagerViewModel(Application application) {
        super(application);
    }

    /**
     * Fills the given adapter with invitations addressed to the current user; the response data is
     * handed to setNewInstance as the adapter's new list.
     */
    public void getInviteMeList(InviteAdapter adapter) {
        showLoading();
        ObserverCallback callback = httpModel.beInvitedList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ShareHouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShareHouseBean>> listBaseResponse) {
                        hideLoading();
                        adapter.setNewInstance(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Same flow as getInviteMeList, but for the invitations the current user sent, shown through a
     * ShareAdapter.
     */
    public void getMyShareList(ShareAdapter adapter) {
        showLoading();
        ObserverCallback callback = httpModel.inviteList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ShareHouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShareHouseBean>> response) {
                        hideLoading();
                        adapter.setNewInstance(response.getData());
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Sends the chosen dataStatus for one invitation and, on success, updates only the row at
     * position instead of reloading the list, so position must still point to the same invitation
     * when the response arrives.
     */
    public void dealInvite(InviteAdapter adapter, int position, int dataStatus, int invitationId) {
        showLoading();
        ObserverCallback callback = httpModel.inviteDealRecord(dataStatus, invitationId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The item is changed in place and written back with setData so only that
                        // row redraws with its new status.
                        ShareHouseBean item = adapter.getItem(position);
                        item.setDataStatus(dataStatus);
                        adapter.setData(position, item);
                        // When no house is stored yet (id zero or below) and the status sent is 1,
                        // the invitation's house becomes the stored house; for example, stored id
                        // 0 with dataStatus 1 saves the item's house id and runs getDefaultHouse,
                        // while any other case just hides the indicator here.
                        if (pref.getHouseId() <= 0 && dataStatus == 1) {
                            pref.putHouseId(item.getHouseId());
                            // The indicator stays visible at this point; getDefaultHouse hides it
                            // in both of its outcomes.
                            getDefaultHouse();
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Returns a fresh SingleLiveData on each call, fired once with no value after the server
     * deletes the record; it never fires on failure, so observers only learn of success.
     */
    public SingleLiveData<Void> deleteInvite(int invitationId) {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback callback = httpModel.deleteRecord(invitationId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        liveData.call();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }

    /**
     * Shows no indicator itself and relies on a caller such as dealInvite having shown it. Both
     * outcomes first call deleteAllGwData, then pass the house, or null on failure, to
     * dealDefaultHouse with true.
     */
    public void getDefaultHouse() {
        ObserverCallback callback = httpModel.getDefaultHouse().compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        hideLoading();
                        deleteAllGwData();
                        HouseInfo data = response.getData();
                        dealDefaultHouse(data, true);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        deleteAllGwData();
                        dealDefaultHouse(null, true);
                    }
                });
        httpModel.addCallback(callback);
    }
}
