/*
 * Lists the house's local scenes that are not already in the shared
 * LinkageSaveData.SELECT_SCENE_LIST and hands them to the adapter. Every scene's selection flag is
 * reset, and each remaining scene gets a linkage task built for it.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SelectSceneAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectSceneViewModel extends MBaseViewModel {

    public SelectSceneViewModel(Application application) {
        super(application);
    }

    public void loadSceneList(SelectSceneAdapter adapter) {
        List<SceneBean> selectList = new ArrayList<>();
        List<SceneBean> sceneList = localModel.getSceneList(pref.getHouseId());
        for (SceneBean scene : sceneList) {
            scene.setSelect(false);
            if (LinkageSaveData.SELECT_SCENE_LIST.contains(scene.getSceneUid())) {
                selectList.add(scene);
            } else {
                scene.setTaskTemp(LinkageBuilder.createLinkageSceneTask(scene));
            }
        }
        // Scenes already chosen are removed after the loop, because removing them inside the
        // for-each loop would break the iteration.
        sceneList.removeAll(selectList);
        adapter.setNewInstance(sceneList);
    }
}
