/*
 * Runs the lock device screen: it asks for a password first, sends an unlock command from a
 * switch, and hands out temporary passwords. The password dialog opens from initView, and
 * cancelling it finishes the activity. Turning the switch on sends the unlock only on Wi-Fi: it
 * goes out at once when UDP or MQTT is connected, otherwise after viewModel.discover() reports
 * true. After either reply, timeoutRun goes onto the shared main-thread handler and turns the
 * switch back off. A temporary password is made in three steps: a minute list dialog, then
 * viewModel.setLockTemporaryPassword, then a TempKeyDialog that shows the result.
 */
package com.ixdavo.same.ui.device.lock;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyLockBinding;
import com.ixdavo.same.databinding.LayoutDevMenuLockBinding;
import com.ixdavo.same.databinding.LayoutDevSettingLockBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.lock.bean.TemporaryPasswordBean;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.dialog.TempKeyDialog;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.NetworkUtils;
import com.ixdavo.widget.dialog.BaseCustomDialog;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class LockActivity extends DeviceActivity<LockViewModel, LayoutDevMenuLockBinding, LayoutDevBodyLockBinding, ViewDataBinding, LayoutDevSettingLockBinding> {

    /**
     * Delay in milliseconds between the unlock reply and the automatic reset. For example, a reply
     * at time t turns the switch off at t + 2000.
     */
    private final int LOCK_TIMEOUT = 2000;
    private TipDialog passwordDialog;
    private ListDialog<String> minuteListDialog;
    private TempKeyDialog tempKeyDialog;

    /**
     * Bound to the main looper so that the posted runnables change views on the UI thread. The
     * same handler carries both the immediate switch resets and the delayed timeoutRun.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_lock;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_lock;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_lock;
    }

    @Override
    public void initView() {
        super.initView();
        // fromHtml renders any markup held in the string resource, rather than showing the tags as
        // plain text.
        bodyBinding.tvTempKey.setText(Html.fromHtml(getString(R.string.lock_temp_key)));
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A pending reset is cancelled on every toggle, so a reset left over from an
                // earlier unlock cannot switch off a new attempt. Turning the switch off only does
                // this cancel and sends nothing.
                mHandler.removeCallbacks(timeoutRun);
                if (isChecked) {
                    if (NetworkUtils.isWifi(getApplicationContext())) {
                        // Either transport being connected is enough to send now. When neither is
                        // connected, checkMqtt runs discovery first and then decides.
                        if (IotManager.isUdpConnected || IotManager.isMqttConnected) {
                            control();
                        } else {
                            checkMqtt();
                        }
                    } else {
                        showToast("请在局域网内开锁");
                        // The reset is posted instead of called directly, so it runs after this
                        // listener returns. When it fires, the switch goes to unchecked, which
                        // only cancels timeoutRun again.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.sbSwitch.setChecked(false);
                            }
                        });
                    }
                }
            }
        });
        // The dialog opens every time initView runs, so the screen can't be used until a password
        // is accepted or the dialog is cancelled.
        setLoginPasswordDialog();
    }

    private void setLoginPasswordDialog() {
        // The dialog can't be dismissed by outside touches or back. Its negative button finishes
        // the activity, so the only ways out are the right password or leaving the screen.
        passwordDialog = new TipDialog(this, TipDialog.DialogModel.INPUT)
                .setInputHint("请输入密码")
                .cancelable(false)
                .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                .setInputCheckListener(new TipDialog.OnInputCheckListener() {
                    @Override
                    public boolean check(String data) {
                        // Empty input is stopped here with a toast, and the positive listener
                        // never sees an empty string.
                        if (TextUtils.isEmpty(data)) {
                            showToast("请输入登录密码");
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .setPositiveListener("确认", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... datas) {
                        CommonUtils.hideKeyBoard(passwordDialog.getEtInput());
                        String data = datas[0];
                        // A locally stored password is checked first: a match dismisses the
                        // dialog, and a mismatch shows a toast and keeps the dialog open. Only
                        // when nothing is stored locally does the check go to
                        // viewModel.checkPassword, and the dialog closes when that LiveData emits.
                        String password = pref.getPassword();
                        if (!TextUtils.isEmpty(password)) {
                            if (password.equals(data)) {
                                passwordDialog.dismiss();
                                return;
                            } else {
                                showToast("密码错误");
                                return;
                            }
                        }
                        viewModel.checkPassword(data).observe(LockActivity.this, new Observer<Void>() {
                            @Override
                            public void onChanged(Void unused) {
                                passwordDialog.dismiss();
                            }
                        });
                    }
                })
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        LockActivity.this.finish();
                    }
                })
        ;
        passwordDialog.show();
        // Disabling long-click on the input turns off its paste menu. The null check covers a
        // dialog that has no input view.
        if (passwordDialog.getEtInput() != null) {
            passwordDialog.getEtInput().setLongClickable(false);
        }
    }

    /**
     * Posted after both success and error replies. It unchecks the switch and clears
     * viewModel.isOpen, which returns the screen to its idle state.
     */
    private final Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            binding.sbSwitch.setChecked(false);
            viewModel.isOpen.set(false);
        }
    };

    private void control() {
        // Marks a command as in progress before sending. The outcome is recorded later through
        // setCtrlResult in the callback.
        viewModel.setCtrlState(true);
        viewModel.control(true, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                viewModel.setCtrlResult(true);
                viewModel.addDebugLog("response: " + obj.toJSONString());
                // The reset is scheduled the same way for success and error, so the switch always
                // springs back after LOCK_TIMEOUT.
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }

            @Override
            public void onError(JSONObject obj, String err, int code) {
                viewModel.setCtrlResult(false, code);
                viewModel.addDebugLog("response: " + obj.toJSONString());
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }
        });
    }

    private void checkMqtt() {
        // Each call attaches a new observer to the LiveData that discover() returns. A false
        // result takes the same toast-and-reset path as having no Wi-Fi.
        viewModel.discover().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    control();
                } else {
                    showToast("请在局域网内开锁");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.sbSwitch.setChecked(false);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_menu) {
            // 开锁记录
            UnlockRecordActivity.open(this, viewModel.bean);
        } else if (v.getId() == R.id.tv_temp_key) {
            // 临时密码
            showTempKeyTimeDialog();
        } else if (v.getId() == R.id.item_user_manager) {
            LockUserManagerActivity.open(this, viewModel.bean);
        }
    }

    private void showTempKeyTimeDialog() {
        // Closes any open copy first, so that repeated taps leave only one minute list on screen.
        if (minuteListDialog != null && minuteListDialog.isShowing()) {
            minuteListDialog.dismiss();
        }
        // This list is parallel to the menu labels, and the clicked position maps back to minutes.
        // For example, position 2 gives 15.
        List<Integer> minuteList = new ArrayList<>();
        minuteList.add(5);
        minuteList.add(10);
        minuteList.add(15);
        minuteList.add(20);
        minuteList.add(25);
        minuteList.add(30);
        List<MenuItem<String>> list = new ArrayList<>();
        for (Integer i : minuteList) {
            list.add(new MenuItem(i + "分钟"));
        }
        minuteListDialog = new ListDialog<>(this, "临时密码有效期");
        minuteListDialog.setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int position, MenuItem<String> item) {
                        int tempKeyMinute = minuteList.get(position);
                        setLockTempPassword(tempKeyMinute);
                    }
                }).show();
    }

    private void setLockTempPassword(int minute) {
        // Closes a temporary-key dialog that is still showing before a new password is requested.
        if (tempKeyDialog != null && tempKeyDialog.isShowing()) {
            tempKeyDialog.dismiss();
        }
        viewModel.setLockTemporaryPassword(minute)
                .observe(this, new Observer<TemporaryPasswordBean>() {
                    @Override
                    public void onChanged(TemporaryPasswordBean temporaryPasswordBean) {
                        // A null result shows nothing, so the user gets no dialog for that
                        // request.
                        if (temporaryPasswordBean != null) {
                            showTempKeyDialog(temporaryPasswordBean);
                        }
                    }
                });
    }

    private void showTempKeyDialog(TemporaryPasswordBean temporaryPasswordBean) {
        tempKeyDialog = new TempKeyDialog(this);
        tempKeyDialog.setTitle("临时密码");
        tempKeyDialog.setPassword(temporaryPasswordBean.getTemporaryPassword());
        tempKeyDialog.setTermOfValidity(temporaryPasswordBean.getMinute());
        tempKeyDialog.show();
        // Tapping inside the dialog copies the shown password; the listener is attached only after
        // show().
        tempKeyDialog.setOnDialogClickListener(new BaseCustomDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseCustomDialog dialog, View view) {
                tempKeyDialog.copyPassword();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending reset so it can't touch the binding after the activity is gone.
        mHandler.removeCallbacks(timeoutRun);
    }

}
