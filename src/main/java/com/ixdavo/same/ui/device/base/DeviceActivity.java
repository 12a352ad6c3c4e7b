/*
 * Base screen for device detail pages, built from up to four optional sections (menu, body,
 * control and setting) whose layout ids subclasses supply. Each inflated section is bound to the
 * same device view model. initData puts the device bean from the intent on the view model, and
 * renaming or picking a zone edits that bean and then calls updateDevice. A developer-only path
 * behind repeated taps on the device name opens a password dialog and then a dialog that shows the
 * view model's debug log and can copy it to the clipboard.
 */
package com.ixdavo.same.ui.device.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.CustomDialog;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * VM is the device view model; MB, BB, CB and SB are the bindings of the menu, body, control and
 * setting sections, and each stays null when its provider returns 0.
 */
public abstract class DeviceActivity<VM extends DeviceViewModel, MB extends ViewDataBinding, BB extends ViewDataBinding, CB extends ViewDataBinding, SB extends ViewDataBinding> extends MBaseActivity<ActivityDeviceBinding, VM> {

    protected MB menuBinding;
    protected BB bodyBinding;
    protected CB controlBinding;
    protected SB settingBinding;

    /**
     * Reads the view model's isNormalMember flag; initView uses it to hide the whole setting
     * section.
     */
    public boolean isNormalMember(){
        return viewModel.isNormalMember.get();
    }

    @Override
    public void setDefaultNavigationBarColor() {
        setNavigationBarColor(Color.parseColor("#EEF1F4"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The intent is expected to carry the device bean, because the name and zone handlers
        // below dereference viewModel.bean without null checks.
        viewModel.bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.loadBasicInfo();
    }

    @Override
    public void initView() {
        layoutBase.setBackgroundColor(Color.parseColor("#EEF1F4"));

        int menuLayout = providerMenu();
        int bodyLayout = providerBody();
        int controlLayout = providerControl();
        int settingLayout = providerSetting();


        // A provider returning 0 means the section is absent. The menu goes into a ViewStub, which
        // inflates only once, so the null check skips it when no stub is available.
        if (menuLayout != 0) {
            ViewStub menuVs = binding.vtMenu.getViewStub();
            if (menuVs != null) {
                menuVs.setLayoutResource(menuLayout);
                menuBinding = DataBindingUtil.getBinding(menuVs.inflate());
                setViewModel(menuBinding, viewModel);
            }
        }

        // Body, control and setting are inflated straight into their frame layouts and attached;
        // an absent section hides its container.
        if (bodyLayout != 0) {
            bodyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), bodyLayout, binding.flBody, true);
            setViewModel(bodyBinding, viewModel);
        } else {
            binding.flBody.setVisibility(View.GONE);
        }

        if (controlLayout != 0) {
            controlBinding = DataBindingUtil.inflate(LayoutInflater.from(this), controlLayout, binding.flControl, true);
            setViewModel(controlBinding, viewModel);
        } else {
            binding.flControl.setVisibility(View.GONE);
        }

        if (settingLayout != 0) {
            settingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), settingLayout, binding.flSetting, true);
            setViewModel(settingBinding, viewModel);
            // Any setting layout must contain a view with id sev_device_name, because the save
            // callback is attached here without a null check.
            SubmitEditView sevDeviceName = settingBinding.getRoot().findViewById(R.id.sev_device_name);
            sevDeviceName.setOnSaveCallback(new SubmitEditView.OnSaveCallback() {
                @Override
                public void callback(String txt) {
                    CommonUtils.hideKeyBoard(sevDeviceName);
                    // Empty input shows a toast and restores the current name, and an unchanged
                    // name returns at once, so only a real rename reaches updateDevice.
                    if (TextUtils.isEmpty(txt)) {
                        showToast("请输入设备名称");
                        sevDeviceName.setText(viewModel.bean.getDevName());
                        return;
                    }
                    if (txt.equals(viewModel.bean.getDevName())) {
                        return;
                    }
                    viewModel.bean.setDevName(txt);
                    viewModel.updateDevice();
                }
            });
        } else {
            binding.flSetting.setVisibility(View.GONE);
        }

        //普通成员相关功能均不显示
        if(isNormalMember()){
            binding.flSetting.setVisibility(View.GONE);
        }

        // A view returned by replaceSwitchView takes the place of the default sbSwitch inside
        // flSwitch, which is emptied before the view is added. The result is also kept in
        // flSwitchView.
        if ((flSwitchView = replaceSwitchView()) != null) {
            binding.flSwitch.setVisibility(View.VISIBLE);
            binding.sbSwitch.setVisibility(View.GONE);
            binding.flSwitch.removeAllViews();
            binding.flSwitch.addView(flSwitchView);
        } else {
            binding.flSwitch.setVisibility(View.GONE);
            binding.sbSwitch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeated quick taps on the device name open the password dialog only when
        // DeveloperHelper.IS_DEVELOPER is set; multiClicks decides how many taps count.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_zone) {
            showZoneDialog(v);
        } else if (v.getId() == R.id.tv_device_name) {
            if (multiClicks(2000, 10) && DeveloperHelper.IS_DEVELOPER) {
                showDebugDialog();
            }
        }
    }

    private TipDialog debugDialog;
    private CustomDialog mDebugLogDialog;

    /**
     * Both debug dialogs are dismissed here so neither stays on screen after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (debugDialog != null) {
            debugDialog.dismiss();
        }
        if (mDebugLogDialog != null) {
            mDebugLogDialog.dismiss();
        }
        viewModel.releaseHandle();
    }

    /**
     * Builds a two-level floor and zone picker from the floors of the house in AppPref. Floors
     * without zones are skipped, so a floor's index in floors can differ from its picker position.
     * list, floorList and zoneList grow together, which lets pos1 and pos2 index list directly.
     */
    public void showZoneDialog(View view) {
        CommonUtils.hideKeyBoard(view);
        LocalRepository repository = new LocalRepository();
        List<FloorBean> floors = repository.getFloorList(AppPref_.getInstance().getHouseId());
        List<List<ZoneBean>> list = new ArrayList<>();
        List<String> floorList = new ArrayList<>();
        List<List<String>> zoneList = new ArrayList<>();
        ZoneBean selectZone = null;
        if (!TextUtils.isEmpty(viewModel.bean.getZoneUid())) {
            selectZone = repository.getZone(viewModel.bean.getHouseId(), viewModel.bean.getZoneUid());
        }
        // tempF and tempZ preselect the device's current zone and stay 0 when it has none.
        // Example: floor A has no zones and floor B has zones x and y; for a device in y, A is
        // skipped, B gets tempF 0, and y gives tempZ 1.
        int tempF = 0;
        int tempZ = 0;
        for (int i = 0; i < floors.size(); i++) {
            FloorBean floorBean = floors.get(i);
            List<ZoneBean> zones = repository.getZoneList(floorBean.getHouseId(), floorBean.getFloorUid());
            if (zones.size() > 0) {
                if (selectZone != null && selectZone.getFloorUid() != null && selectZone.getFloorUid().equals(floorBean.getFloorUid())) {
                    tempF = floorList.size();
                }
                floorList.add(floorBean.getFloorName());
                List<String> zoneNames = new ArrayList<>();
                for (int j = 0; j < zones.size(); j++) {
                    ZoneBean zoneBean = zones.get(j);
                    if (selectZone != null && selectZone.getZoneUid() != null && selectZone.getZoneUid().equals(zoneBean.getZoneUid())) {
                        tempZ = j;
                    }
                    zoneNames.add(zoneBean.getZoneName());
                }
                list.add(zones);
                zoneList.add(zoneNames);
            }
        }

        PickerDialog<String> pickerDialog = new PickerDialog<>(this, "选择位置");
        pickerDialog.getBuilder().build();
        // Options are set only when at least one floor has a zone. With none, the dialog still
        // opens but the pick listener returns early.
        if ((zoneList.size() > 0)) {
            pickerDialog.getPicker().setSelectOptions(tempF, tempZ);
            pickerDialog.getPicker().setPicker(floorList, zoneList);
        }
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int pos1, int pos2, int pos3) {
                if (zoneList.size() == 0) {
                    return;
                }
                // deviceZone is refreshed even when the picked zone is the current one; only a
                // changed zone is written to the bean and sent through updateDevice.
                ZoneBean zoneBean = list.get(pos1).get(pos2);
                viewModel.deviceZone.set(viewModel.localModel.getZoneInfo(zoneBean.getHouseId(), zoneBean.getZoneUid()));
                if (zoneBean.getZoneUid().equals(viewModel.bean.getZoneUid())) {
                    return;
                }
                viewModel.bean.setZoneUid(zoneBean.getZoneUid());
                viewModel.updateDevice();
            }
        }).show();
    }

    /**
     * Each provider returns a layout id for its section, or 0 to leave that section out.
     */
    public abstract int providerMenu();

    public abstract int providerBody();

    public abstract int providerControl();

    public abstract int providerSetting();

    protected View flSwitchView;

    /**
     * Returning null keeps the standard sbSwitch; subclasses override this to supply their own
     * switch view.
     */
    public View replaceSwitchView() {
        return null;
    }

    /**
     * The input check accepts only non-empty text of exactly 10 characters. The positive handler
     * then passes the first input to DeveloperHelper.checkDeveloperPassword, and only a match
     * closes this dialog and opens the log dialog.
     */
    private void showDebugDialog() {
        debugDialog = new TipDialog(this, TipDialog.DialogModel.INPUT)
                .cancelable(false)
                .setTitle("请输入工程密码")
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .setInputCheckListener(new TipDialog.OnInputCheckListener() {
                    @Override
                    public boolean check(String text) {
                        if (TextUtils.isEmpty(text)) {
                            showToast("请输入密码");
                            return false;
                        } else if (text.length() != 10) {
                            showToast("密码错误");
                            return false;
                        }
                        return true;
                    }
                })
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("确定", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... inputs) {
                        if (DeveloperHelper.checkDeveloperPassword(inputs[0])) {
                            debugDialog.dismiss();
                            showDebugLogDialog();
                        } else {
                            showToast("密码错误");
                        }
                    }
                });
        debugDialog.show();
    }

    private void showDebugLogDialog() {
        // The log dialog fills the screen and outside touches do not close it; it is dismissed by
        // btn_close or in onDestroy.
        mDebugLogDialog = new CustomDialog.CustomDialogBuilder(R.style.DialogStyle)
                .setView(R.layout.dialog_debug_log)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .setCanceledOnTouchOutside(false)
                .setAutoDismiss(false, 10 * 1000)
                .create(this).show();
        View view = mDebugLogDialog.getContentView();
        TextView tvLog = view.findViewById(R.id.tv_log);
        // The log is read once here for display and again when copying, so the clipboard gets the
        // log as it stands at copy time.
        tvLog.setText(viewModel.getDebugLog());
        Button btnCopy = view.findViewById(R.id.btn_copy);
        Button btnClose = view.findViewById(R.id.btn_close);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("debug_log", viewModel.getDebugLog());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.showSafe("复制成功");
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDebugLogDialog.dismiss();
            }
        });
    }

    /**
     * Compound drawables need bounds before setCompoundDrawables. Each non-null drawable gets its
     * intrinsic size at the origin, null sides stay empty, and the gap to the text is fixed at 10
     * pixels.
     */
    protected void setTextViewIcon(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        if (top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        }
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
        }

        textView.setCompoundDrawablePadding(10);
        textView.setCompoundDrawables(left, top, right, bottom);
    }
}
