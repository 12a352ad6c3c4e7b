/*
 * Reads the state of an air valve device and sends power, mode and wind-speed commands to it
 * through `IotHelper`. `readDev` runs on each resume, parses the device report into the
 * observables and `mReportAirQualityInfo`, then posts `updateLiveData`. `ctrl`, `changeWindSpeed`
 * and `changeMode` each send one of the three control arguments and pass -1 for the other two.
 * Mode and speed changes are refused while `isOpen` is false. `isOpen` reflects the last read or
 * the last successful power command. `mValveBean` must be set first; `readDev` and `ctrl` do
 * nothing while it is null.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportWuhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;

public class ValveInfoViewModel extends MBaseViewModel {

    public ValveBean mValveBean;
    public ObservableInt mWindSpeed = new ObservableInt();
    public ObservableInt mMode = new ObservableInt();
    public ObservableBoolean isOpen = new ObservableBoolean();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    /**
     * Holds the scaled temperature, CO2 and humidity from the last successful read; power, speed
     * and mode go to the observables instead.
     */
    public ReportWuhengInfo.WuhengValveInfo mReportAirQualityInfo = new ReportWuhengInfo.WuhengValveInfo();

    public ValveInfoViewModel(Application application) {
        super(application);
    }
    @Override
    public void onResume() {
        super.onResume();
        //读取物联数据
        readDev();
    }
    public void readDev() {
        if (mValveBean == null) {
            return;
        }
        int devNo = mValveBean.getDevNo();
        //传感器设备有一个通道号
        int devCh = mValveBean.getDevCh();

        IotHelper.getInstance().readDev(this, devNo, devCh,new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A missing payload or a missing or non-numeric temp fails before any
                        // field is set; updateLiveData is then not posted and a toast is shown.
                        try {
                            //通过jsonObject数据类型转换数据
                            DevReportInfo<ReportWuhengInfo.WuhengValveInfo> devReportInfo = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengValveInfo>>() {});
                            // A null `devReportInfo` is skipped silently, with no toast and no
                            // update post.
                            if(devReportInfo != null){
                                //反馈数据
                                ReportWuhengInfo.WuhengValveInfo info = devReportInfo.getReports();
                                // Temperature arrives as digits scaled by 100, and at most four
                                // characters are used: "2356" gives 23.56, and "23567" is cut to
                                // "2356" and also gives 23.56.
                                if(info.getTemp().length()<=4)
                                    mReportAirQualityInfo.setTemp(String.valueOf((Double.parseDouble(info.getTemp())/100)));
                                else
                                    mReportAirQualityInfo.setTemp(String.valueOf((Double.parseDouble(info.getTemp().substring(0,4))/100)));
                                //获取电机情况
                                isOpen.set(info.getPowerOn() == 1);
                                //获取风速情况
                                mWindSpeed.set(info.getWindSpeed());
                                //获取风扇模式
                                mMode.set(info.getWindMode());
                                mReportAirQualityInfo.setConcnCO2(info.getConcnCO2());

                                // Humidity is also scaled by 100, so 4520 becomes 45.2.
                                mReportAirQualityInfo.setRelativeHumid((((double)info.getRelativeHumid()))/100);
                                // This is posted only after every field has been set, so observers
                                // see a complete reading.
                                updateLiveData.postValue(true);
                            }

                        } catch (Exception exception) {
                            showToast("数据解析失败");
                        }
                    }
                    @Override
                    public void onError(JSONObject jsonObject,String iot,int errCode) {
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });

    }

    public void ctrl(boolean isChecked) {
        if (mValveBean == null) {
            return;
        }
        // Loading is hidden in both callbacks.
        showLoading();

        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh,
                isChecked ? 1 : 0, -1, -1, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        // The switch state changes only after the device confirms, so a failed
                        // command leaves the previous state showing.
                        isOpen.set(isChecked);
                        showToast("控制成功");
                    }
                    @Override
                    public void onError(JSONObject jsonObject,String iot,int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });
    }
    /**
     * 风速等级
     */
    public void changeWindSpeed(int speed) {
        // `isOpen` only changes through `readDev` or a successful `ctrl`, so a valve that has not
        // been read yet counts as closed.
        if (!isOpen.get()) {
            showToast("请打开风阀开关！");
            return;
        }

        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        // Clamps the speed to the range 1 through 7: 0 becomes 1 and 9 becomes 7.
        int ranges=Math.max(Math.min(speed,7),1);
        // Shown before the device answers and rolled back on error; mode changes only on
        // success.
        int previousSpeed = mWindSpeed.get();
        mWindSpeed.set(ranges);

        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh,
                -1, -1, ranges, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }
            @Override
            public void onError(JSONObject jsonObject,String iot,int errCode) {
                hideLoading();
                // Restores the speed captured before the optimistic update.
                mWindSpeed.set(previousSpeed);
                showToast(ErrorCode.errorCodeMsg(errCode));
            }
        });
    }

    /**
     * 风速模式
     */
    public void changeMode(int mode) {
        // Uses the same open check as `changeWindSpeed`.
        if (!isOpen.get()) {
            showToast("请打开风阀开关！");
            return;
        }

        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();

        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh,
                -1, mode, -1, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        hideLoading();
                        showToast("控制成功");
                        // Unlike the speed, the mode is not shown before the device answers, so an
                        // error needs no rollback.
                        mMode.set(mode);
                    }
                    @Override
                    public void onError(JSONObject jsonObject,String iot,int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });

    }

}
