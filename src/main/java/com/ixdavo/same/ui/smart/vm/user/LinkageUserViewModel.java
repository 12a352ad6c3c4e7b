/*
 * Fetches the current house's linkages from the server and replaces the local copies, and deletes
 * a single linkage on the server before dropping it locally and from the list adapter. Each
 * request is built from httpModel, subscribed with an ObserverCallback and registered through
 * httpModel.addCallback, and every call takes its house id from pref. Fetched linkages get an
 * error flag as they are stored, before their conditions, tasks and linkage rows are written. The
 * list handed on to loadTaskList is read back from local storage, not taken from the response.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class LinkageUserViewModel extends LinkageViewModel {

    public LinkageUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void getLinkageList(LinkageAdapter adapter) {
        // Uses io2io, so onSuccess runs off the main thread and all the local database writes
        // happen there; the adapter is only passed on to loadTaskList, never touched directly.
        ObserverCallback<BaseResponse<List<LinkageBean>>> callback = httpModel.getLinkageList(pref.getHouseId())
                .compose(RxUtils.io2io())
                .subscribeWith(new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LinkageBean>> response) {
                        // Clears every stored linkage for the house first, so linkages removed on
                        // the server do not linger locally; the loop and addLinkageList below
                        // refill from this empty start.
                        localModel.deleteLinkageList(pref.getHouseId());
                        List<LinkageBean> linkageList = response.getData();
                        for (LinkageBean linkage : linkageList) {
                            // a linkage without conditions or tasks is marked as broken
                            linkage.setError(linkage.getConditionList() == null || linkage.getConditionList().size() == 0
                                    || linkage.getTaskList() == null || linkage.getTaskList().size() == 0);
                            if (linkage.getConditionList() != null) {
                                // device conditions must reference a device
                                for (LinkageConditionBean condition : linkage.getConditionList()) {
                                    // The flag is only ever raised here, never cleared. For
                                    // example, a linkage with two conditions and one task passes
                                    // the size check above but still ends up flagged if one type-0
                                    // condition has a null devUid.
                                    if (condition.getConditionType() == 0 && condition.getDevUid() == null) {
                                        linkage.setError(true);
                                    }
                                }
                            }
                            // Conditions and tasks are stored under the house id and linkage uid
                            // exactly as received, possibly null or empty; such linkages were
                            // already flagged above.
                            localModel.addLinkageConditionList(pref.getHouseId(), linkage.getLinkageUid(), linkage.getConditionList());
                            localModel.addLinkageTaskList(pref.getHouseId(), linkage.getLinkageUid(), linkage.getTaskList());
                        }
                        localModel.addLinkageList(linkageList);
                        // Passes the list as read back from local storage by house id, rather than
                        // the response list.
                        loadTaskList(adapter, localModel.getLinkageList(pref.getHouseId()));
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure only the loading indicator is hidden; the stored linkages and
                        // the adapter keep their current contents.
                        hideLoading();
                    }
                });

        httpModel.addCallback(callback);
    }

    @Override
    public void deleteLinkage(LinkageAdapter adapter, LinkageBean linkageBean) {
        // The server delete comes first. The local row and the adapter item are removed only after
        // it succeeds, so a failed request leaves the list unchanged and shows the server's error
        // message.
        ObserverCallback<BaseResponse> callback = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        localModel.deleteLinkage(linkageBean);
                        // The adapter can be changed directly here because io2main delivers this
                        // callback on the main thread.
                        adapter.remove(linkageBean);
                        showToast("删除成功");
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
