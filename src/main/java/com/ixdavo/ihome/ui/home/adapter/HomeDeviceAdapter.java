/*
 * Binds device rows on the home screen. Each bind parses the device's stored report JSON, derives
 * a state through DeviceStateHelper, and sets the label, opacity, selection and icon from it. Air
 * boxes and temperature-humidity sensors not in error 104 swap the icon and label for a readings
 * panel filled from the same JSON, with setAirQualityLevel colouring the PM2.5 grade. Zone text
 * comes from the LocalRepository given at construction.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;

public class HomeDeviceAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;

    public HomeDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_home_device);
        this.repository = repository;
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final DeviceBean item) {
        ConstraintLayout clDevice = helper.getView(R.id.cl_device);
        String devType = item.getDevType();
        //专用Wi-Fi设备组装　主机
        boolean hasWifiDev = DeviceUtils.isWifiDevice(devType);
        String reportJson = item.getReportJson();
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportJson);
        int errorCode = item.getErrorCode();
        int stateEnum = DeviceStateHelper.getState(item, reportInfo);
        String state = DeviceStateHelper.getStateName(item, reportInfo);
        // Reset on every bind because rows are reused; only error 104 below turns it red.
        helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.text_level1));
        // Dedicated Wi-Fi devices show no state text and full opacity whatever their state or
        // error code.
        if (hasWifiDev) {//专用Wi-Fi设备组装　主机
            state = "";
            clDevice.setAlpha(1.0f);
        } else {
            if (stateEnum == -1) {//离线
                state = "离线";
                clDevice.setAlpha(0.5f);
            } else {
                clDevice.setAlpha(1.0f);
            }
            // Error codes override the online label: an offline device with error 5 keeps opacity
            // 0.5 but shows no text, while error 104 shows the red deleted label at 0.5 whether
            // online or not.
            if (errorCode != 0) {
                if (errorCode == 104) {
                    clDevice.setAlpha(0.5f);
                    state = "已删除";
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red));
                } else {
                    state = "";
                }
            }
        }
        helper.setText(R.id.tv_state, state);
        // Only state 1 selects the row; offline (-1) and any other value leave it unselected.
        clDevice.setSelected(stateEnum == 1);
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadHomeIcon(devType, stateEnum, DeviceUtils.getCustomIcon(item)));
        // A deleted (104) air box or sensor takes the plain branch, showing its icon and deleted
        // label instead of readings.
        if ((DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) && errorCode != 104) {
            clDevice.setBackgroundResource(R.drawable.shape_home_dev_item_air_quality);
            helper.setVisible(R.id.cl_detail, true);
            helper.setVisible(R.id.iv_device, false);
            helper.setVisible(R.id.tv_state, false);
            // A null result leaves the values blank and, for air boxes, hides the grade.
            ReportAirQualityInfo airQualityInfo = DeviceStateHelper.getReportAirQualityInfo(reportJson);
            if (DeviceUtils.isAirBox(devType)) {//空气盒子
                helper.setText(R.id.tv_unit, "μg/m³");
                helper.setText(R.id.tv_item, "");
                helper.setText(R.id.tv_item_unit, "PM2.5");
                if (airQualityInfo != null) {
                    int airQualityInt = AirInfoHelper.getQualityInt(airQualityInfo.getAirQuality());
                    int pm25Int = AirInfoHelper.getPm25Int(airQualityInfo.getConcnPM2Dot5());
                    setAirQualityLevel(helper.getView(R.id.tv_grade), airQualityInt, pm25Int);
                    helper.setVisible(R.id.tv_grade, true);
                    helper.setText(R.id.tv_value, pm25Int + "");
                } else {
                    helper.setVisible(R.id.tv_grade, false);
                    helper.setText(R.id.tv_value, "");
                }
            } else if (DeviceUtils.isTempHumSen(devType)) {//温湿度传感器
                helper.setVisible(R.id.tv_grade, false);
                helper.setText(R.id.tv_unit, "℃");
                helper.setText(R.id.tv_item_unit, "%RH");
                if (airQualityInfo != null) {
                    String temp = AirInfoHelper.getTempFormat(airQualityInfo.getTemp());
                    String humidity = AirInfoHelper.getHumidityFormat(airQualityInfo.getRelativeHumid());
                    helper.setText(R.id.tv_value, temp);
                    helper.setText(R.id.tv_item, humidity);
                } else {
                    helper.setText(R.id.tv_value, "");
                    helper.setText(R.id.tv_item, "");
                }
            }
        } else {
            // Sets back every view the readings branch changed, since a reused row may last have
            // shown readings.
            clDevice.setBackgroundResource(R.drawable.selector_dev_item);
            helper.setVisible(R.id.cl_detail, false);
            helper.setVisible(R.id.iv_device, true);
            helper.setVisible(R.id.tv_state, true);
        }
        helper.setText(R.id.tv_device_name, item.getDevName());
        String zoneInfo = repository.getZoneInfo(item.getHouseId(), item.getZoneUid());
        helper.setText(R.id.tv_zone, zoneInfo);
    }

    /**
     * A positive quality level wins: its grade text is shown and pm25 is replaced by the lowest
     * PM2.5 of that level, so the colour follows the grade, not the reading. Otherwise a
     * non-negative pm25 gives the grade text; if neither holds the text is left as it was. The
     * view is cast to TextView and its background to LevelListDrawable.
     */
    public void setAirQualityLevel(View view, int airQuality, int pm25) {
        if (view == null) return;
        TextView textView = (TextView) view;
        if (airQuality > 0) {
            textView.setText(AirInfoHelper.getQualityGrade(airQuality));
            pm25 = AirInfoHelper.getPm25MinByQuality(airQuality);
        } else if (pm25 >= 0) {
            textView.setText(AirInfoHelper.getPm25Grade(pm25));
        }
        // The level list shows the item whose range holds pm25, so the final pm25 picks the
        // colour; a missing background changes nothing.
        LevelListDrawable drawable = (LevelListDrawable) view.getBackground();
        if (drawable != null) {
            drawable.setLevel(pm25);
        }
    }

    private boolean isNoState(String type) {
        if (DeviceUtils.isBodyPresenceSen(type) ) {
            return true;
        }
        return false;
    }

}
