/*
 * Loads the current house's linkages from local storage on a worker thread, marks each one as
 * faulty when its conditions or tasks cannot run, and passes the list with tasks attached to
 * loadTaskList. Deleting removes a linkage from local storage first, then removes it from the
 * adapter on the main thread.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;

import java.util.List;

public class LinkageBuilderViewModel extends LinkageViewModel {
    public LinkageBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void getLinkageList(LinkageAdapter adapter) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every read in this loop uses the same house id from pref, so the condition and
                // task lists match the linkage list.
                List<LinkageBean> linkageList = localModel.getLinkageList(pref.getHouseId());
                for (LinkageBean bean : linkageList) {
                    List<LinkageConditionBean> conditionList =
                            localModel.getLinkageConditionList(pref.getHouseId(), bean.getLinkageUid());
                    List<LinkageTaskBean> taskList =
                            localModel.getLinkageTaskList(pref.getHouseId(), bean.getLinkageUid());
                    // Only the task list is kept on the bean. The condition list is read just for
                    // the error check below.
                    bean.setTaskList(taskList);
                    //没有条件或没有任务的联动标记为异常
                    bean.setError(conditionList.size() == 0 || taskList.size() == 0);
                    for (LinkageConditionBean cond : conditionList) {
                        // The loop can only set the flag, never clear it. For example, 2
                        // conditions and 1 task give false at the size check, but one type-0
                        // condition with a null device uid turns it to true.
                        if (cond.getConditionType() == 0
                                && cond.getDevUid() == null) {
                            bean.setError(true);
                        }
                    }
                }
                loadTaskList(adapter, linkageList);
            }
        }).start();
    }

    //删除本地联动
    @Override
    public void deleteLinkage(LinkageAdapter adapter, LinkageBean linkageBean) {
        // The local delete runs on the caller's thread. The adapter removal is queued to the main
        // looper, so the toast can show before the row disappears.
        hideLoading();
        localModel.deleteLinkage(linkageBean);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.remove(linkageBean);
            }
        });
        showToast("删除成功");
    }
}
