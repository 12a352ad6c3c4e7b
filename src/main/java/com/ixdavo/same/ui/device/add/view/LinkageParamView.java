/*
 * Shows and edits one linkage binding between the device in data and another device, and turns any
 * change into gateway commands. refreshUI reads the current partner from the first entry of the
 * gateway bind list and keeps it in both bindBean and preBindBean. After that, setBind and unBind
 * change only bindBean and the bind list, then redraw. getChangeCommand compares bindBean with
 * that baseline through hasChangeBind and returns unbind and/or bind commands. The bind button
 * opens a device picker with REQUEST_BIND, so the context must be an Activity.
 */
package com.ixdavo.same.ui.device.add.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamLinkageBinding;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectBindDeviceActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

/**
 * 设备参数视图 -联动设备
 */
public class LinkageParamView extends BindParamView<DeviceBean> {

    private LayoutParamLinkageBinding binding;
    private Context context;

    /**
     * Currently selected partner device; null means unbound.
     */
    private DeviceBean bindBean = null;
    /**
     * Partner loaded from the stored bind list, kept as the baseline for change detection; setBind
     * and unBind never touch it.
     */
    private DeviceBean preBindBean = null;

    public LinkageParamView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_param_linkage, this, true);
        binding.tvBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast fails unless this view was created with an Activity context.
                SelectBindDeviceActivity.open((Activity) context, data, SaveDeviceActivity.REQUEST_BIND);
            }
        });
        binding.tvUnBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unBind();
            }
        });
    }

    @Override
    public void refreshUI() {
        LocalRepository repository = new LocalRepository();
        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        // The list is read only while nothing is selected, so a selection made through setBind is
        // never overwritten. Only the first separator-split entry counts; later entries are
        // ignored.
        if (bindBean == null && gatewayDeviceInfo != null) {
            String bindList = gatewayDeviceInfo.getBindList();
            if (bindList != null) {
                String[] arr = CommonUtils.getSeparatorArr(bindList);
                if (arr.length > 0) {
                    String devUid = arr[0];
                    if (!TextUtils.isEmpty(devUid)) {
                        // A lookup that finds nothing leaves both fields null and the view shows
                        // as unbound.
                        preBindBean = bindBean = repository.getDevice(data.getHouseId(), devUid);
                    }
                }
            }
        }

        if(bindBean != null){
            binding.llDevice.setVisibility(View.VISIBLE);
            binding.tvUnBind.setVisibility(View.VISIBLE);

            binding.tvChannel.setVisibility(View.GONE);
            binding.tvBind.setVisibility(View.GONE);

            binding.tvName.setText(bindBean.getDevName());
            binding.tvZone.setText(repository.getZoneInfo(bindBean.getHouseId(), bindBean.getZoneUid()));
        }else {
            binding.llDevice.setVisibility(View.GONE);
            binding.tvUnBind.setVisibility(View.GONE);

            binding.tvChannel.setVisibility(View.VISIBLE);
            binding.tvBind.setVisibility(View.VISIBLE);

            String channel;
            // The label is the device name for a 3-in-1 thermostat, otherwise a channel label such
            // as 通道3 for devCh 3; it falls back to 0 when gateway info is missing.
            if(DeviceUtils.isThermostat3IN1(data.getModelId())){
                channel = data.getDevName();
            }else{
                int devCh = gatewayDeviceInfo != null ? gatewayDeviceInfo.getDevCh() : 0;
                channel = "通道" + devCh;
            }
            binding.tvChannel.setText(channel);//通道
        }
    }

    /**
     * 改变数据
     *
     * @param bean 数据源
     */
    @Override
    public void setBind(DeviceBean bean) {
        this.bindBean = bean;
        if(data.getGatewayDeviceInfo() != null){
            // The new uid becomes the whole bind list, so the device record holds at most one
            // partner.
            data.getGatewayDeviceInfo().setBindList(bindBean.getDevUid());
        }
        refreshUI();
    }

    @Override
    public void unBind() {
        bindBean = null;
        if(data.getGatewayDeviceInfo() != null){
            // The bind list is cleared before redrawing so that refreshUI, seeing bindBean null,
            // does not reload the old partner.
            data.getGatewayDeviceInfo().setBindList(null);
        }
        refreshUI();
    }

    @Override
    protected boolean hasChangeBind() {
        // Trace: null to X is true, X to null is true, X to Y compares uids, and X to X is false,
        // so picking the same device again yields no commands.
        if(preBindBean == null){
            return bindBean != null;
        }else if (bindBean == null){
            return true;
        }else {
            String oldId = preBindBean.getDevUid();
            String newId = bindBean.getDevUid();
            return !oldId.equals(newId);
        }
    }

    @Override
    public JSONArray getChangeCommand() {
        JSONArray commands = new JSONArray();
        if(hasChangeBind()){
            JSONObject jsonObject = null;
            // This branch is reached only with a non-null preBindBean, because hasChangeBind
            // returns true with bindBean null only in that case. The command pairs this device's
            // devNo/devCh with the old partner's.
            if(bindBean == null){
                //解绑模式
                GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
                GatewayDeviceInfo oldInfo = preBindBean.getGatewayDeviceInfo();
                if(gatewayDeviceInfo != null && oldInfo != null){
                    jsonObject = CommandCreator.setUnBind(
                            gatewayDeviceInfo.getDevNo(),gatewayDeviceInfo.getDevCh()
                            , oldInfo.getDevNo(),oldInfo.getDevCh()
                    );
                }
            }else {
                //绑定模式
                GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
                GatewayDeviceInfo newInfo = bindBean.getGatewayDeviceInfo();
                if(gatewayDeviceInfo != null && newInfo != null){
                    jsonObject = CommandCreator.setBind(
                            gatewayDeviceInfo.getDevNo(),gatewayDeviceInfo.getDevCh()
                            , newInfo.getDevNo(),newInfo.getDevCh()
                    );
                    // When a previous partner is replaced, its unbind is added here, before the
                    // bind added below, so the array reads unbind old, then bind new.
                    if(preBindBean != null){
                        GatewayDeviceInfo oldInfo = preBindBean.getGatewayDeviceInfo();
                        if(oldInfo != null){
                            JSONObject unBindJsonObject = CommandCreator.setUnBind(
                                    gatewayDeviceInfo.getDevNo(),gatewayDeviceInfo.getDevCh()
                                    , oldInfo.getDevNo(),oldInfo.getDevCh()
                            );
                            commands.add(unBindJsonObject);
                        }
                    }
                }
            }
            // The result stays empty if either side lacks gateway info, even though a change was
            // detected.
            if(jsonObject != null){
                commands.add(jsonObject);
            }
        }
        return commands;
    }
}
