/*
 * Declares the stored devices of a scene, found by house id with either a scene number or a scene
 * id; lists are added under a scene id and removed by ids or by the given beans.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.SceneDeviceBean;

import java.util.List;

/**
 * 场景设备数据表 数据仓库.
 */
public interface ISceneDeviceRepository {

    /**
     * null when no scene has that number.
     */
    @Nullable
    List<SceneDeviceBean> getSceneDeviceList(long houseId, int sceneNo);

    List<SceneDeviceBean> getSceneDeviceList(long houseId, String sceneId);

    void addSceneDeviceList(long houseId, String sceneId, @NonNull List<SceneDeviceBean> sceneDeviceList);

    void deleteSceneDeviceList(long houseId, String sceneId);

    void deleteSceneDeviceList(@NonNull List<SceneDeviceBean> sceneDeviceList);

}
