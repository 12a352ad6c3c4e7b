/*
 * Provides the parameter form for a gateway, bound to the RealDeviceBean in data from the base
 * class. refreshUI parses the gateway extra JSON to decide whether the Wi-Fi, interface-settings
 * and reboot rows appear, and fills in the name, falling back to a model name. When the view is
 * registered as a lifecycle observer in edit mode, each resume calls getWifi, which asks the
 * gateway for its network settings and caches the name and key. The Wi-Fi row hands that cache to
 * SetGatewayWifiActivity. Reboot taps are only forwarded to OnGatewayViewCallback.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.databinding.LayoutParamGatewayBinding;
import com.ixdavo.same.ui.device.add.SetGatewayWifiActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.utils.DeviceUtils;

public class GatewayParamView extends BaseZoneParamView<RealDeviceBean> implements LifecycleObserver {

    private LayoutParamGatewayBinding binding;
    private boolean isEdit;
    /**
     * Kept in a field because refreshUI changes it only when extra data exists.
     */
    private boolean isShowWifi;
    private boolean isShowInterface;
    /**
     * Filled by getWifi and passed to the Wi-Fi screen. Both stay null until a query reports en
     * equal to 1.
     */
    private String wifiName;
    private String password;
    private OnGatewayViewCallback mOnGatewayViewCallback;

    public interface OnGatewayViewCallback {

        void onReboot();
    }

    public void setOnGatewayViewCallback(OnGatewayViewCallback onGatewayViewCallback) {
        mOnGatewayViewCallback = onGatewayViewCallback;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Only edit mode queries the Wi-Fi settings, and getWifi also returns early while data is
        // not set.
        if (isEdit) {
            getWifi();
        }
    }

    public GatewayParamView(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_gateway, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setDevName(s.toString());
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
        binding.llNet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SetGatewayWifiActivity.open(v.getContext(), data.getIeeeAddr(), wifiName, password);
            }
        });
        binding.llInterface.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GatewaySettingActivity.open(getContext(), getGatewayInfo());
            }
        });

        binding.llReboot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, a reboot tap does nothing.
                if (mOnGatewayViewCallback != null) {
                    mOnGatewayViewCallback.onReboot();
                }
            }
        });

    }

    @Override
    public void setZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(floor.getFloorName() + "-" + zone.getZoneName());
    }

    @Override
    public void refreshUI() {
        String json = data.getExtraJson();
        GatewayExtra extra = TextUtils.isEmpty(json) ? null : JSONObject.parseObject(json, GatewayExtra.class);
        // This method only makes rows visible; it never hides them.
        boolean showInterface = false;
        if (extra != null) {
            // Wi-Fi setup appears only outside IS_BUILD builds, in edit mode, and for gateways
            // whose extra says Wi-Fi is supported.
            isShowWifi = !SameConfig.IS_BUILD && isEdit && extra.isSupportWifi();
            showInterface = extra.getType() == 100;
        }
        if (showInterface) {
            // An extra type of 100 shows the reboot row in any build, but shows the interface row
            // only in IS_BUILD builds.
            if (SameConfig.IS_BUILD) {
                binding.tvInterfaceTitle.setVisibility(VISIBLE);
                binding.llInterface.setVisibility(VISIBLE);
            }
            binding.tvReboot.setVisibility(VISIBLE);
            binding.llReboot.setVisibility(VISIBLE);
        }
        if (isShowWifi) {
            binding.tvNetTitle.setVisibility(VISIBLE);
            binding.llNet.setVisibility(VISIBLE);
        }
        loadZone(data.getZoneUid());
        DiscoverInfo discoverInfo = data.getDiscoverInfo();
        String name = data.getDevName();
        // An empty name falls back to the model name for the limit taken from discover info, or
        // from GatewayBindData when there is no discover info.
        if (TextUtils.isEmpty(name)) {
            name = discoverInfo != null ? DeviceUtils.getGatewayModelName(discoverInfo.getLimit()) : DeviceUtils.getGatewayModelName(GatewayBindData.limit);
        }
        binding.etName.setText(name);
    }

    public void setHint(String text) {
        binding.etName.setHint(text);
    }

    /**
     * Builds a new object on each call, using the IEEE address as the udid.
     */
    public GwGatewayInfo getGatewayInfo() {
        GwGatewayInfo info = new GwGatewayInfo();
        info.setName(data.getDevName());
        info.setUdid(data.getIeeeAddr());
        return info;
    }

    public void getWifi() {
        if (data == null) {
            return;
        }
        String ieeeAddr = data.getIeeeAddr();
        // Messages are addressed from the app's IoT name to "g_" followed by the gateway's IEEE
        // address.
        IotHelper.getInstance()
                .setFromTo(IotConfig.devIotName, "g_" + ieeeAddr)
                .getWifi(this, ieeeAddr, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The label and cache are updated on the main looper, the thread where
                        // view changes must happen.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String essid = object.getString("essid");
                                String psk = object.getString("psk");
                                int status = object.getInteger("en");
                                // Only en equal to 1 updates the label and the cache; any other
                                // value leaves both unchanged.
                                if (status == 1) {
                                    binding.tvNet.setText("已配置WiFi：" + essid);
                                    wifiName = essid;
                                    password = psk;
                                }

                            }
                        });
                    }

                    // Errors are ignored, so the previous label and cached credentials stay in
                    // place.
                    @Override
                    public void onError(JSONObject errorObject, String action, int errorCode) {

                    }
                });
    }
}
