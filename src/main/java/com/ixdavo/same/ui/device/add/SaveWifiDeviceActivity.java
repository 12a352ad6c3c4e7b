/*
 * Edits or creates a record for a Wi-Fi device or a DNK_GATEWAY. The bean arrives in the intent,
 * providerViewModel picks a gateway or device view model from its type, and initView builds the
 * matching parameter view. For gateways, initView also adds one row for each mounted child device.
 * The confirm menu or the add button calls save, which reads the edited bean back from the
 * parameter view and the child rows, then returns it to the caller, updates it or adds it. Child
 * rows open SaveDeviceActivity and are refreshed by address from its result. Gateways can also be
 * rebooted behind a countdown dialog that polls the gateway until it answers.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.databinding.ActivitySaveWifiDeviceBinding;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.view.BaseParamView;
import com.ixdavo.same.ui.device.add.view.GatewayParamView;
import com.ixdavo.same.ui.device.add.view.RealDeviceParamView;
import com.ixdavo.same.ui.device.add.vm.SaveGatewayViewModel;
import com.ixdavo.same.ui.device.add.vm.SaveViewModel;
import com.ixdavo.same.ui.device.add.vm.SaveWifiDeviceViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.same.widget.RealDeviceView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Router;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.loading.LoadingDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.videogo.exception.BaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * isReboot, isCheckGwInfo and isRebootTimeout are shared between the countdown callback in reboot
 * and the polling in readSdkInfo, and reboot resets all three before each run.
 */
public class SaveWifiDeviceActivity extends MBaseActivity<ActivitySaveWifiDeviceBinding, SaveViewModel> {
    /**
     * Set from the intent in providerViewModel and replaced with paramView's data at the start of
     * every save call, so a later delete acts on the edited copy.
     */
    private RealDeviceBean realDeviceBean;
    private boolean isEdit;
    /**
     * True only when opened through the requestCode overload; save then hands the bean back
     * instead of persisting it.
     */
    private boolean isSetResult;
    private TipDialog mTipDialog;
    private BaseParamView<RealDeviceBean> paramView;
    /**
     * Combined with the DNK_GATEWAY type check in isEnableShowChild to decide whether child rows
     * are built.
     */
    private boolean isShowChildView = true;
    /**
     * Request code for child editors opened from the mount rows; onActivityResult acts on this
     * code only.
     */
    public static final int REQUEST_CODE = 101;
    private boolean isReboot;
    private boolean isCheckGwInfo;
    private boolean isRebootTimeout;

    /**
     * Starts without expecting a result, so is_set_result is false and save persists the bean
     * through the view model.
     */
    public static void open(Context context, RealDeviceBean realDeviceBean, boolean isEdit) {
        Intent intent = new Intent(context, SaveWifiDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", false);
        context.startActivity(intent);
    }

    /**
     * Starts for a result with is_set_result true, so save finishes with RESULT_OK and the edited
     * bean under real_device instead of writing it itself.
     */
    public static void open(Activity activity, RealDeviceBean realDeviceBean, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, SaveWifiDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The bean is read here because the view model class depends on it: DNK_GATEWAY beans get
     * SaveGatewayViewModel and every other type gets SaveWifiDeviceViewModel. The extra must be
     * present, since getDevType is called on it directly.
     */
    protected Class providerViewModel() {
        this.realDeviceBean = (RealDeviceBean)this.getIntent().getParcelableExtra("real_device");
        return "DNK_GATEWAY".equals(this.realDeviceBean.getDevType()) ? SaveGatewayViewModel.class : SaveWifiDeviceViewModel.class;
    }

    public int initContentView(Bundle bundle) {
        return R.layout.activity_save_wifi_device;
    }

    /**
     * Both flags default to false when their extras are missing.
     */
    public void initData() {
        super.initData();
        this.isEdit = this.getIntent().getBooleanExtra("is_edit", false);
        this.isSetResult = this.getIntent().getBooleanExtra("is_set_result", false);
    }

    /**
     * Builds one parameter view for the bean's type and keeps it in paramView so save can read the
     * edited values back. The delete button shows only in edit mode.
     */
    public void initView() {
        this.initTitle();
        this.binding.tvDelete.setVisibility(this.isEdit ? View.VISIBLE : View.GONE);
        boolean isGateway = "DNK_GATEWAY".equals(this.realDeviceBean.getDevType());
        if (isGateway) {
            this.binding.tvDelete.setText("删除网关");
            GatewayParamView gatewayParamView = new GatewayParamView(this, this.isEdit);
            gatewayParamView.setHint("请输入网关名称");
            gatewayParamView.setData(this.realDeviceBean);
            gatewayParamView.setOnGatewayViewCallback(new GatewayParamView.OnGatewayViewCallback() {
                public void onReboot() {
                    SaveWifiDeviceActivity.this.showRebootDialog();
                }
            });
            // Only the gateway view is registered as a lifecycle observer; the plain device view
            // is not.
            this.getLifecycle().addObserver(gatewayParamView);
            this.paramView = gatewayParamView;
        } else {
            this.binding.tvDelete.setText("删除");
            RealDeviceParamView realDeviceParamView = new RealDeviceParamView(this, this.isEdit, false, false);
            realDeviceParamView.setHint("请输入设备名称");
            realDeviceParamView.setShowIndicator(false);
            realDeviceParamView.setData(this.realDeviceBean);
            this.paramView = realDeviceParamView;
        }

        this.binding.llParam.addView(this.paramView);
        this.updateChildView();
    }

    /**
     * Fills llParamChild with one RealDeviceView per mounted child, for gateways only. In edit
     * mode the list comes from the local model by house id and the gateway's ieee address; when
     * adding, it comes from the bean's own mount list. A null or empty list leaves the section
     * untouched.
     */
    private void updateChildView() {
        if (this.isEnableShowChild()) {
            List<RealDeviceBean> mountList = null;
            if (this.isEdit) {
                mountList = this.viewModel.localModel.getGatewayDeviceList(this.pref.getHouseId(), this.realDeviceBean.getIeeeAddr());
            } else {
                mountList = this.realDeviceBean.getMountList();
            }

            if (mountList != null && mountList.size() > 0) {
                this.binding.viewIndicator.setVisibility(View.VISIBLE);
                this.binding.llParamChild.setVisibility(View.VISIBLE);
                int childCount = this.binding.llParamChild.getChildCount();
                // When the row count already equals the list size, existing rows are rebound in
                // place by index; otherwise, for example 3 rows against 2 children, every row is
                // removed and the list is rebuilt.
                if (childCount > 0 && mountList.size() == childCount) {
                    for(int i = 0; i < childCount; ++i) {
                        RealDeviceBean data = mountList.get(i);
                        ((RealDeviceView)this.binding.llParamChild.getChildAt(i)).setData(data);
                    }
                } else {
                    this.binding.llParamChild.removeAllViews();
                    Iterator<RealDeviceBean> iterator = mountList.iterator();

                    while(true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        final RealDeviceBean deviceBean = iterator.next();
                        RealDeviceView realDeviceView = new RealDeviceView(this);
                        realDeviceView.setBackgroundResource(R.drawable.shape_corners_10dp_solid_white);
                        realDeviceView.setData(deviceBean);
                        realDeviceView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                if (SaveWifiDeviceActivity.this.isEdit) {
                                    // In edit mode the child's sub-device list is loaded by its
                                    // type and address before its editor opens.
                                    List<DeviceBean> childDevList = SaveWifiDeviceActivity.this.viewModel.getChildList(deviceBean.getDevType(), deviceBean.getIeeeAddr());
                                    deviceBean.setDeviceList(childDevList);
                                }

                                // REQUEST_CODE is the case handled in
                                // onActivityResult, where the returned bean replaces this row.
                                SaveDeviceActivity.open(SaveWifiDeviceActivity.this, deviceBean, SaveWifiDeviceActivity.this.isEdit, REQUEST_CODE);
                            }
                        });
                        this.binding.llParamChild.addView(realDeviceView);
                    }
                }
            }
        }

    }

    /**
     * The single confirm menu item runs save.
     */
    private void initTitle() {
        this.titleBar.setTitle("属性设置");
        this.titleBar.addMenu(new TitleItem(R.id.save, "确定"));
        this.titleBar.setMenuClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SaveWifiDeviceActivity.this.save();
            }
        });
    }

    private boolean isEnableShowChild() {
        return this.isShowChildView && "DNK_GATEWAY".equals(this.realDeviceBean.getDevType());
    }

    /**
     * Both tv_add and the confirm menu lead to save, while tv_delete asks for confirmation before
     * deleting.
     */
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_add) {
            this.save();
        } else if (id == R.id.tv_delete) {
            this.deleteDeviceDialog();
        }

    }

    /**
     * When adding, a successful bind makes back show a warning instead of leaving; in edit mode,
     * or before binding succeeds, back behaves normally.
     */
    public void onBackPressed() {
        if (!this.isEdit && this.viewModel.isBindSuccess()) {
            this.showBindErrorDialog();
        } else {
            super.onBackPressed();
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    RealDeviceBean newBean = (RealDeviceBean)data.getParcelableExtra("real_device");
                    if (newBean != null) {
                        String ieeeAddr = newBean.getIeeeAddr();

                        // Rows are matched by ieee address, and an empty returned address matches
                        // no row, so the list stays unchanged.
                        for(int i = 0; i < this.binding.llParamChild.getChildCount(); ++i) {
                            RealDeviceView childAt = (RealDeviceView)this.binding.llParamChild.getChildAt(i);
                            RealDeviceBean childBean = childAt.getData();
                            if (!TextUtils.isEmpty(ieeeAddr) && ieeeAddr.equals(childBean.getIeeeAddr())) {
                                childAt.setData(newBean);
                                break;
                            }
                        }
                    }
            }
        }

    }

    /**
     * The reboot starts only from the dialog's positive button.
     */
    private void showRebootDialog() {
        (new TipDialog(this, TipDialog.DialogModel.SINGLE)).setMessage("网关将重新启动，是否继续？（重启后请等待网关正常启动后在控制设备）").setPositiveListener("重启", new TipDialog.OnPositiveClickListener() {
            public void onClick(String... params) {
                SaveWifiDeviceActivity.this.reboot();
            }
        }).show();
    }

    /**
     * Clears the three reboot flags, shows a loading dialog with a 60000 ms countdown, and then
     * sends the reboot command.
     */
    private void reboot() {
        this.isCheckGwInfo = false;
        this.isReboot = false;
        this.isRebootTimeout = false;
        this.showLoading("网关重启中，请耐心等待", false, 60000L, true, new LoadingDialog.OnLoadingDialogCallback() {
            public void onCountTick(int time) {
                // Polling starts once, on the first tick whose value is 30 or below; isCheckGwInfo
                // keeps later ticks from starting a second poll loop.
                if (!SaveWifiDeviceActivity.this.isCheckGwInfo && time <= 30) {
                    SaveWifiDeviceActivity.this.isCheckGwInfo = true;
                    Log.i(SaveWifiDeviceActivity.this.TAG, "onCountTick: readSdkInfo");
                    SaveWifiDeviceActivity.this.readSdkInfo();
                }

                // At a tick of 0 with no reply yet, isRebootTimeout is set, which stops
                // readSdkInfo from issuing further requests.
                if (time <= 0 && !SaveWifiDeviceActivity.this.isReboot) {
                    SaveWifiDeviceActivity.this.isRebootTimeout = true;
                    SaveWifiDeviceActivity.this.showToast("请检查网关设备是否正常上电或联网");
                }

            }
        });
        IotHelper.getInstance().reboot(this, new ICallback() {
            // Success here only means the command was accepted; the loading dialog stays until
            // readSdkInfo gets a reply.
            public void onSuccess(JSONObject jsonObject) {
                SaveWifiDeviceActivity.this.showToast("执行成功");
            }

            // A rejected command ends the wait at once and shows the message mapped from the error
            // code.
            public void onError(JSONObject jsonObject, String event, int errorCode) {
                SaveWifiDeviceActivity.this.hideLoading();
                SaveWifiDeviceActivity.this.showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * Polls the gateway with a 5 second request timeout and calls itself again after each error,
     * until a reply arrives or the countdown sets isRebootTimeout. The first reply marks the
     * reboot done, which also suppresses the timeout toast in the countdown.
     */
    public void readSdkInfo() {
        if (!this.isRebootTimeout) {
            IotHelper.getInstance().setTimeout(5).readSdkInfo(this, new ICallback() {
                public void onSuccess(JSONObject jsonObject) {
                    SaveWifiDeviceActivity.this.isReboot = true;
                    SaveWifiDeviceActivity.this.hideLoading();
                    SaveWifiDeviceActivity.this.showToast("重启成功");
                }

                public void onError(JSONObject jsonObject, String event, int errorCode) {
                    if (!SaveWifiDeviceActivity.this.isRebootTimeout) {
                        SaveWifiDeviceActivity.this.readSdkInfo();
                    }
                }
            });
        }

    }

    /**
     * Shows either a gateway-specific or a generic confirmation message; confirming deletes
     * realDeviceBean.
     */
    private void deleteDeviceDialog() {
        (new TipDialog(this)).setMessage(this.realDeviceBean.getDevType().equals("DNK_GATEWAY") ? "删除网关后，将会删除网关关联的所有数据，是否继续删除该网关？" : "是否删除该设备？").setPositiveListener(new TipDialog.OnPositiveClickListener() {
            public void onClick(String... params) {
                SaveWifiDeviceActivity.this.delete(SaveWifiDeviceActivity.this.realDeviceBean);
            }
        }).show();
    }

    /**
     * Camera types recognised by DeviceUtils.isYsCamera are first removed remotely through
     * deleteYsCamera; all other types go straight to the view model.
     */
    private void delete(RealDeviceBean bean) {
        if (DeviceUtils.isYsCamera(bean.getDevType())) {
            this.deleteYsCamera(bean);
        } else {
            this.viewModel.deleteDevice(bean);
        }

    }

    /**
     * Loading is shown before the remote call and is hidden here only on failure.
     */
    private void deleteYsCamera(final RealDeviceBean bean) {
        this.showLoading();
        // The access token from preferences is applied only when a config is stored; otherwise no
        // token is set here.
        YSConfigBean ysConfigBean = this.pref.getYsConfigBean();
        if (ysConfigBean != null) {
            YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
        }

        // The local delete runs when no BaseException is delivered here, or when the camera is no
        // longer in the account (120002).
        YsCameraHelper.deleteDevice(bean.getIeeeAddr()).observe(this, new Observer<BaseException>() {
            public void onChanged(BaseException e) {
                if (e != null && e.getErrorCode() != 120002) {
                    SaveWifiDeviceActivity.this.hideLoading();
                    SaveWifiDeviceActivity.this.showToast("删除失败");
                    return;
                }
                SaveWifiDeviceActivity.this.viewModel.deleteDevice(bean);
            }
        });
    }

    /**
     * An empty name stops the save with a prompt that depends on the type. Otherwise the mount
     * list is rebuilt from the child rows in display order, so edits returned through
     * onActivityResult are included; for a non-gateway there are no rows and the list is empty.
     */
    public void save() {
        this.realDeviceBean = this.paramView.getData();
        if (TextUtils.isEmpty(this.realDeviceBean.getDevName())) {
            if ("DNK_GATEWAY".equals(this.realDeviceBean.getDevType())) {
                this.showToast("请输入网关名称");
            } else {
                this.showToast("请输入设备名称");
            }

        } else {
            List<RealDeviceBean> mountList = new ArrayList();

            for(int i = 0; i < this.binding.llParamChild.getChildCount(); ++i) {
                RealDeviceView realDeviceView = (RealDeviceView)this.binding.llParamChild.getChildAt(i);
                mountList.add(realDeviceView.getData());
            }

            this.realDeviceBean.setMountList(mountList);
            if (this.isSetResult) {
                Intent data = new Intent();
                data.putExtra("real_device", this.realDeviceBean);
                // -1 is the value of Activity.RESULT_OK.
                this.setResult(-1, data);
                this.finish();
            } else if (this.isEdit) {
                this.viewModel.updateDevice(this.realDeviceBean);
            } else {
                // When adding, IotService is started first, and any gateway extra held in
                // GatewayBindData is stored on the bean as JSON before addDevice.
                Router.startService(this, IotService.class);
                if (GatewayBindData.gatewayExtra != null) {
                    this.realDeviceBean.setExtraJson(GatewayBindData.gatewayExtra.toJson());
                }

                this.viewModel.addDevice(this.realDeviceBean);
            }

        }
    }

    /**
     * Pressing back while the warning is visible just closes it; otherwise a new dialog is built
     * each time. Its positive button calls unbindHouse and its negative button dismisses it.
     */
    private void showBindErrorDialog() {
        if (this.mTipDialog != null && this.mTipDialog.isShowing()) {
            this.mTipDialog.dismiss();
        } else {
            this.mTipDialog = (new TipDialog(this)).setMessage("返回将导致网关绑定失败，是否返回？").setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                public void onClick() {
                    SaveWifiDeviceActivity.this.mTipDialog.dismiss();
                }
            }).setPositiveListener("返回", new TipDialog.OnPositiveClickListener() {
                public void onClick(String... params) {
                    SaveWifiDeviceActivity.this.viewModel.unbindHouse();
                }
            });
            this.mTipDialog.show();
        }
    }
}
