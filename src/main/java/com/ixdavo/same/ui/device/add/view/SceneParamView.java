/*
 * Shows which scene a gateway device channel is bound to, lets the user bind or unbind one, and
 * builds the gateway command when that binding has changed. The first refreshUI reads the stored
 * binding from the device's bind list into bindBean and also keeps it as preBindBean, the starting
 * state. setBind and unBind then change bindBean and the bind list and redraw. hasChangeBind
 * compares the two beans, and getChangeCommand turns any difference into a config command. The
 * fields data, bindBean and preBindBean come from BindParamView.
 */
package com.ixdavo.same.ui.device.add.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamSceneBinding;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectBindSceneActivity;
import com.ixdavo.utils.CommonUtils;

public class SceneParamView extends BindParamView<SceneBean> {
    private LayoutParamSceneBinding binding;

    public SceneParamView(final Context context) {
        super(context);
        // Passing true attaches the inflated layout as a child of this view, so nothing else has
        // to add it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_scene, this, true);
        binding.tvBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this view must be built with an Activity
                // context or the click throws ClassCastException.
                SelectBindSceneActivity.open((Activity) context, data, SaveDeviceActivity.REQUEST_BIND);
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
        // The stored binding is read only while nothing is bound: the first entry of the separated
        // bind list is taken as the scene uid and looked up in the house. unBind clears the bind
        // list, so a later refresh does not bring back the old scene.
        if (bindBean == null) {
            GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                String bindList = gatewayDeviceInfo.getBindList();
                if (bindList != null) {
                    String[] separatorArr = CommonUtils.getSeparatorArr(bindList);
                    if (separatorArr.length > 0) {
                        String sceneUid = separatorArr[0];
                        if (!TextUtils.isEmpty(sceneUid)) {
                            bindBean = new LocalRepository().getScene(data.getHouseId(), sceneUid);
                            preBindBean = bindBean;
                        }
                    }
                }
            }
        }
        // When a scene is bound, its name and the unbind button are shown. Otherwise the channel
        // label and the bind button are shown, and the channel number falls back to 0 when there
        // is no gateway info.
        boolean hasBind = bindBean != null;
        if (hasBind) {
            binding.tvName.setVisibility(VISIBLE);
            binding.tvUnBind.setVisibility(VISIBLE);
            binding.tvChannel.setVisibility(GONE);
            binding.tvBind.setVisibility(GONE);
            binding.tvName.setText(bindBean.getSceneName());
        } else {
            binding.tvName.setVisibility(GONE);
            binding.tvUnBind.setVisibility(GONE);
            binding.tvChannel.setVisibility(VISIBLE);
            binding.tvBind.setVisibility(VISIBLE);
            GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
            binding.tvChannel.setText("通道" + (gatewayDeviceInfo != null ? gatewayDeviceInfo.getDevCh() : 0));
        }
    }

    @Override
    public void setBind(SceneBean scene) {
        bindBean = scene;
        if (data.getGatewayDeviceInfo() != null) {
            // The bind list is overwritten with only the new scene uid, so any earlier entry is
            // dropped.
            data.getGatewayDeviceInfo().setBindList(scene.getSceneUid());
        }
        refreshUI();
    }

    @Override
    public void unBind() {
        bindBean = null;
        if (data.getGatewayDeviceInfo() != null) {
            data.getGatewayDeviceInfo().setBindList(null);
        }
        refreshUI();
    }

    @Override
    protected boolean hasChangeBind() {
        // From none to scene A is a change, and so is from A to none. From A to a bean with A's
        // uid is no change, even if the two objects differ.
        if (preBindBean == null) {
            return bindBean != null;
        }
        if (bindBean == null) {
            return true;
        }
        return !preBindBean.getSceneUid().equals(bindBean.getSceneUid());
    }

    @Override
    public JSONArray getChangeCommand() {
        JSONArray arr = new JSONArray();
        // An unchanged binding gives an empty array. Binding sends the scene number with group 0,
        // and unbinding sends scene 0 with group 65528. Without gateway info no command is added,
        // even when the binding changed.
        if (hasChangeBind()) {
            ConfigSceneInfo configSceneInfo = new ConfigSceneInfo();
            if (bindBean != null) {
                configSceneInfo.setSceneId(bindBean.getSceneNo());
                configSceneInfo.setGroupId(0);
            } else {
                configSceneInfo.setSceneId(0);
                configSceneInfo.setGroupId(65528);
            }
            GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                arr.add(CommandCreator.setConfig(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), configSceneInfo));
            }
        }
        return arr;
    }
}
