/*
 * Pushes locally stored data to the gateway. syncToGateway starts a full sync through a new
 * SyncToGwManger and turns each outcome into a toast. A failure names the kind of data that failed
 * to sync (floors, rooms, devices or scenes). unAddData names a kind that must be added first.
 * Success, failure and unAddData each hide the loading indicator.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.SyncToGwManger;

public class HelpAndSettingViewModel extends MBaseViewModel {


    public HelpAndSettingViewModel(Application application) {
        super(application);
    }

    public void syncToGateway() {
        showLoading();
        // A new manager is created for each call, so each sync reports to its own callback.
        new SyncToGwManger().syncAllData(new SyncToGwManger.OnSyncCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast("同步成功");
            }

            @Override
            public void onFail(SyncToGwManger.SyncType type) {
                hideLoading();
                switch (type) {
                    case TYPE_OF_FLOOR:
                        showToast("同步楼层失败");
                        break;
                    case TYPE_OF_ZONE:
                        showToast("同步房间失败");
                        break;
                    case TYPE_OF_DEVICE:
                        showToast("同步设备失败");
                        break;
                    case TYPE_OF_SCENE:
                        showToast("同步场景失败");
                        break;
                }
            }

            @Override
            public void unAddData(SyncToGwManger.SyncType type) {
                hideLoading();
                // This switch has no scene case, so a missing-scene report only hides the loading
                // indicator without a toast.
                switch (type) {
                    case TYPE_OF_FLOOR:
                        showToast("请先添加楼层");
                        break;
                    case TYPE_OF_ZONE:
                        showToast("请先添加房间");
                        break;
                    case TYPE_OF_DEVICE:
                        showToast("请先添加设备");
                        break;
                }
            }

            @Override
            public void onProgress(SyncToGwManger.SyncType type, int count) {

            }
        });
    }
}
