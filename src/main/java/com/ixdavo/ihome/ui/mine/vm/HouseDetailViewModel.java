/*
 * Backs a house detail screen by loading one house and its member list from the server. It caches
 * the house, floors and zones locally, then turns them into observable text and flags for data
 * binding. loadHouse starts the house and member requests together and fires mLoadHouseLiveData
 * only after both have finished, on success or failure, using the two finished flags and
 * checkResult. Delete, ownership transfer and rename each send one request and report back through
 * the loading state, toasts, finish or a returned live data. refreshHouseUser sorts the members,
 * fills two member tabs and builds the transfer candidate lists shown through
 * transferPermissionInfo and hasTransferBool.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.bean.LocationBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.TabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class HouseDetailViewModel extends MBaseViewModel {
    private static final String TAG = "HouseDetailViewModel";
    /**
     * Set from the loaded house and true only when its roleType is 1. refreshHouseUser reads it to
     * decide whether transfer is offered.
     */
    public ObservableBoolean isSuperManager;

    /**
     * Must be set by the caller before loadHouse or any request, because every call here sends it
     * as the house id.
     */
    public long mHouseId;
    public int mRoleType;
    public HouseBean mHouseBean;
    public List<HouseUserBean> mHouseUserList;

    /**
     * Parallel to mTransferUserNameList, so entry i of the name list labels user i here.
     * refreshHouseUser rebuilds both, and neither includes the current user.
     */
    public List<HouseUserBean> mTransferUserList;

    public ObservableField<String> houseName;
    public ObservableField<String> zoneInfo;
    public ObservableBoolean hasZoneBool;

    public ObservableField<String> locationInfo;
    public ObservableBoolean hasLocationBool;

    public ObservableField<String> transferPermissionInfo;
    public ObservableBoolean hasTransferBool;

    public List<String> mTransferUserNameList;


    /**
     * Shared result of loadHouse. It fires once per load after both requests complete, and never
     * when mHouseId is not positive.
     */
    public SingleLiveData<Void> mLoadHouseLiveData = new SingleLiveData<>();
    /**
     * loadHouse sets this to false, and the matching callback sets it to true on success or
     * failure. checkResult needs both flags true.
     */
    private boolean isLoadHouseInfoFinished;
    private boolean isLoadHouseUserFinished;

    public HouseDetailViewModel(Application application) {
        super(application);
        houseName = new ObservableField<>();
        zoneInfo = new ObservableField<>();
        hasZoneBool = new ObservableBoolean();

        // Stays as the default prompt until refreshLocation gets a non-empty location, because an
        // empty location never overwrites it.
        locationInfo = new ObservableField<>("未设置家庭信息");
        hasLocationBool = new ObservableBoolean();

        transferPermissionInfo = new ObservableField<>("请选择");
        hasTransferBool = new ObservableBoolean();

        isSuperManager = new ObservableBoolean();
    }

    public SingleLiveData<Void> loadHouse() {
        // With no valid id, no request is sent and the returned live data does not fire.
        if (mHouseId <= 0) {
            return mLoadHouseLiveData;
        }
        isLoadHouseInfoFinished = false;
        isLoadHouseUserFinished = false;
        showLoading();
        // Passing false routes both completions through checkResult instead of letting each hide
        // the loading state. The single loading indicator therefore ends only when the slower
        // request returns.
        getHouseInfo(false);
        getHouseUser(false);
        return mLoadHouseLiveData;
    }

    private void checkResult() {
        // The order of completion does not matter, because whichever callback finishes second sees
        // both flags true and ends the load.
        if (isLoadHouseInfoFinished && isLoadHouseUserFinished) {
            hideLoading();
            mLoadHouseLiveData.call();
        }
    }

    /**
     * With isShowLoading true this runs as a standalone refresh that manages its own loading
     * state. With false it is part of loadHouse and reports through checkResult.
     */
    public void getHouseInfo(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getHouse(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        isLoadHouseInfoFinished = true;
                        HouseInfo houseInfo = houseInfoBaseResponse.getData();
                        // A null payload still counts as finished, but it leaves mHouseBean, the
                        // cache and the bound fields unchanged.
                        if (houseInfo == null) {
                            showToast("暂无房屋信息");
                        } else {
                            mHouseBean = houseInfo.getAppUserHouse();
                            mRoleType = mHouseBean.getRoleType();
                            isSuperManager.set(mHouseBean.getRoleType() == 1);

                            List<FloorBean> floorList = houseInfo.getFloorList();
                            List<ZoneBean> zoneList = houseInfo.getZoneList();
                            // The old floors and zones of this house are deleted before the new
                            // lists are added, so rows removed on the server do not stay in the
                            // local cache.
                            localModel.deleteFloorList(mHouseId);
                            localModel.deleteZoneList(mHouseId);
                            localModel.addHouse(mHouseBean);
                            localModel.addFloorList(floorList);
                            localModel.addZoneList(zoneList);
                            refreshHouse(mHouseBean, zoneList);
                        }
                        if (isShowLoading) {
                            hideLoading();
                        } else {
                            checkResult();
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        // Failure also marks the request finished; without this, loadHouse would
                        // never fire mLoadHouseLiveData.
                        isLoadHouseInfoFinished = true;
                        showToast(errorMsg);
                        if (isShowLoading) {
                            hideLoading();
                        } else {
                            checkResult();
                        }
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * The returned live data fires only for a standalone call (isShowLoading true) that succeeds.
     * Inside loadHouse, completion is signalled through mLoadHouseLiveData instead, and on failure
     * nothing fires.
     */
    public SingleLiveData<Void> getHouseUser(boolean isShowLoading) {
        SingleLiveData<Void> liveData = new SingleLiveData<>();

        if (isShowLoading) {
            showLoading();
        }
        ObserverCallback<BaseResponse<List<HouseUserBean>>> callback = httpModel.getHouseUserList(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseUserBean>> listBaseResponse) {
                        isLoadHouseUserFinished = true;
                        // Stored unsorted; refreshHouseUser sorts it in place when the members are
                        // shown.
                        mHouseUserList = listBaseResponse.getData();
                        if (isShowLoading) {
                            hideLoading();
                            liveData.call();
                        } else {
                            checkResult();
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        isLoadHouseUserFinished = true;
                        showToast(errorMsg);
                        if (isShowLoading) {
                            hideLoading();
                        } else {
                            checkResult();
                        }
                    }
                });
        httpModel.addCallback(callback);

        return liveData;
    }

    public void deleteHouse() {
        showLoading();
        // Removes the current app user's link to this house on the server. The local record is
        // dropped only on success, in deleteSuccess.
        ObserverCallback<BaseResponse> callback = httpModel.deleteUserHouse(pref.getAppUserId(), mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        deleteSuccess();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void deleteSuccess() {
        // The default flag is read before the local delete. If the removed house was the default,
        // a new default is fetched before the screen closes; otherwise the screen closes at once.
        boolean isDefault = mHouseBean.getDefaultFlag() == 1;
        localModel.deleteHouse(mHouseId);
        showToast("删除成功");
        if (isDefault) {
            getDefaultHouse();
        } else {
            hideLoading();
            finish();
        }
    }

    /**
     * Both outcomes close the screen, and on failure dealDefaultHouse receives null instead of a
     * house.
     */
    public void getDefaultHouse() {
        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        hideLoading();
                        HouseInfo data = response.getData();
                        dealDefaultHouse(data, true);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        dealDefaultHouse(null, true);
                        finish();
                    }
                });
        httpModel.addCallback(callback);
    }

    public SingleLiveData<Boolean> transferHouseUser(HouseUserBean houseUserBean) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // A null member sends no request, and the returned live data never fires.
        if (houseUserBean == null) return liveData;

        showLoading();
        ObserverCallback<BaseResponse> callback = httpModel
                .transferHouseUser(houseUserBean.getAppUserId(), mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // Only success posts true. On failure a toast is shown and no value is
                        // posted.
                        liveData.setValue(true);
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
     * 修改房屋信息
     *
     * @param houseName    房屋名称
     * @param address      省市信息
     */
    public void changeHouseInfo(
            String houseName,
            String address,
            String seasonMonth,
            String sunWork
    ) {
        // An empty name stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(houseName)) {
            showToast("请输入房屋名称");
            return;
        }

        showLoading();
        ObserverCallback<BaseResponse> callback = httpModel.modifyHouse(
                mHouseId, houseName, address, seasonMonth, sunWork)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success only ends loading. The cached house and bound fields keep their
                        // old values until refresh or loadHouse reloads them.
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    public void refresh(){
        // Rebuilds the bound fields from the local cache alone, without a network call.
        mHouseBean = localModel.getHouse(mHouseId);
        List<ZoneBean> zoneList = localModel.getZoneList(mHouseId);
        refreshHouse(mHouseBean, zoneList);
    }

    public void refreshHouse(HouseBean houseBean, List<ZoneBean> zoneInfoList) {
        // A null house leaves houseName and the location fields as they were, but the zone fields
        // are still updated.
        if (houseBean != null) {
            houseName.set(houseBean.getHouseName());
            refreshLocation(houseBean.getHousePosition());
        }
        if (zoneInfoList != null && zoneInfoList.size() > 0) {
            // For example, a list of 3 zones gives 共3个房间 and sets hasZoneBool to true. A null or
            // empty list shows the no-rooms text instead.
            zoneInfo.set(String.format(Locale.getDefault(), "共%d个房间", zoneInfoList.size()));
            hasZoneBool.set(true);
        } else {
            zoneInfo.set("暂无房间");
            hasZoneBool.set(false);
        }
    }

    public void refreshLocation(String location) {
        try {
            // The stored position is JSON. Any parse error is caught, and the raw string is then
            // kept as the displayed location.
            LocationBean locationBean = JSONObject.parseObject(location, LocationBean.class);
            if (locationBean != null) {
                StringBuilder builder = new StringBuilder();
                String province = locationBean.getProvince();
                String city = locationBean.getCity();
                // The province is shown only when both parts are present and differ ignoring case.
                // Province Guangdong with city Shenzhen gives Guangdong Shenzhen, while Beijing
                // with Beijing gives just Beijing.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)
                        && !province.equalsIgnoreCase(city)) {
                    builder.append(province);
                    builder.append(" ");
                }
                if (!TextUtils.isEmpty(city)) {
                    builder.append(city);
                }
                // If the parsed object has no city, location becomes empty. locationInfo then
                // keeps its previous text and hasLocationBool becomes false.
                location = builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(location)) {
            locationInfo.set(location);
        }
        hasLocationBool.set(!TextUtils.isEmpty(location));
    }

    /**
     * Must run after getHouseInfo has set isSuperManager, because the transfer text and flag
     * depend on it. It also sorts houseUserList in place.
     */
    public void refreshHouseUser(
            List<HouseUserBean> houseUserList,
            TabView tabMember1,
            TabView tabMember2) {
        if (houseUserList == null) {
            return;
        }
        // 根据角色从高往低排序
        Collections.sort(houseUserList, new Comparator<HouseUserBean>() {
            @Override
            public int compare(HouseUserBean o1, HouseUserBean o2) {
                // Sorts by ascending roleType, so lower numbers come first and a roleType 1 super
                // manager precedes members with larger values.
                return o1.getRoleType() - o2.getRoleType();

            }
        });

        // Only the first two members after sorting are shown, and a tab with no member is hidden.
        if (houseUserList.size() >= 1) {
            tabMember1.setVisibility(View.VISIBLE);
            String profilePicture1 = houseUserList.get(0).getProfilePicture();
            tabMember1.setTabText(houseUserList.get(0).getMemberName());
            if (TextUtils.isEmpty(profilePicture1)) {
                tabMember1.setTabSrc(R.mipmap.ic_head_default);
            } else {
                tabMember1.setImageUrl(profilePicture1);
            }
        } else {
            tabMember1.setVisibility(View.GONE);
        }

        if (houseUserList.size() >= 2) {
            tabMember2.setVisibility(View.VISIBLE);
            String profilePicture2 = houseUserList.get(1).getProfilePicture();
            tabMember2.setTabText(houseUserList.get(1).getMemberName());
            if (TextUtils.isEmpty(profilePicture2)) {
                tabMember2.setTabSrc(R.mipmap.ic_head_default);
            } else {
                tabMember2.setImageUrl(profilePicture2);
            }
        } else {
            tabMember2.setVisibility(View.GONE);
        }

        mTransferUserList = new ArrayList<>();
        mTransferUserNameList = new ArrayList<>();
        String appUserId = pref.getAppUserId();
        for (HouseUserBean houseUser : houseUserList) {
            // Skips the current user. When no user id is stored, every member is skipped and the
            // transfer list ends up empty.
            if (appUserId == null || appUserId.equalsIgnoreCase(houseUser.getAppUserId())) {
                continue;
            }
            String markName = houseUser.getMarkName();
            String nickName = houseUser.getNickName();
            String mobile = houseUser.getMobile();
            String email = houseUser.getEmail();
            mTransferUserList.add(houseUser);
            // The label falls back from markName to nickName to mobile to email, taking the first
            // non-empty one.
            mTransferUserNameList.add(TextUtils.isEmpty(markName)? (TextUtils.isEmpty(nickName)?
                    (TextUtils.isEmpty(mobile)?email:mobile):nickName):markName);
        }
        // There are three cases. A user who is not a super manager gets the no-permission text. A
        // super manager with at least one other member gets the select prompt, and a super manager
        // alone gets the add-members-first text.
        transferPermissionInfo.set(isSuperManager.get()?
                (mTransferUserList.size()>0)?"请选择":"未设置家庭成员，请先添加":"无操作权限");
        hasTransferBool.set(isSuperManager.get() && mTransferUserList.size()>0);
    }

    /**
     * Uses the same markName, nickName, mobile, email fallback as the transfer labels.
     */
    private String getMemberName(HouseUserBean houseUserBean) {
        String markName = houseUserBean.getMarkName();
        String nickName = houseUserBean.getNickName();
        String mobile = houseUserBean.getMobile();
        String email = houseUserBean.getEmail();
        return TextUtils.isEmpty(markName)? (TextUtils.isEmpty(nickName)?
                (TextUtils.isEmpty(mobile)?email:mobile):nickName):markName;
    }
}
