/*
 * Loads the member list of the house in mHouseId, which the caller must set first. It keeps the
 * list in mHouseUserList, sorted by ascending roleType, and signals completion through a returned
 * live data.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MemberViewModel extends MBaseViewModel {

    public long mHouseId;
    public int mRoleType = 0;
    public List<HouseUserBean> mHouseUserList;

    public MemberViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<Void> getHouseUser() {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse<List<HouseUserBean>>> callback = httpModel.getHouseUserList(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseUserBean>> listBaseResponse) {
                        hideLoading();
                        mHouseUserList = listBaseResponse.getData();
                        // Sorted in place before the signal fires, so observers reading
                        // mHouseUserList see lower roleType values first.
                        Collections.sort(mHouseUserList, new Comparator<HouseUserBean>() {
                            @Override
                            public int compare(HouseUserBean o1, HouseUserBean o2) {
                                return o1.getRoleType() - o2.getRoleType();
                            }
                        });
                        liveData.call();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // On failure only a toast appears. The returned live data never fires, and
                        // mHouseUserList keeps its earlier value.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);

        return liveData;
    }

}
