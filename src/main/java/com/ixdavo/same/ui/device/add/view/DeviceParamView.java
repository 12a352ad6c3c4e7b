/*
 * Provides the parameter form for one device being added or edited, bound to the DeviceBean in
 * data from the base class. refreshUI runs once data is set: it reads the channel from the gateway
 * info, fills in the name and zone, and decides which extra rows appear (the test switch, the
 * colour-mode row and the icon picker). Later changes flow back into data through the name
 * watcher, setZone, syncName, syncZone, updateRgbcwMode, updateIcon and the two updateRtuConfig
 * overloads. The test switch sends live on/off commands through IotHelper.
 */
package com.ixdavo.same.ui.device.add.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.LayoutParamDeviceBinding;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.light.RGBCWModeActivity;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class DeviceParamView extends BaseZoneParamView<DeviceBean> {

    /**
     * Panel devices show a "通道N" channel label instead of the device name.
     */
    private boolean mIsPanel;
    /**
     * In edit mode, the test switch and the colour-mode row are hidden, and the flag is passed on
     * to the icon picker.
     */
    private boolean mIsEdit;
    private boolean isCanChangeIcon;
    private LayoutParamDeviceBinding binding;
    /**
     * Channel cached by refreshUI from the gateway info; it stays 0 when there is none.
     */
    private int devCh;
    /**
     * Set in refreshUI when a colour light has model id HA-RGBCW-MG21J; it turns on the
     * colour-mode row.
     */
    private boolean isRGBCW = false;
    private final BaseActivity activity;

    @SuppressLint("SetTextI18n")
    public DeviceParamView(Context context, boolean isPanel, boolean isEdit) {
        super(context);
        activity = (BaseActivity) context;
        mIsPanel = isPanel;
        mIsEdit = isEdit;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_device, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setDevName(s.toString());
                // For non-panel devices the channel label follows the typed name; panels keep
                // the "通道N" text set in refreshUI.
                if (!mIsPanel) {
                    binding.tvChannel.setText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();
            }
        });

        binding.llRgbcwMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the mode picker the current bitmask from getRgbcwMode.
                RGBCWModeActivity.open(activity, data, getRgbcwMode(), SaveDeviceActivity.RGBCW_MODE_REQUEST_CODE);
            }
        });

        binding.llSelectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIconActivity.open(activity, data, mIsEdit, SaveDeviceActivity.SELECT_ICON_REQUEST_CODE);
            }
        });

        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle sends a real control command to the device; it does not change saved
                // data.
                ctrlDev(isChecked);
            }
        });

    }

    @Override
    public void setZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(floor.getFloorName() + "-" + zone.getZoneName());
    }

    /**
     * setText on etName fires the watcher, which skips tvChannel for panels. tvChannel is
     * therefore also set directly, so panels show the name too.
     */
    public void syncName(String name) {
        data.setDevName(name);
        binding.etName.setText(name);
        binding.tvChannel.setText(name);
    }

    public void syncZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(floor.getFloorName() + "-" + zone.getZoneName());
    }

    public int getDevCh() {
        return devCh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshUI() {
        // Hidden early on. The non-edit branch below may show it again, while edit mode keeps it
        // hidden.
        if (!isCanTest()) {
            binding.sbSwitch.setVisibility(GONE);
        }

        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        // With gateway channel 3 the label becomes "通道3". Without gateway info it is just "通道",
        // and devCh keeps its earlier value.
        String channel = "通道";
        if (gatewayDeviceInfo != null) {
            devCh = gatewayDeviceInfo.getDevCh();
            channel += devCh;
        }

        if (mIsPanel) {
            binding.tvChannel.setText(channel);
        } else {
            binding.tvChannel.setText(data.getDevName());
        }
        loadZone(data.getZoneUid());
        binding.etName.setText(data.getDevName());

        String devType = data.getDevType();
        if (mIsEdit) {
            binding.sbSwitch.setVisibility(GONE);
            binding.llRgbcwMode.setVisibility(GONE);
        } else {
            binding.sbSwitch.setVisibility(isCanTest() ? VISIBLE : GONE);
            // isRGBCW is recomputed only for colour lights, so other types keep the value it
            // already had.
            if (DeviceUtils.isColorLight(devType)) {
                isRGBCW = data.getModelId().equals("HA-RGBCW-MG21J");
            }
            if (isRGBCW) {
                binding.llRgbcwMode.setVisibility(VISIBLE);
                binding.tvRgbcwMode.setText(getRgbcwModeName());
            } else {
                binding.llRgbcwMode.setVisibility(GONE);
            }
        }

        // Only lights, curtains and plugs get a selectable icon, drawn from the custom icon stored
        // in data.
        isCanChangeIcon = DeviceUtils.isLight(devType) || DeviceUtils.isCurtain(devType) || DeviceUtils.isPlug(devType);
        if (isCanChangeIcon) {
            int customIcon = DeviceUtils.getCustomIcon(data);
            binding.ivIcon.setImageResource(DeviceIconManager.loadCustomIcon(customIcon, data.getDevType()));
            binding.llSelectIcon.setVisibility(VISIBLE);
        } else {
            binding.llSelectIcon.setVisibility(GONE);
        }

    }

    /**
     * Does nothing when data has no gateway info.
     */
    public void updateRtuConfig(String busUid) {
        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            gatewayDeviceInfo.setBusUid(busUid);
        }
    }


    /**
     * Copies the config profiles and the bus uid from another bean. The bus uid is copied only
     * when both beans have gateway info, and no other gateway fields change.
     */
    public void updateRtuConfig(DeviceBean deviceBean) {
        data.setConfigsProfiles(deviceBean.getConfigsProfiles());
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            String busUid = gatewayDeviceInfo.getBusUid();
            GatewayDeviceInfo dataGatewayInfo = data.getGatewayDeviceInfo();
            if (dataGatewayInfo != null) {
                dataGatewayInfo.setBusUid(busUid);
            }
        }
    }

    // mode: 1 = RGB, 2 = color temperature, 3 = both
    public void updateRgbcwMode(int position) {
        // The list is edited in place and then set back on data. Position 3 adds all three keys
        // without removing any, and any other position leaves the list unchanged before the label
        // refresh.
        List<String> reports = data.getReports();
        if (position == 1) {
            if (!reports.contains("colorX")) {
                reports.add("colorX");
            }
            if (!reports.contains("colorY")) {
                reports.add("colorY");
            }
            if (reports.contains("colorTemperature")) {
                reports.remove("colorTemperature");
            }
        } else if (position == 2) {
            if (!reports.contains("colorTemperature")) {
                reports.add("colorTemperature");
            }

            if (reports.contains("colorX")) {
                reports.remove("colorX");
            }
            if (reports.contains("colorY")) {
                reports.remove("colorY");
            }

        } else if (position == 3) {
            if (!reports.contains("colorX")) {
                reports.add("colorX");
            }
            if (!reports.contains("colorY")) {
                reports.add("colorY");
            }

            if (!reports.contains("colorTemperature")) {
                reports.add("colorTemperature");
            }

        }
        data.setReports(reports);
        binding.tvRgbcwMode.setText(getRgbcwModeName());

    }


    @SuppressLint("SetTextI18n")
    public void updateIcon(int newCustomImage) {
        // Merges the icon number into the existing extra JSON, or into a new object when there is
        // none, so other keys are kept.
        JSONObject jsonObject = JSONObject.parseObject(data.getExtraJson());
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        jsonObject.put(KeyConstant.KEY_CUSTOM_IMAGE, newCustomImage);
        data.setExtraJson(jsonObject.toJSONString());
        binding.ivIcon.setImageResource(DeviceIconManager.loadCustomIcon(newCustomImage, data.getDevType()));
    }


    /**
     * Air switches are excluded. Any other device is testable only when its reports include state
     * or powerOn.
     */
    private boolean isCanTest() {
        if (DeviceUtils.isAirSwitch(data.getDevType())) {
            return false;
        }
        List<String> reports = data.getReports();
        return reports != null && (reports.contains("state") || reports.contains("powerOn"));
    }

    /**
     * Builds the bitmask that matches updateRgbcwMode's positions. colorX together with colorY
     * sets bit 1 and colorTemperature sets bit 2, so all three give 3. colorX without colorY sets
     * nothing.
     */
    private int getRgbcwMode() {
        List<String> reports = data.getReports();
        if (reports == null) {
            return 0;
        }
        int mode = 0;
        if (reports.contains("colorX") && reports.contains("colorY")) {
            mode = mode | 0x01;
        }
        if (reports.contains("colorTemperature")) {
            mode = mode | 0x02;
        }
        return mode;
    }

    /**
     * Joins one label per supported mode with commas, for example "RGB调色灯,双色温调光灯" when both are
     * present. Null reports give an empty string.
     */
    private String getRgbcwModeName() {
        List<String> reports = data.getReports();
        StringBuilder builder = new StringBuilder();
        if (reports == null) {
            return "";
        }
        if (reports.contains("colorX") && reports.contains("colorY")) {
            builder.append("RGB调色灯");
            builder.append(",");
        }
        if (reports.contains("colorTemperature")) {
            builder.append("双色温调光灯");
            builder.append(",");
        }
        // strip the trailing separator
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }


    /**
     * Returns without sending anything when there is no gateway info. The first matching type
     * wins: air conditioner, fresh-air and heater types use ctrlDev485 with a type name and 1/0,
     * and music uses ctrlMusicPlay. Any other type gets an "On"/"Off" state through ctrlDev.
     */
    public void ctrlDev(boolean isOpen) {
        String devType = data.getDevType();
        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            return;
        }
        if (DeviceUtils.isAir(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirCondition", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isFresh(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirFresh", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isHeat(devType)) {
            IotHelper.getInstance().ctrlDev485(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), "AirHeater", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isMusic(devType)) {
            IotHelper.getInstance().ctrlMusicPlay(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), isOpen ? 1 : 0, null);
        } else {
            String state = isOpen ? "On" : "Off";
            IotHelper.getInstance().ctrlDev(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), state, null);
        }
    }
}
