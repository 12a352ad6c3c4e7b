/*
 * Contract for scene records per house with bulk deletes; getScene finds a scene by nullable id or
 * by number, and getSceneList filters by zone or by a linkage flag.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.SceneBean;

import java.util.List;

/**
 * 场景数据表 数据仓库.
 */
public interface ISceneRepository {

    void addScene(SceneBean bean);

    void addSceneList(List<SceneBean> sceneList);

    void deleteScene(SceneBean scene);

    void deleteScene(long houseId, String sceneId);

    void deleteSceneList();

    void deleteSceneList(long houseId);

    void deleteSceneList(@NonNull List<SceneBean> sceneList);

    void deleteAllScene();

    @Nullable
    SceneBean getScene(long houseId, @Nullable String sceneId);

    @Nullable
    SceneBean getScene(long houseId, int no);

    @Nullable
    List<SceneBean> getSceneList(long houseId);

    @Nullable
    List<SceneBean> getSceneList(long houseId, @NonNull String zoneId);

    /**
     * The boolean overload filters by linkage flag, the String one by a required zone id.
     */
    @Nullable
    List<SceneBean> getSceneList(long houseId, boolean isLinkage);

}
