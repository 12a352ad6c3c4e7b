/*
 * Binds security devices to rows whose label shows offline, armed (state 1) or disarmed, and whose
 * switch arms or disarms the device. Toggling the switch first writes the new state into the bound
 * DeviceBean and redraws the row, then control sends the command through IotHelper; on error
 * control finds each row with the same device number and channel and writes back the opposite
 * state. 24-hour security devices and sound-light alarms get no switch or label and are always
 * drawn selected.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;

public class SecurityDeviceAdapter extends BaseAdapter<DeviceBean> {

    /**
     * Context handed to IotHelper with each command.
     */
    private Context context;
    private LocalRepository repository;

    public SecurityDeviceAdapter(Context context, LocalRepository repository) {
        super(R.layout.list_item_security_device);
        this.context = context;
        this.repository = repository;
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final DeviceBean item) {
        ConstraintLayout clDevice = helper.getView(R.id.cl_device);

        String devType = item.getDevType();
        String devName = item.getDevName();

        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(item.getReportJson());
        int errorCode = item.getErrorCode();
        int state = DeviceStateHelper.getState(item, reportInfo);
        String stateName = "";
        helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.text_level1));
        // Offline greys the row; any other state reads as armed for 1 and disarmed otherwise, so
        // state 0 shows disarmed.
        if (state == -1) {//离线
            clDevice.setAlpha(0.5f);
            stateName = "离线";
        } else {
            clDevice.setAlpha(1.0f);
            stateName = state == 1 ? "已布防" : "已撤防";
        }
        // Error 104 shows the red deleted label, and any other non-zero error blanks the label
        // while keeping the opacity set above.
        if (errorCode != 0) {
            if (errorCode == 104) {
                clDevice.setAlpha(0.5f);
                stateName = "已删除";
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.red));
            } else {
                stateName = "";
            }
        }
        helper.setText(R.id.tv_device_name, devName);
        String zoneInfo = repository.getZoneInfo(item.getHouseId(), item.getZoneUid());
        helper.setText(R.id.tv_zone, zoneInfo);
        helper.setImageResource(R.id.iv_device, DeviceIconManager.loadSecurityListIcon(devType, state));
        boolean isSecurity24 = DeviceUtils.isSecurity24(devType);
        boolean isCanAlarm = DeviceUtils.isAlarmSoundLight(devType); // 只有声光警号才可以
        // These device types have no arm switch, so both switch and label are hidden and the row
        // is always selected.
        boolean isShowSbState = isSecurity24 || isCanAlarm;
        if (isShowSbState) {
            clDevice.setSelected(true);
            helper.setGone(R.id.sb_switch, true);
            helper.setGone(R.id.tv_state, true);
        } else {
            helper.setGone(R.id.sb_switch, false);
            helper.setGone(R.id.tv_state, false);
            clDevice.setSelected(state == 1);
            SwitchButton sbSwitchButton = helper.getView(R.id.sb_switch);
            // A deleted device cannot be toggled; other error codes leave the switch enabled.
            sbSwitchButton.setEnabled(errorCode != 104);
            // Shows the stored state; this runs before the listener below is replaced for this
            // row.
            sbSwitchButton.setCheckedImmediatelyNoEvent(state == 1);
            helper.setText(R.id.tv_state, stateName);
            // A toggle updates the local state and redraws the row before the command is sent. On
            // error a toast is shown and the local state is set back.
            sbSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setOpen changes the bean in place, so the redraw below and any later bind
                    // read the new state.
                    DeviceStateHelper.setOpen(item, isChecked);
                    notifyItemChanged(helper.getAdapterPosition());
                    control(item.getGatewayDeviceInfo().getDevNo(), item.getGatewayDeviceInfo().getDevCh(), isChecked);
                }
            });
        }
    }

    private void control(int devNo, int devCh, boolean isChecked) {
        // Sends the arm or disarm command for one device channel. Success needs no handling
        // because the row already shows the new state.
        IotHelper.getInstance().ctrlDef(context, devNo, devCh, isChecked, new ICallback() {
            @Override
            public void onError(JSONObject errorObject, String cmd, int errcode) {
                Toast.showSafe(ErrorCode.errorCodeMsg(errcode));
                // The answer may arrive off the main thread, so the row is set back there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Rows are matched by device number and channel rather than by position,
                        // since the list may have changed before the answer arrives; each match is
                        // set back to the state before the toggle.
                        for (int i = 0; i < getData().size(); i++) {
                            DeviceBean bean = getData().get(i);
                            if (bean.getGatewayDeviceInfo() != null && devNo == bean.getGatewayDeviceInfo().getDevNo()
                                    && devCh == bean.getGatewayDeviceInfo().getDevCh()) {
                                DeviceStateHelper.setOpen(bean, !isChecked);
                                notifyItemChanged(i);
                            }
                        }
                    }
                });
            }

            @Override
            public void onSuccess(JSONObject response) {

            }
        });
    }

}
