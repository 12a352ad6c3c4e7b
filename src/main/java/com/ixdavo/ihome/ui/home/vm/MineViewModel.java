/*
 * Fills the profile page. Each method writes its result straight into the views passed in. The
 * user's profile and the count of connected panels come from the server, moved to the main thread
 * by RxUtils.io2main, while room and device counts for the current house come from the local
 * cache. Failed requests are ignored, so the views keep whatever they showed before.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.media.engine.impl.GlideEngine;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;
import java.util.Locale;

public class MineViewModel extends MBaseViewModel {
    /**
     * Null until getUserInfo succeeds; each success overwrites it, even with null data.
     */
    public UserBean userBean;

    public MineViewModel(@NonNull Application application) {
        super(application);
    }


    public void getUserInfo(TextView tvNickname, ImageView ivAvatar) {
        ObserverCallback<BaseResponse<UserBean>> observerCallback = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<UserBean> userBeanBaseResponse) {
                        userBean = userBeanBaseResponse.getData();
                        if(userBean != null) {
                            // TextUtils.isEmpty covers both null and empty URLs, which fall back
                            // to the default head image.
                            if (TextUtils.isEmpty(userBean.getProfilePicture())) {
                                ivAvatar.setImageResource(R.mipmap.ic_head_default);
                            } else {
                                // Loads with the application context, so the request is not tied
                                // to an activity.
                                new GlideEngine().loadImage(getApplication(), ivAvatar, userBean.getProfilePicture());
                            }
                            tvNickname.setText(userBean.getNickName());
                        }
                    }
                    @Override
                    public void onFail(String code, String errMsg) {

                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void getHouseInfo(TextView tv_zone_info) {
        // Zero when no default house is stored; the local queries are then made for id 0.
        long houseId = pref.getHouseId();
        List<ZoneBean> zoneList = localModel.getZoneList(houseId);
        List<DeviceBean> deviceList = localModel.getDeviceList(houseId);
        // A null list counts as 0. With 3 zones and 12 devices the text reads "共3个房间  12个设备".
        int zoneSize = zoneList != null ? zoneList.size() : 0;
        int deviceSize = deviceList != null ? deviceList.size() : 0;
        tv_zone_info.setText(String.format(Locale.getDefault(), "共%d个房间  %d个设备", zoneSize, deviceSize));
    }

    public void getFindPhoneInfo(TextView tv_connect_count) {
        ObserverCallback<BaseResponse<List<PadBean>>> observerCallback = httpModel.getPadList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<PadBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<PadBean>> listBaseResponse) {
                        // Counts the entries in the returned list; with 2 entries the text reads
                        // "已连接2台中控屏".
                        int size = listBaseResponse.getData().size();
                        tv_connect_count.setText(String.format(Locale.getDefault(),"已连接%d台中控屏", size));
                    }
                    @Override
                    public void onFail(String code, String errMsg) {

                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
