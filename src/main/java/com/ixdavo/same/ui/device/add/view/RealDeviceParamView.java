/*
 * Edit panel for a physical device: name, floor-zone, and, outside child mode, bus (RTU) selection
 * and panel settings. Constructor flags decide which sections show: child views hide bus, test and
 * settings; the bus row appears only when editing with IS_BUILD and a bus change. setData then
 * picks the test tip from the first sub-device's reports. Under IS_BUILD it starts async reads
 * through IotHelper: the device profile fills mPanelSetBean and reveals the settings row, and when
 * editing the RTU's serial settings fill the bus label. Name and zone edits go to
 * onDeviceParamListener unless the device is a panel, while mRtuDevUid, mConfigs and mPanelSetBean
 * are passed to SelectRtuActivity and PanelSetActivity.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigRtuInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.PanelSetBean;
import com.ixdavo.same.databinding.LayoutParamRealDeviceBinding;
import com.ixdavo.same.ui.device.add.PanelSetActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectRtuActivity;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设备参数视图 -真实设备
 */
public class RealDeviceParamView extends BaseZoneParamView<RealDeviceBean> {

    private static final String TAG = "RealDeviceParamView";

    private boolean isEdit;
    private boolean mIsPanel; //是否是面板
    /**
     * Together with isEdit and IS_BUILD, this decides whether the bus row is shown and the RTU
     * serial settings are read.
     */
    private boolean mHasBusChange = false;// 是否有总线相关变化
    /**
     * Uid of the RTU whose uid matches the first sub-device's busUid; it is passed to
     * SelectRtuActivity.
     */
    private String mRtuDevUid;
    private BaseActivity activity;
    private LayoutParamRealDeviceBinding binding;
    /**
     * Stays null until a profile read succeeds; PanelSetActivity receives whatever value it holds
     * when the row is clicked.
     */
    private PanelSetBean mPanelSetBean;
    private boolean isChildView;
    private String mRtuName;
    /**
     * Serial settings in the form baudrate:databits:stopbits:parity, shown after the RTU name on
     * the bus row.
     */
    private String mConfigs;

    private SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener;

    public void setOnDeviceParamListener(SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener) {
        this.onDeviceParamListener = onDeviceParamListener;
    }

    /**
     * Child form: not editing, not a panel, and no bus change.
     */
    public RealDeviceParamView(Context context, boolean isChildView) {
        this(context, false, false, false, isChildView);
    }

    public RealDeviceParamView(Context context,
                               boolean isEdit,
                               boolean isPanel,
                               boolean hasBusChange) {
        this(context, isEdit, isPanel, hasBusChange, false);
    }

    public RealDeviceParamView(Context context,
                               boolean isEdit,
                               boolean isPanel,
                               boolean hasBusChange,
                               boolean isChildView) {
        super(context);
        // The cast requires a BaseActivity context; the activity is used for the loading indicator
        // and for starting the picker activities.
        activity = (BaseActivity) context;
        this.mIsPanel = isPanel;
        this.isEdit = isEdit;
        this.mHasBusChange = hasBusChange;
        this.isChildView = isChildView;
        LayoutInflater inflater = LayoutInflater.from(context);
        //布局，绑定view
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_param_real_device, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change, including programmatic setText calls from refreshUI and
                // syncName, writes the name into data and, for non-panels, notifies the listener.
                data.setDevName(s.toString());
                if (!mIsPanel) {
                    if (onDeviceParamListener != null) {
                        onDeviceParamListener.onNameChange(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //弹出区域选择
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();
            }
        });
        if (isChildView) {
            binding.llSelectBus.setVisibility(View.GONE);
            binding.tvSelectBusTips.setVisibility(View.GONE);
            binding.tvTestTip.setVisibility(View.GONE);
            binding.tvSetTitle.setVisibility(View.GONE);
            binding.llSet.setVisibility(View.GONE);
            binding.viewIndicator.setVisibility(View.GONE);
        } else {
            // All three conditions must hold for the bus row to show.
            if (isEdit && SameConfig.IS_BUILD && mHasBusChange) {
                binding.llSelectBus.setVisibility(View.VISIBLE);
                binding.tvSelectBusTips.setVisibility(View.VISIBLE);
            } else {
                binding.llSelectBus.setVisibility(View.GONE);
                binding.tvSelectBusTips.setVisibility(View.GONE);
            }
            // Only in edit mode does the bus row get a click handler; in add mode it stays hidden
            // with no handler.
            if (isEdit) {
                binding.tvTestTip.setVisibility(View.GONE);
                binding.viewIndicator.setVisibility(View.VISIBLE);
                //跳转到总线选择界面
                binding.llSelectBus.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RealDeviceBean realDeviceBean = getData();
                        SelectRtuActivity.open(activity, realDeviceBean, mRtuDevUid, mConfigs, SaveDeviceActivity.SELECT_BUS_REQUEST_CODE);
                    }
                });
            }
            //设备参数相关配置的标题的显示与隐藏
            binding.tvSetTitle.setVisibility(View.GONE);
            // Hidden until readDevProfile returns a non-empty config type list; the click handler
            // is attached anyway.
            binding.llSet.setVisibility(View.GONE);
            binding.llSet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PanelSetActivity.open(activity, data, mPanelSetBean, isEdit, SaveDeviceActivity.REQUEST_SET);
                }
            });
        }
    }

    /**
     * Returns true when reports contain "state" or "powerOn"; null or other reports give false.
     */
    public boolean isCanTest(DeviceBean bean) {
        List<String> reports = bean.getReports();
        if (reports != null) {
            if (reports.contains("state")//开关实体灯类型
                    || reports.contains("powerOn")//插座类型
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置指定设备数据
     *
     * @param realDeviceBean 真实设备数据
     */
    @Override
    public void setData(RealDeviceBean realDeviceBean) {
        super.setData(realDeviceBean);
        if (!isChildView) {
            // Only in add mode with at least one sub-device is the choice made: the test tip and
            // the indicator are shown alternately. An empty list keeps the constructor's
            // visibility.
            if (!isEdit) {
                //是否显示测试按钮
                List<DeviceBean> lstDevice = realDeviceBean.getDeviceList();
                if (lstDevice != null) {
                    if (lstDevice.size() > 0) {
                        boolean test = isCanTest(lstDevice.get(0));
                        binding.tvTestTip.setVisibility(test ? VISIBLE : GONE);
                        binding.viewIndicator.setVisibility(test ? GONE : VISIBLE);
                    }
                }
            }
            // Both reads are asynchronous, and their results arrive through callbacks rather than
            // before setData returns.
            if (SameConfig.IS_BUILD) {
                readDevProfile();//主要是设置配置信息
            }
            if (isEdit && SameConfig.IS_BUILD && mHasBusChange) {
                readRtuConfigs();
            }
        }
    }

    /**
     * 设置楼层-区域
     *
     * @param floorBean 楼层
     * @param zoneBean  区域
     */
    @Override
    public void setZone(FloorBean floorBean, ZoneBean zoneBean) {
        // The label joins floor and zone names with a dash, e.g. floor "1F" and zone "Hall" give
        // "1F-Hall".
        data.setZoneUid(zoneBean.getZoneUid());
        binding.tvZone.setText(floorBean.getFloorName() + "-" + zoneBean.getZoneName());
        if (!mIsPanel) {
            if (onDeviceParamListener != null) {
                onDeviceParamListener.onZoneChange(floorBean, zoneBean);
            }
        }
    }

    @Override
    public void refreshUI() {
        loadZone(data.getZoneUid());
        // Setting the text also fires the name watcher, which writes the name back into data.
        binding.etName.setText(data.getDevName());
    }

    /**
     * Like setZone but never calls the listener, so a zone echoed from another view does not loop
     * back.
     */
    public void syncZone(FloorBean floorBean, ZoneBean zoneBean) {
        data.setZoneUid(zoneBean.getZoneUid());
        binding.tvZone.setText(floorBean.getFloorName() + "-" + zoneBean.getZoneName());
    }

    public void syncName(String name) {
        data.setDevName(name);
        // Unlike syncZone, this setText fires the watcher, which still calls the listener for
        // non-panels.
        binding.etName.setText(name);
    }

    public void setShowIndicator(boolean isShowIndicator) {
        binding.viewIndicator.setVisibility(isShowIndicator ? VISIBLE : GONE);
    }

    public void setHint(String strHint) {
        binding.etName.setHint(strHint);
    }

    /**
     * 读取设备配置信息
     */
    public void readDevProfile() {
        // Returns silently when the data, list, first sub-device or its gateway info is missing,
        // so no loading indicator is shown in those cases.
        RealDeviceBean realDeviceBean = getData();
        if (realDeviceBean == null) {
            return;
        }
        List<DeviceBean> lstDevice = realDeviceBean.getDeviceList();
        if (lstDevice == null) {
            return;
        }
        if (lstDevice.size() > 0) {
            DeviceBean deviceBean = lstDevice.get(0);
            if (deviceBean == null) {
                return;
            }
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                return;
            }
            // The loading indicator is hidden in both callbacks.
            activity.showLoading();
            IotHelper.getInstance().readDevProfile(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), new ICallback() {
                @Override
                public void onSuccess(JSONObject data) {
                    activity.hideLoading();
                    // A fresh bean replaces any earlier one on each success.
                    mPanelSetBean = new PanelSetBean();
                    if (data.containsKey("modelId")) {
                        String modelId = data.getString("modelId");
                        mPanelSetBean.setModelId(modelId);
                    }
                    if (data.containsKey("panels")) {
                        JSONObject jsonObject = data.getJSONObject("panels");
                        //设备的通道数
                        if (jsonObject.containsKey("maxCh")) {
                            // maxCh defaults to 16 only when panels exists without it; if panels
                            // is absent, maxCh is left unset.
                            int maxCh = jsonObject.getIntValue("maxCh");
                            mPanelSetBean.setMaxCh(maxCh);
                        } else {
                            mPanelSetBean.setMaxCh(16);
                        }
                        //设备的配置类型数组
                        if (jsonObject.containsKey("cfgDevTypes")) {
                            // The JSON list is copied into an int array, e.g. [1, 2] becomes {1,
                            // 2}; a null list stores a null array.
                            List<Integer> lstDevTypes = (List<Integer>) jsonObject.getObject("cfgDevTypes", new TypeReference<List<Integer>>() {
                            });
                            int[] devTypes = null;
                            if (lstDevTypes != null) {
                                devTypes = new int[lstDevTypes.size()];
                                for (int i = 0; i < lstDevTypes.size(); i++) {
                                    devTypes[i] = lstDevTypes.get(i);
                                }
                            }
                            mPanelSetBean.setCfgDevTypes(devTypes);
                        }
                        //芯片类型
                        if (jsonObject.containsKey("chipType")) {
                            int chipType = jsonObject.getIntValue("chipType");
                            mPanelSetBean.setChipType(chipType);
                        }
                    }
                    //如果获取到设备的配置类型数组 则显示-设备参数相关配置
                    if (mPanelSetBean.getCfgDevTypes() != null && mPanelSetBean.getCfgDevTypes().length > 0) {
                        binding.llSet.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSetTitle.setVisibility(VISIBLE);
                                binding.llSet.setVisibility(VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onError(JSONObject data, String action, int errorCode) {
                    // Errors only hide the loading indicator; mPanelSetBean keeps its previous
                    // value.
                    activity.hideLoading();
                }
            });
        }
    }

    public void readRtuConfigs() {
        RealDeviceBean realDeviceBean = getData();
        if (realDeviceBean == null) {
            return;
        }
        List<DeviceBean> lstDevice = realDeviceBean.getDeviceList();
        if (lstDevice == null) {
            return;
        }
        if (lstDevice.size() > 0) {
            // isRefresh true makes setRtuConfig query the gateway for live serial settings.
            setRtuConfig(lstDevice.get(0), true);
        }
    }

    public void updateRtuConfig(RealDeviceBean realDeviceBean) {
        if (realDeviceBean == null) {
            return;
        }
        List<DeviceBean> lstDevice = realDeviceBean.getDeviceList();
        if (lstDevice == null || lstDevice.size() == 0) {
            return;
        }
        // Replaces data with the returned bean and shows its stored rtuConfigs without querying
        // the gateway; null or empty input changes nothing.
        data = realDeviceBean;
        setRtuConfig(lstDevice.get(0), false);
    }

    private void setRtuConfig(DeviceBean deviceBean, boolean isRefresh) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            return;
        }
        String busUid = gatewayDeviceInfo.getBusUid();
        if (TextUtils.isEmpty(busUid)) {
            return;
        }
        int mGatewayNum = 0;
        int mGatewayCh = 0;
        LocalRepository localRepository = new LocalRepository();
        // The RTU is looked up among the current house's RTUs by a case-insensitive match of
        // busUid, taking its name and its gateway devNo/devCh.
        List<DeviceBean> lstRtuDevices = localRepository.getRtuList(AppPref_.getInstance().getHouseId());
        if (lstRtuDevices == null || lstRtuDevices.size() == 0) {
            return;
        }
        for (DeviceBean bean : lstRtuDevices) {
            if (busUid.equalsIgnoreCase(bean.getDevUid())) {
                mRtuDevUid = bean.getDevUid();
                mRtuName = bean.getDevName();
                GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
                if (info != null) {
                    mGatewayNum = info.getDevNo();
                    mGatewayCh = info.getDevCh();
                }
                break;
            }
        }
        // Without refresh, the label is built from the config string stored on the device.
        if (!isRefresh) {
            mConfigs = deviceBean.getRtuConfigs();
            binding.tvBus.setText(mRtuName + "-" + mConfigs);
            return;
        }
        // The query runs only when a matched RTU supplied a positive devNo and devCh, e.g. devNo 0
        // stops here.
        if (mGatewayNum <= 0 || mGatewayCh <= 0) {
            return;
        }
        List<String> lstNames = new ArrayList<>();
        // These four settings make up the bus parameters; the reply is joined in this order, so
        // baud 9600, 8 data bits, 1 stop bit and parity p give "9600:8:1:p".
        lstNames.add("baudrate");
        lstNames.add("databits");
        lstNames.add("stopbits");
        lstNames.add("parity");
        IotHelper.getInstance().readConfig(this, mGatewayNum, mGatewayCh, lstNames, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                Log.i(TAG, "onSuccess: " + data.toJSONString());
                ConfigRtuInfo mConfigRtuInfo = JSONObject.parseObject(data.toJSONString(), ConfigRtuInfo.class);
                if (mConfigRtuInfo != null) {
                    ConfigRtuInfo.Config485Info info = mConfigRtuInfo.getConfigs();
                    if (info != null) {
                        mConfigs = info.getBaudrate() + ":" + info.getDatabits() + ":" + info.getStopbits() + ":" + info.getParity();
                        binding.tvBus.setText(mRtuName + "-" + mConfigs);
                    }
                }
            }

            @Override
            public void onError(JSONObject data, String action, int errorCode) {

            }
        });
    }


    /**
     * 根据设备的配置信息显示总线参数
     *
     * @param deviceBean 设备
     */
    private void setRtuConfig(DeviceBean deviceBean) {
        if (deviceBean.getConfigsProfiles() != null) {
            // The first entry of each option array in the stored configsProfiles JSON is used as
            // the default bus setting.
            JoinInfo.ConfigsProfileInfo mConfigsProfiles = JSONObject.parseObject(deviceBean.getConfigsProfiles(), JoinInfo.ConfigsProfileInfo.class);
            if (mConfigsProfiles != null) {
                // Any failure, such as an empty option array, is logged and leaves the bus row
                // visibility and label as they were.
                try {
                    mConfigs = mConfigsProfiles.getBaudrate()[0] + ":" + mConfigsProfiles.getDatabits()[0] + ":"
                            + mConfigsProfiles.getStopbits()[0] + ":" + mConfigsProfiles.getParity()[0];
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        String busUid = gatewayDeviceInfo.getBusUid();
                        if (!TextUtils.isEmpty(busUid)) {
                            LocalRepository localRepository = new LocalRepository();
                            List<DeviceBean> lstRtuDevices = localRepository.getRtuList(AppPref_.getInstance().getHouseId());
                            if (lstRtuDevices != null) {
                                for (DeviceBean bean : lstRtuDevices) {
                                    if (busUid.equalsIgnoreCase(bean.getDevUid())) {
                                        mRtuDevUid = bean.getDevUid();
                                        mRtuName = bean.getDevName();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The bus row is shown here regardless of the edit and build flags checked in
                    // the constructor.
                    binding.llSelectBus.setVisibility(VISIBLE);
                    binding.tvSelectBusTips.setVisibility(VISIBLE);
                    binding.tvBus.setText(mRtuName + "-" + mConfigs);
                } catch (Exception e) {
                    ILogger.i(TAG, "readRtuConfigs: " + e.getMessage());
                }
            }
        }
    }
}
