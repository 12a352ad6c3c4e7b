/*
 * Pushes the current house's floors, zones, devices and scenes to the gateway as one strict chain.
 * syncAllData loads floors, zones and syncable devices from the local repository, stops with
 * unAddData at the first list that is null or empty, and otherwise sends floors; each send's
 * success callback builds and sends the next kind, ending with scenes and then onSuccess. Any
 * error callback ends the chain through onFail with the stage that failed. The stored callback and
 * the isSyncing flag are shared by every step, while the modify methods send one action-tagged
 * list on their own and ignore the gateway's answer.
 */
package com.ixdavo.same.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SyncToGwManger {
    private static final String TAG = "SyncToGwManger";
    private LocalRepository repository;
    private AppPref_ pref;
    /**
     * Drops overlapping full syncs: it is set in syncAllData and cleared only when the chain stops
     * on empty data, on scene success, or in onFail, so a send that never calls back leaves it
     * set.
     */
    private boolean isSyncing = false;
    private OnSyncCallback onSyncCallback;

    /**
     * These lists are loaded when a sync starts and converted later inside send callbacks, so they
     * must keep the values from the same run until the chain completes.
     */
    private List<FloorBean> floorBeanList;
    private List<ZoneBean> zoneBeanList;
    private List<DeviceBean> deviceBeanList;

    public enum SyncType {
        TYPE_OF_FLOOR,
        TYPE_OF_ZONE,
        TYPE_OF_DEVICE,
        TYPE_OF_SCENE
    }

    /**
     * A null callback throws even while a sync is running, but a second valid call made during a
     * sync returns silently and its callback is never invoked. Repository and preferences are
     * created on the first call and reused afterwards.
     */
    public void syncAllData(OnSyncCallback onSyncCallback) {
        if (onSyncCallback == null) throw new IllegalArgumentException("onSyncCallback can not be null.");
        if (isSyncing)
            return;
        isSyncing = true;
        this.onSyncCallback = onSyncCallback;
        if (repository == null) {
            repository = new LocalRepository();
        }
        if (pref == null) {
            pref = AppPref_.getInstance();
        }
        syncAllToGateway();
    }

    /**
     * Checks run in order floor, zone, device, so only the first gap is reported: with no floors
     * and no zones the caller gets only TYPE_OF_FLOOR. Scenes are not checked here, so an empty
     * scene list is still sent.
     */
    private void syncAllToGateway() {
        long houseId = pref.getHouseId();
        floorBeanList = repository.getFloorList(houseId);
        if (floorBeanList == null || floorBeanList.size() == 0) {
            onSyncCallback.unAddData(SyncType.TYPE_OF_FLOOR);
            isSyncing = false;
            return;
        }
        zoneBeanList = repository.getZoneList(houseId);
        if (zoneBeanList == null || zoneBeanList.size() == 0) {
            onSyncCallback.unAddData(SyncType.TYPE_OF_ZONE);
            isSyncing = false;
            return;
        }
        deviceBeanList = repository.getDevListSyncGw(houseId);
        if (deviceBeanList == null || deviceBeanList.size() == 0) {
            onSyncCallback.unAddData(SyncType.TYPE_OF_DEVICE);
            isSyncing = false;
            return;
        }

        // Starts the asynchronous chain; from here on isSyncing is cleared only by a send
        // callback.
        syncFloorDataToGw(getFloorSyncList());
    }

    private void syncFloorDataToGw(List<FloorSyncBean> floorSyncBeans) {
        if (floorSyncBeans == null)
            return;
        IotHelper.getInstance().sendFloorToGw(this, floorSyncBeans, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                syncZoneDataToGw(getZoneSyncList());
            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {
                onFail(SyncType.TYPE_OF_FLOOR);
            }
        });
    }

    /**
     * Sends floors tagged with an action outside the full sync chain; it neither reads nor changes
     * isSyncing or onSyncCallback, so it works without syncAllData having run.
     */
    public void modifyFloorDataToGw(String action, List<FloorSyncBean> floorSyncBeans) {
        if (floorSyncBeans == null)
            return;
        IotHelper.getInstance().sendFloorToGw(this, action, floorSyncBeans, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {

            }
        });
    }

    private void syncZoneDataToGw(List<ZoneSyncBean> zoneSyncBeans) {
        if (zoneSyncBeans == null)
            return;
        IotHelper.getInstance().sendZoneToGw(this, zoneSyncBeans, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // All devices go out in a single call with page 0 of max page 0.
                syncDevDataToGw(0, 0, getDevSyncList());
            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {
                onFail(SyncType.TYPE_OF_ZONE);
            }
        });
    }

    public void modifyZoneDataToGw(String action, List<ZoneSyncBean> zoneSyncBeanList) {
        if (zoneSyncBeanList == null)
            return;
        IotHelper.getInstance().sendZoneToGw(this, action, zoneSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {

            }
        });
    }

    private void syncDevDataToGw(int curPage, int maxPage, List<DeviceSyncBean> deviceSyncBeanList) {
        if (deviceSyncBeanList == null)
            return;
        IotHelper.getInstance().sendDevToGw(this, curPage, maxPage, deviceSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The scene list is read from the repository only now, so it reflects the data
                // present when the device step finishes, not when the sync started.
                syncSceneDataToGw(getSceneSyncList());
            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {
                onFail(SyncType.TYPE_OF_DEVICE);
            }
        });

    }

    public void modifyDevDataToGw(String action, List<DeviceSyncBean> deviceSyncBeanList) {
        if (deviceSyncBeanList == null)
            return;
        IotHelper.getInstance().sendDevToGw(this, action, deviceSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {

            }
        });

    }

    private void syncSceneDataToGw(List<SceneSyncBean> sceneSyncBeanList) {
        if (sceneSyncBeanList == null)
            return;
        IotHelper.getInstance().sendSceneToGw(this, sceneSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // onSuccess runs before isSyncing is cleared, so a syncAllData call made from
                // inside this callback returns without doing anything.
                onSyncCallback.onSuccess();
                isSyncing = false;
            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {
                onFail(SyncType.TYPE_OF_SCENE);
            }
        });
    }

    public void modifySceneDataToGw(String action, List<SceneSyncBean> sceneSyncBeanList) {
        if (sceneSyncBeanList == null)
            return;
        IotHelper.getInstance().sendSceneToGw(this, action, sceneSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject error, String eventType, int id) {

            }
        });
    }

    /**
     * Gives one bean per floor in repository order, with the numeric floor uid turned into a
     * string.
     */
    private List<FloorSyncBean> getFloorSyncList() {
        List<FloorSyncBean> floorSyncBeans = new ArrayList<>();
        if (floorBeanList != null) {
            for (FloorBean floorBean : floorBeanList) {
                floorSyncBeans.add(new FloorSyncBean(String.valueOf(floorBean.getFloorUid()), floorBean.getFloorName()));
            }
        }
        return floorSyncBeans;
    }

    private List<ZoneSyncBean> getZoneSyncList() {
        List<ZoneSyncBean> zoneSyncBeans = new ArrayList<>();
        if (zoneBeanList != null) {
            for (ZoneBean zoneBean : zoneBeanList) {
                // Each zone carries its parent floor uid as a string together with its own uid and
                // name.
                zoneSyncBeans.add(new ZoneSyncBean(String.valueOf(zoneBean.getFloorUid()), zoneBean.getZoneUid(), zoneBean.getZoneName()));
            }
        }
        return zoneSyncBeans;
    }

    private List<DeviceSyncBean> getDevSyncList() {
        List<DeviceSyncBean> devSyncBeans = new ArrayList<>();
        // 跳过无状态的红外空调和红外学习设备
        if (deviceBeanList != null) {
            for (DeviceBean deviceBean : deviceBeanList) {
                // IR air conditioners that are not state devices and every IR-study device are
                // skipped; the rest are built by CommonUtils.getDevSyncBean. If every device is
                // skipped, an empty list is still sent, because the sender stops only on null.
                if (DeviceUtils.isIrAir(deviceBean.getDevType()) && !deviceBean.isIrStateDev()) {
                    continue;
                }
                if (DeviceUtils.isIrStudy(deviceBean.getDevType())) {
                    continue;
                }
                devSyncBeans.add(CommonUtils.getDevSyncBean(deviceBean));
            }
        }
        return devSyncBeans;
    }

    private List<SceneSyncBean> getSceneSyncList() {
        List<SceneBean> sceneBeanList = repository.getSceneList(pref.getHouseId());
        List<SceneSyncBean> sceneSyncBeanList = new ArrayList<>();
        if (sceneBeanList != null) {
            for (SceneBean sceneBean : sceneBeanList) {
                sceneSyncBeanList.add(new SceneSyncBean(sceneBean.getSceneUid(),
                        sceneBean.getSceneNo(),
                        sceneBean.getSceneName(),
                        sceneBean.getZoneUid(),
                        sceneBean.getExtraJson()));
            }
        }
        return sceneSyncBeanList;
    }

    /**
     * Like the success path, the failure is reported before the flag clears, so restarting a sync
     * from inside onFail is ignored.
     */
    private void onFail(SyncType type) {
        onSyncCallback.onFail(type);
        isSyncing = false;
    }

    public interface OnSyncCallback {
        void onProgress(SyncType type, int progress);

        /**
         * 缺少必须添加的数据
         */
        void unAddData(SyncType type);

        void onFail(SyncType type);

        void onSuccess();
    }
}
