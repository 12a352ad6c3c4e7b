/*
 * Base for device-category pages. Subclasses load categories into a parent and a child adapter.
 * splitData flattens categories into one child list with a header row before each group,
 * getChildPos finds the header row for a parent position, and search filters items on a worker
 * thread.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceCategoryViewModel extends ScanEnableViewModel {
    public abstract void loadCategory(DeviceParentAdapter parentAdapter, DeviceChildAdapter childAdapter);
    public DeviceCategoryViewModel(Application application) {
        super(application);
    }


    /**
     * Each category with children adds a header holding its name and index + 1, followed by its
     * children; categories without children are left out. For example, A (2 children), B (none), C
     * (1 child) becomes [A header 1, a1, a2, C header 3, c1].
     */
    protected void splitData(List<DeviceCategoryBean> bean, DeviceChildAdapter adapter) {
        List<DeviceCategoryBean> newBean = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            DeviceCategoryBean categoryBean = bean.get(i);
            if (categoryBean.getChildren() != null && categoryBean.getChildren().size() > 0) {
                newBean.add(new DeviceCategoryBean(categoryBean.getTypeName(), i+1));
                newBean.addAll(categoryBean.getChildren());
            }
        }
        adapter.setNewInstance(newBean);
    }

    /**
     * Returns the index of the first bean whose parent position matches, or -1. In the list above,
     * parentPos 3 gives index 3.
     */
    public int getChildPos(List<DeviceCategoryBean> beanList, int parentPos) {
        for (int i = 0; i < beanList.size(); i++) {
            DeviceCategoryBean childBean = beanList.get(i);
            if (childBean.getParentPosition() == parentPos) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns at once; the result is posted to the LiveData later. A null list returns LiveData
     * that is never set and shows no loading.
     */
    public SingleLiveData<List<DeviceCategoryBean>> search(String keyword, List<DeviceCategoryBean> list){
        SingleLiveData<List<DeviceCategoryBean>> liveData = new SingleLiveData<>();
        if (list != null){
            showLoading();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<DeviceCategoryBean> result = new ArrayList<>();
                    for (DeviceCategoryBean deviceCategoryBean : list) {
                        // Keeps only items whose itemType is not 0 and whose typeName contains the
                        // keyword; the match is case-sensitive.
                        if (deviceCategoryBean.getItemType() != 0) {
                            if (deviceCategoryBean.getTypeName().contains(keyword)) {
                                result.add(deviceCategoryBean);
                            }
                        }
                    }
                    liveData.postValue(result);
                    hideLoading();
                }
            }).start();
        }
        return liveData;
    }
}
