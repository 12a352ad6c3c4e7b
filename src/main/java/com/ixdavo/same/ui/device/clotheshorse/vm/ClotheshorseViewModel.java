/*
 * Keeps the clothes-rack state for the device screen and sends its control commands through
 * IotHelper. loadBasicInfo sets the capability flags from the device's function names, and
 * devInfoDealer copies each parsed report into the observable fields, then posts updateLiveData
 * with the push flag. Every ctrl method calls setCtrlState(true) before its request and
 * setCtrlResult on either reply; the toggles aim for the opposite of the current flag and write it
 * only in onSuccess, so a failed command leaves local state as it was.
 */
package com.ixdavo.same.ui.device.clotheshorse.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportClotheshorseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

import java.util.List;

public class ClotheshorseViewModel extends DeviceViewModel {
    public ClotheshorseViewModel(Application application) {
        super(application);
    }

    /**
     * These stay false until loadBasicInfo finds the matching function name, and while false
     * devInfoDealer skips that mode's fields.
     */
    public ObservableBoolean hasDryer = new ObservableBoolean();
    public ObservableBoolean hasAirDryer = new ObservableBoolean();
    public ObservableBoolean hasDisinfect = new ObservableBoolean();

    public ObservableBoolean mDryerBool = new ObservableBoolean();
    public ObservableInt mDryerTime = new ObservableInt();

    public ObservableBoolean mAirDryerBool = new ObservableBoolean();
    public ObservableInt mAirDryerTime = new ObservableInt();

    public ObservableBoolean mIlluminationBool = new ObservableBoolean();

    public ObservableBoolean mDisinfectBool = new ObservableBoolean();
    public ObservableInt mDisinfectTime = new ObservableInt();
    /**
     * -1 matches none of the position codes 0, 1 and 2, so disinfect is refused until the first
     * report sets a position.
     */
    public ObservableInt mPos = new ObservableInt(-1);

    public static final int MODE_DRY = 1;
    public static final int MODE_AIR_DRY = 2;
    public static final int MODE_ILLUMINATION = 3;
    public static final int MODE_DISINFECT = 4;

    @Override
    public void onResume() {
        super.onResume();
        // The device state is read again each time the screen resumes.
        readDev();
    }

    @Override
    public void devInfoDealer(JSONObject reports, boolean isPush) {
        // The JSONObject is written back to a string so fastjson can parse it into the generic
        // DevReportInfo type kept by the TypeReference subclass.
        DevReportInfo<ReportClotheshorseInfo> report = JSON.parseObject(reports.toJSONString(), new TypeReference<DevReportInfo<ReportClotheshorseInfo>>() {
        });
        if (report != null) {
            ReportClotheshorseInfo info = report.getReports();
            if (info != null) {
                // Fields of a missing capability are not copied and keep their defaults of false
                // and 0; illumination and position are always copied.
                if (hasDryer.get()) {
                    mDryerBool.set(info.getDryer() == 1);
                    mDryerTime.set(info.getDryTime());
                }
                if (hasAirDryer.get()) {
                    mAirDryerBool.set(info.getAirDryer() == 1);
                    mAirDryerTime.set(info.getAirDryTime());
                }
                if (hasDisinfect.get()) {
                    mDisinfectBool.set(info.getDisinfect() == 1);
                    mDisinfectTime.set(info.getDisinfectTime());
                }
                mIlluminationBool.set(info.getIllumination() == 1);
                mPos.set(info.getPos());
            }
        }
        // postValue runs even when report or info is null, so the screen redraws from unchanged
        // fields, and it may be called off the main thread.
        if (isPush) {
            updateLiveData.postValue(true);
        } else {
            updateLiveData.postValue(false);
        }
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        List<String> funcs = bean.getReports();
        // A null list leaves the flags as they were; names must match exactly, so a list holding
        // only dryer shows only the dry control.
        if (funcs != null) {
            hasDryer.set(funcs.contains("dryer"));
            hasAirDryer.set(funcs.contains("airDryer"));
            hasDisinfect.set(funcs.contains("disinfect"));
        }
    }

    public void ctrlMoveState(int motor) {
        showLoading();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMove(this, devNo, devCh, motor, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                hideLoading();
                setCtrlResult(true);
                // Lowering (2) takes the rack off position 1, the only one where disinfect is
                // allowed, so the local disinfect flag is cleared.
                if (motor == 2) {
                    mDisinfectBool.set(false);
                }
            }

            @Override
            public void onError(JSONObject obj, String action, int code) {
                hideLoading();
                setCtrlResult(false, code);
            }
        });
    }

    public void ctrlAirDrySet() {
        showLoading();
        // Trace: with both modes off, isOpen is true and isOpenDry false, so the first slot gets 1
        // and the third -1; with the dryer running the first slot stays 1 and the third gets 0.
        final boolean isOpen = !mAirDryerBool.get();
        boolean isOpenDry = mDryerBool.get();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh,
                isOpenDry || isOpen ? 1 : 0, 30,
                isOpenDry ? 0 : -1, 30, -1, -1, 0, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        setCtrlResult(true);
                        hideLoading();
                        mAirDryerBool.set(isOpen);
                    }

                    @Override
                    public void onError(JSONObject obj, String action, int code) {
                        hideLoading();
                        setCtrlResult(false, code);
                    }
                });
    }

    public void ctrlDrySet() {
        showLoading();
        // Opening sends 1 in the first and third slots and on success also marks air drying on;
        // closing sends -1 and 0 there, leaving the air-dry flag unchanged.
        final boolean isOpen = !mDryerBool.get();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh,
                isOpen ? 1 : -1, 30,
                isOpen ? 1 : 0, 30, -1, -1, 30, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        setCtrlResult(true);
                        hideLoading();
                        mDryerBool.set(isOpen);
                        if (isOpen) {
                            mAirDryerBool.set(isOpen);
                        }
                    }

                    @Override
                    public void onError(JSONObject obj, String action, int code) {
                        hideLoading();
                        setCtrlResult(false, code);
                    }
                });
    }

    public void ctrlIlluminationSet() {
        showLoading();
        final boolean isOpen = !mIlluminationBool.get();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh,
                -1, 0,
                -1, 0, isOpen ? 1 : 0, -1, 0, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        setCtrlResult(true);
                        hideLoading();
                        mIlluminationBool.set(isOpen);
                    }

                    @Override
                    public void onError(JSONObject obj, String action, int code) {
                        // Unlike the other setters, a failed light command also shows the error
                        // code's message as a toast.
                        setCtrlResult(false, code);
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                    }
                });
    }

    public void ctrlDisinfectSet() {
        // The guard runs before showLoading and setCtrlState, so a refused tap changes no state.
        if (mPos.get() != 1) {
            showToast("晾衣架没有升到顶时，开启消毒无效");
            return;
        }
        showLoading();
        final boolean isOpen = !mDisinfectBool.get();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh,
                -1, 0,
                -1, 0, -1, isOpen ? 1 : 0, 30, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        setCtrlResult(true);
                        hideLoading();
                        mDisinfectBool.set(isOpen);
                    }

                    @Override
                    public void onError(JSONObject obj, String action, int code) {
                        hideLoading();
                        setCtrlResult(false, code);
                    }
                });
    }
}
