/*
 * Gateway settings screen. open passes a GwGatewayInfo parcelable; initView takes its name as the
 * title and its udid, then asks the view model to read the gateway's network settings. Every
 * emission from that read calls update, which shows one IP address on the network row from
 * viewModel.mMap, keyed by field names such as "WLAN" and "ETHERNET". Row clicks open
 * GwSettingDetailActivity for a result with types 1 to 4. That screen reads the same static
 * GatewaySettingViewModel.mMap, so on return update redraws from whatever it left there. onDestroy
 * clears the map.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityGatewaySettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;

/**
 * 网关设备
 */
public class GatewaySettingActivity extends MBaseActivity<ActivityGatewaySettingBinding, GatewaySettingViewModel> {

    public static final int REQUEST_CODE = 101;

    public static void open(Context mContext, GwGatewayInfo info) {
        Intent intent = new Intent(mContext, GatewaySettingActivity.class);
        intent.putExtra(KeyConstant.KEY_GW_GATEWAY_INFO, info);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gateway_setting;
    }

    @Override
    public void initView() {
        // Without the extra, no title, no udid and no network read, so the rows open the detail
        // screen with a null udid.
        viewModel.mGwGatewayInfo = getIntent().getParcelableExtra(KeyConstant.KEY_GW_GATEWAY_INFO);
        if (viewModel.mGwGatewayInfo != null) {
            titleBar.setTitle(viewModel.mGwGatewayInfo.getName());
            viewModel.mUdid = viewModel.mGwGatewayInfo.getUdid();
            readNetwork();
        }
    }

    private void readNetwork() {
        // The emitted Boolean is ignored; any emission, true or false, redraws the address.
        viewModel.readGwNetwork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                update();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void update() {
        JSONArray netArray;

        // 无线未启用时，以太网地址缺失则仍沿用此处读到的地址
        String ip = "";
        boolean wlanFlag = false;
        netArray = viewModel.mMap.get("WLAN");
        if (netArray != null && netArray.size() > 0) {
            // Only the first element of each field's array is used.
            GwSetInfo<GwWlanInfo> info = JSONObject.parseObject(netArray.get(0).toString(), new TypeReference<GwSetInfo<GwWlanInfo>>() {});
            if (info != null) {
                GwWlanInfo configs = info.getConfigs();
                if (configs != null) {
                    // Only an enable value of 1 counts as on; any other value sends the code to
                    // the Ethernet branch.
                    wlanFlag = configs.getEnable() == 1;
                    ip = configs.getIp();
                }
            }
        }
        if (wlanFlag && !TextUtils.isEmpty(ip)) {
            binding.formItemNet.setSubItemRight(ip);
        } else {
            netArray = viewModel.mMap.get("ETHERNET");
            if (netArray != null && netArray.size() > 0) {
                GwSetInfo<GwEthernetInfo> info = JSONObject.parseObject(netArray.get(0).toString(), new TypeReference<GwSetInfo<GwEthernetInfo>>() {});
                if (info != null) {
                    GwEthernetInfo configs = info.getConfigs();
                    if (configs != null) {
                        ip = configs.getIp();
                    }
                }
            }
            if (!TextUtils.isEmpty(ip)) {
                binding.formItemNet.setSubItemRight(ip);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.form_item_net) {
            GwSettingDetailActivity.open(this, 1, viewModel.mUdid, REQUEST_CODE);
        } else if (id == R.id.form_item_rs485) {
            GwSettingDetailActivity.open(this, 2, viewModel.mUdid, REQUEST_CODE);
        } else if (id == R.id.form_item_zigbee) {
            GwSettingDetailActivity.open(this, 3, viewModel.mUdid, REQUEST_CODE);
        } else if (id == R.id.form_item_can) {
            GwSettingDetailActivity.open(this, 4, viewModel.mUdid, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The early return happens only when the result is not OK and data is non-null; a cancel
        // with null data still reaches update.
        if (resultCode != RESULT_OK && data != null) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            update();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMap is the static map the detail screen also reads, so clearing it here drops the data
        // for both screens.
        viewModel.mMap.clear();
    }
}
