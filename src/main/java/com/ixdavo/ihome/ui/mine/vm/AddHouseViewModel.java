/*
 * Collects a new house's settings and room names from the add-house screens, then submits them.
 * zoneList holds the rooms the user picked. getCommonZoneNameList merges ten built-in room names
 * with customZoneList, getCommonZoneList marks which of those are already picked, and getZoneName
 * builds a short summary. addHouse validates the input and posts it to the server. It then
 * replaces the house's cached floors and rooms in the local store with the server's reply, and
 * either reloads the default house (when isFromHome) or closes the screen.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AddHouseViewModel extends MBaseViewModel {
    public String sunTime; //日照
    public String seasonMonth; //季节月份
    public String housePosition; //地区
    public String province; //省
    public String city; //市
    /**
     * When true, a successful add is followed by getDefaultHouse before the screen finishes,
     * instead of finishing at once.
     */
    public boolean isFromHome;
    /**
     * Picked room names in insertion order; getZoneName and getCommonZoneList read it, and
     * addHouse sends it as is, so it must hold at least one name before submitting.
     */
    public List<String> zoneList = new ArrayList(); //添加的房间
    public List<String> customZoneList = new ArrayList(); //自定义区域


    public AddHouseViewModel(Application application) {
        super(application);
    }

    /**
     * 获取默认房间和自定义房间
     *
     * @return
     */
    public List<String> getCommonZoneNameList() {
        // A fresh list is built on each call, so changes made by a caller do not carry over;
        // custom names are appended after the ten defaults and duplicates are kept.
        List<String> zoneList = new ArrayList<>();
        zoneList.add("客厅");
        zoneList.add("餐厅");
        zoneList.add("主卧");
        zoneList.add("次卧");
        zoneList.add("儿童房");
        zoneList.add("老人房");
        zoneList.add("书房");
        zoneList.add("厨房");
        zoneList.add("卫生间");
        zoneList.add("阳台");
        if (customZoneList != null) {
            for (String it : customZoneList) {
                zoneList.add(it);
            }
        }
        return zoneList;
    }

    // 判断多添加界面输入的是否为默认房间
    public boolean isCommonZone(String itemZoneName) {
        // Custom names count as common here as well, since they are part of the merged list.
        return getCommonZoneNameList().contains(itemZoneName);
    }

    /**
     * 获取默认房间列表
     *
     * @return
     */
    public List<ZoneNameBean> getCommonZoneList() {
        List<String> itemList = getCommonZoneNameList();
        List<ZoneNameBean> commonZoneList = new ArrayList<>();
        for (String item : itemList) {
            commonZoneList.add(new ZoneNameBean(item));
        }
        // Counts picked names that matched an entry; once the count reaches the list size, the
        // remaining picked names are not checked.
        int addCommonZoneCount = 0;
        for (String addZoneName : zoneList) {
            if (addCommonZoneCount >= commonZoneList.size()) {
                return commonZoneList;
            }
            // Each picked name is compared with every entry, so a picked name outside the list
            // selects nothing; e.g. picked ["客厅", "Garage"] selects only the 客厅 entry.
            for (ZoneNameBean commonZoneBean : commonZoneList) {
                if (addZoneName.equals(commonZoneBean.getZoneName())) {
                    commonZoneBean.setSelect(true);
                    addCommonZoneCount++;
                }
            }
        }
        return commonZoneList;
    }

    /**
     * 取前四个房间名称拼接起来
     *
     * @return
     */
    public String getZoneName() {
        // At most four names are joined with a full-width comma, with "..." added when more exist;
        // e.g. six rooms A to F give "A，B，C，D...", and an empty list gives "".
        boolean isMore = zoneList.size() > 4;
        int count = Math.min(zoneList.size(), 4);
        StringBuilder showZoneName = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String zoneName = zoneList.get(i);
            if (i == 0) {
                showZoneName.append(zoneName);
            } else {
                showZoneName.append("，").append(zoneName);
            }
        }
        if (isMore) {
            showZoneName.append("...");
        }

        return showZoneName.toString();
    }

    /**
     * 添加房屋
     *
     * @param houseName
     */
    public void addHouse(String houseName) {
        // Validation runs before showLoading, so rejected input never shows the loading indicator.
        if (TextUtils.isEmpty(houseName)) {
            showToast("请填写房屋名称");
            return;
        }
        if (zoneList.size() == 0) {
            showToast("请添加房间");
            return;
        }

        showLoading();
        // housePosition, sunTime and seasonMonth are sent as they stand and are null unless set
        // earlier.
        ObserverCallback callback = httpModel.addHouse(houseName, housePosition, sunTime, seasonMonth, zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> baseResponse) {
                        hideLoading();
                        showToast("添加成功");
                        HouseInfo houseInfo = baseResponse.getData();
                        HouseBean house = houseInfo.getAppUserHouse();
                        if (house != null) {
                            long houseId = house.getHouseId();
                            List<FloorBean> floorList = houseInfo.getFloorList();
                            // This local shadows the field: it holds the rooms returned by the
                            // server, not the names the user picked.
                            List<ZoneBean> zoneList = houseInfo.getZoneList();
                            // Deleting this houseId's floors and rooms before inserting means the
                            // reply replaces the cached lists rather than adding to them.
                            localModel.deleteFloorList(houseId);
                            localModel.deleteZoneList(houseId);
                            localModel.addHouse(house);
                            localModel.addFloorList(floorList);
                            localModel.addZoneList(zoneList);
                        }

                        // When the reply has no house, nothing is cached, but the screen still
                        // moves on the same way.
                        if (isFromHome) {
                            getDefaultHouse();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Fetches the server's default house and passes it to dealDefaultHouse with true; the screen
     * finishes after both success and failure.
     */
    public void getDefaultHouse() {
        showLoading();
        ObserverCallback callback = httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> houseInfoBaseResponse) {
                        hideLoading();

                        dealDefaultHouse(houseInfoBaseResponse.getData(), true);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        finish();
                    }
                });
        httpModel.addCallback(callback);
    }
}
