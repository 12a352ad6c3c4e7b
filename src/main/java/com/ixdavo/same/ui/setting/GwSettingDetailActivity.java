/*
 * Edits one gateway interface group chosen by the type extra: 1 network, 2 RS485, 3 Zigbee, 4 CAN.
 * initView points viewModel.mDataMap at the static GatewaySettingViewModel.mMap that the list
 * screen filled. update loads the matching JSON into the sub-views and raises the isEthernetBool,
 * isWlanBool, isRS485Bool, isZigbeeBool and isCanBool flags that decide which groups save writes
 * back. save builds one combined JSONArray plus a per-field copy in mSaveMap. It calls
 * setGwNetwork only when a sub-view reports a change; otherwise it just finishes. The WLAN view's
 * refresh callback runs getWifiName, which fills in the phone's current Wi-Fi name after a
 * permission request.
 */
package com.ixdavo.same.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwInterfaceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityGwSettingDetailBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.view.GwRs485View;
import com.ixdavo.same.ui.setting.view.GwWlanView;
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;
import com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel;
import com.ixdavo.utils.WifiAdmin;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 网关详情
 */
public class GwSettingDetailActivity extends MBaseActivity<ActivityGwSettingDetailBinding, GwSettingDetailViewModel> {

    public static void open(Activity activity, int type, String udid, int requestCode) {
        Intent intent = new Intent(activity, GwSettingDetailActivity.class);
        intent.putExtra(KeyConstant.KEY_TYPE, type);
        intent.putExtra(KeyConstant.KEY_UDID, udid);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gw_setting_detail;
    }

    @Override
    public void initView() {
         //0x01网络 0x02RS485 0x03zigbee 0x04CAN
        int gwType = getIntent().getIntExtra(KeyConstant.KEY_TYPE, 0);
        viewModel.mGwInterfaceInfo = getIntent().getParcelableExtra(KeyConstant.KEY_GW_INTERFACE_INFO);
        // Reference assignment, not a copy: both screens share one map object, and the list screen
        // clears it in onDestroy.
        viewModel.mDataMap = GatewaySettingViewModel.mMap;
        Log.i(TAG, "initView: mDataMap=" + viewModel.mDataMap);
        viewModel.mTypeInt.set(gwType);
        viewModel.mUdid = getIntent().getStringExtra(KeyConstant.KEY_UDID);
        // The WLAN sub-view asks this activity to fill in the connected Wi-Fi name when the user
        // refreshes it.
        binding.layoutWlan.setOnGwWlanCallback(new GwWlanView.OnGwWlanCallback() {
            @Override
            public void onRefreshWifi() {
                getWifiName();
            }
        });
        // A missing type extra gives 0, which matches no case; the screen then gets an empty title
        // and still gets a save button.
        update(gwType);
    }

    @Override
    public void initObservable() {
        super.initObservable();

    }

    private void update(int type) {
        String title = "";
        JSONArray dataArray = null;
        switch (type) {
            case 1:
                title = "联网方式";
                dataArray = viewModel.mDataMap.get("ETHERNET");
                JSONArray wLanDataArray = viewModel.mDataMap.get("WLAN");
                if (dataArray != null && dataArray.size() > 0) {
                    GwSetInfo<GwEthernetInfo> info = JSONObject.parseObject(dataArray.get(0).toString(), new TypeReference<GwSetInfo<GwEthernetInfo>>() {});
                    // The flag is raised whenever the array has data, even if parsing gives null.
                    // save then calls getData on a view that was never filled.
                    viewModel.isEthernetBool.set(true);
                    if (info != null) {
                        binding.layoutEthernet.setData(info.getConfigs());
                    }
                }
                if (wLanDataArray != null && wLanDataArray.size() > 0) {
                    GwSetInfo<GwWlanInfo> info = JSONObject.parseObject(wLanDataArray.get(0).toString(), new TypeReference<GwSetInfo<GwWlanInfo>>() {});
                    viewModel.isWlanBool.set(true);
                    if (info != null) {
                        binding.layoutWlan.setData(info.getConfigs());
                    }
                }
                break;
            case 2:
                title = "RS485工作模式";
                dataArray = viewModel.mDataMap.get("RS485");
                if (dataArray != null && dataArray.size() > 0) {
                    // Both collections are cleared before refilling, so a repeated update does not
                    // pile up ports from earlier reads.
                    viewModel.mOldRS485Map.clear();
                    viewModel.mRS485PortList.clear();
                    List<GwSetInfo<GwRS485Info>> dataList = new ArrayList<>();
                    for (int i = 0; i < dataArray.size(); i++) {
                        GwSetInfo<GwRS485Info> dataInfo = JSONObject.parseObject(dataArray.getJSONObject(i).toString(), new TypeReference<GwSetInfo<GwRS485Info>>() {});
                        dataList.add(dataInfo);
                        GwRS485Info rs485Info = dataInfo.getConfigs();
                        if (rs485Info != null) {
                            // Keeps each port's mode as read from the gateway, keyed by port
                            // number; a duplicate port keeps the last mode.
                            viewModel.mOldRS485Map.put(rs485Info.getPort(), rs485Info.getMode());
                            viewModel.mRS485PortList.add(rs485Info.getPort());
                        }
                    }
                    // Sorts ports ascending by subtraction, e.g. ports 3, 1, 2 become 1, 2, 3.
                    // Only the port list is sorted; dataList keeps the JSON order.
                    Collections.sort(viewModel.mRS485PortList, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            return o1 - o2;
                        }
                    });
                    // The view gets the unsorted dataList, so the position in the click callback
                    // below is an index into that order.
                    binding.layoutRs485.setData(dataList);
                    binding.layoutRs485.setOnItemClickListener(new GwRs485View.OnItemClickListener() {
                        @Override
                        public void onClick(int position, GwRS485Info info) {
                            showSetModeDialog(position, info);
                        }
                    });

                    viewModel.isRS485Bool.set(true);
                    viewModel.noteField.set("注意事项：\n1. 最多配置一个zigbee工作模式；\n2. 工作模式修改为zigbee类型，该总线设备和挂载的设备都将被删除；\n3. 配置后网关会重启，需等待10秒。\n4. 配置期间，APP中断后，请到“设备 - 拉取网关设备”里重新拉取设备数据。");
                }
                break;
            case 3:
                dataArray = viewModel.mDataMap.get("ZIGBEE");
                // Zigbee and CAN only raise a flag; they fill no sub-view, so save sends just the
                // field name for them.
                if (dataArray != null && dataArray.size() > 0) {

                    viewModel.isZigbeeBool.set(true);
                }
                title = "Zigbee";
                break;
            case 4:
                dataArray = viewModel.mDataMap.get("CAN");
                if (dataArray != null && dataArray.size() > 0) {
                    viewModel.isCanBool.set(true);
                }
                title = "CAN";
                break;
        }
        // Title and save menu are set after the switch, so every type gets the same save button.
        titleBar.setTitle(title);
        titleBar.addMenu(new TitleItem(R.id.save, "保存"));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // No shared data means nothing to compare against, so the screen closes without saving.
        if (viewModel.mDataMap == null) {
            finish();
            return;
        }
        // Each group ORs in its view's isUpdate. A change in any one group sends every flagged
        // group, e.g. unchanged Ethernet plus changed WLAN sends both.
        boolean update = false;
        JSONArray configList = new JSONArray();
        if (viewModel.isEthernetBool.get()) {
            GwEthernetInfo ethernetInfo = binding.layoutEthernet.getData();
            if (ethernetInfo == null) {
                // Null data from a view aborts save, leaving the screen open with nothing sent.
                return;
            }
            update |= binding.layoutEthernet.isUpdate();
            GwSetInfo<GwEthernetInfo> dataInfo = new GwSetInfo<GwEthernetInfo>();
            dataInfo.setFields("ETHERNET");
            dataInfo.setConfigs(ethernetInfo);
            // The serialize-then-parse round trip turns the bean into a plain JSONObject. The same
            // object goes into the combined list and into mSaveMap under its field name.
            JSONObject dataObject = JSONObject.parseObject(JSONObject.toJSONString(dataInfo));
            configList.add(dataObject);
            JSONArray configListChange = new JSONArray();
            configListChange.add(dataObject);

            viewModel.mSaveMap.put("ETHERNET", configListChange);
        }
        if (viewModel.isWlanBool.get()) {
            GwWlanInfo wlanInfo = binding.layoutWlan.getData();
            if (wlanInfo == null) {
                return;
            }
            update |= binding.layoutWlan.isUpdate();
            GwSetInfo<GwWlanInfo> dataInfo = new GwSetInfo<GwWlanInfo>();
            dataInfo.setFields("WLAN");
            dataInfo.setConfigs(wlanInfo);
            JSONObject dataObject = JSONObject.parseObject(JSONObject.toJSONString(dataInfo));
            configList.add(dataObject);
            JSONArray configListChange = new JSONArray();
            configListChange.add(dataObject);

            viewModel.mSaveMap.put("WLAN", configListChange);
        }
        if (viewModel.isRS485Bool.get()) {
            List<GwSetInfo<GwRS485Info>> rs485InfoList = binding.layoutRs485.getData();
            if (rs485InfoList == null) {
                return;
            }
            update |= binding.layoutRs485.isUpdate();

            JSONArray configListChange = new JSONArray();
            // Each RS485 port becomes its own entry, in the order the view returns them.
            for (GwSetInfo<GwRS485Info> rs485Info : rs485InfoList) {
                JSONObject dataObject = JSONObject.parseObject(JSONObject.toJSONString(rs485Info));
                configList.add(dataObject);
                configListChange.add(dataObject);
            }
            viewModel.mSaveMap.put("RS485", configListChange);
        }
        if (viewModel.isZigbeeBool.get()) {
            // These blocks leave update unchanged, so on the Zigbee or CAN screen alone save ends
            // in finish().
            GwSetInfo dataInfo = new GwSetInfo<>();
            dataInfo.setFields("ZIGBEE");
            dataInfo.setConfigs(null);
            JSONObject dataObject = JSONObject.parseObject(JSONObject.toJSONString(dataInfo));
            configList.add(dataObject);
            JSONArray configListChange = new JSONArray();
            configListChange.add(dataObject);

            viewModel.mSaveMap.put("ZIGBEE", configListChange);
        }
        if (viewModel.isCanBool.get()) {
            GwSetInfo dataInfo = new GwSetInfo<>();
            dataInfo.setFields("CAN");
            dataInfo.setConfigs(null);
            JSONObject dataObject = JSONObject.parseObject(JSONObject.toJSONString(dataInfo));
            configList.add(dataObject);
            JSONArray configListChange = new JSONArray();
            configListChange.add(dataObject);

            viewModel.mSaveMap.put("CAN", configListChange);
        }
        if (update) {
            // configList holds one entry per flagged group, in order: Ethernet, WLAN, then each
            // RS485 port, then Zigbee, then CAN.
            viewModel.setGwNetwork(this, configList);
        } else {
            finish();
        }
    }


    public void getWifiName() {
        String[] ps = new String[]{Manifest.permission.ACCESS_WIFI_STATE,};
        SuperPermission superPermission = new SuperPermission(this);
        // The callback does not check success; the Wi-Fi check below runs whether or not the
        // permission was granted.
        superPermission.request(ps, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean success) {
                WifiAdmin wifiAdmin = new WifiAdmin(GwSettingDetailActivity.this);
                if (wifiAdmin.isWifiEnabled()) { //Wifi启用打开
                    final String wifiName = wifiAdmin.getConnectWifiName();
                    binding.layoutWlan.setWifiName(wifiName);
                } else {
                    showToast("请连接WiFi");
                }
            }
        });
    }
    /**
     * Offers two modes for one RS485 port and writes the chosen text into the RS485 view at index,
     * the view position from the click. A null info shows no dialog.
     */
    private void showSetModeDialog(final int index, GwRS485Info info){
        if (info == null) {
            return;
        }
        List<MenuItem<String>> list = new ArrayList<>();
        list.add(new MenuItem<String>("passby"));
        list.add(new MenuItem<String>("zigbee"));
        new ListDialog<String>(this, "端口" + info.getPort())
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int pos, MenuItem<String> tMenuItem) {
                        binding.layoutRs485.update(index, tMenuItem.text);
                    }
                })
                .show();
    }
}
