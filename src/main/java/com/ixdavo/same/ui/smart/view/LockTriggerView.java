/*
 * Lets the user build a door-lock trigger condition by picking a lock user and, through a second
 * picker, an unlock method, both written into a LockCondition parsed from the incoming JSON. The
 * choices come from the lock-user list stored in the device's extra JSON. When that list is empty,
 * tapping the username row asks the gateway for the lock users, merges the reply into the device's
 * extra JSON, saves the device and then opens the picker. userNameList, lockTypeList and
 * mLockExtra are shared state rebuilt by initData, readLockUser and setLockType. A host can follow
 * the gateway request through OnRequestCallback, which must be set before the request starts.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.databinding.LayoutTriggerLockBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class LockTriggerView extends BaseTriggerView {

    private static final String TAG = "LockTriggerView";

    public static final boolean isLockOnlyUser = true;
    private LayoutTriggerLockBinding binding;
    /**
     * Parsed once in the constructor, then changed in place by the pickers and returned as is by
     * getCondition; initData skips restoring the labels when it is null.
     */
    private LockCondition mLockCondition;
    private LockExtra mLockExtra;
    /**
     * Picker entries that pair a user name with a user id; while this list is empty, a tap on the
     * username row fetches the users from the gateway instead of opening the picker.
     */
    private List<PickBean<Integer>> userNameList = new ArrayList<>();
    /**
     * Unlock methods offered for the selected user, rebuilt by setLockType each time the lock-type
     * picker opens.
     */
    private List<PickBean<Integer>> lockTypeList = new ArrayList<>();
    private OnRequestCallback mOnRequestCallback;
    /**
     * Moves UI work from the gateway callback onto the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DeviceBean mDeviceBean;

    public LockTriggerView(Context context, DeviceBean devicebean, String condition) {
        super(context, condition);
        this.mDeviceBean = devicebean;
        this.mLockCondition = JSON.parseObject(condition, LockCondition.class);
        // The binding must exist before initData runs, because initData writes the username and
        // lock-type labels.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_lock, this, true);

        initData();
        // The lock-type row is hidden here, and this class has no other call that shows it.
        binding.llLockType.setVisibility(View.GONE);

        binding.llUsername.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserName();
            }
        });

        binding.llLockType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLockTypeDialog();
            }
        });
    }

    @Override
    public BaseDevCondition getCondition() {
        return mLockCondition;
    }

    /**
     * Fills userNameList with every stored user, without the status check that readLockUser
     * applies, then restores the labels for the condition being edited. If the condition's user id
     * has no match in the stored list, the name shown falls back to LockHelper.getLockUserName.
     */
    private void initData() {
        LockExtra lockUserBeans = getLockUser();
        this.mLockExtra = lockUserBeans;
        if (lockUserBeans != null) {
            List<LockUserBean> lockUserList = lockUserBeans.getLockUserList();
            userNameList.clear();
            for (LockUserBean bean : lockUserList) {
                userNameList.add(new PickBean(bean.getUserName(), bean.getUserId()));
            }
            if (mLockCondition != null) {
                LockUserBean user = LockHelper.getLocalLockUser(lockUserList, mLockCondition.getUserId());
                String lockUserName = LockHelper.getLockUserName(mLockCondition.getUserId());
                String name = user != null ? user.getUserName():lockUserName;
                binding.tvUsername.setText(name);
                binding.tvLockType.setText(LockHelper.getOperateType(mLockCondition.getEvtSrc()));
            }
        }
    }

    /**
     * Opens the picker at once when users are already known; otherwise it fetches them, and
     * readLockUser opens the picker itself once at least one active user arrives.
     */
    private void setUserName() {
        if (userNameList.size() > 0) {
            showUsernameDialog();
        } else {
            readLockUser();
        }
    }

    /**
     * The method list is rebuilt for the current user id before it is shown, so it follows the
     * latest user choice. Reset writes -1 to both event source and event code, the same unset
     * value that the username reset uses.
     */
    private void showLockTypeDialog() {
        if (TextUtils.isEmpty(binding.tvUsername.getText().toString())) {
            Toast.showSafe("请先设置用户名");
            return;
        }
        setLockType(mLockExtra.getLockUserList(), mLockCondition.getUserId()); //更新解锁类型

        PickerDialog<Integer> dialog = new PickerDialog<>(getContext(), "开锁方式");

        dialog.getBuilder()
                .setCancelText("重置")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLockCondition.setEvtSrc(-1);
                        mLockCondition.setEvtCode(-1);
                        binding.tvLockType.setText("");
                    }
                });

        dialog.getPicker().setNPicker(lockTypeList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                // option1 indexes lockTypeList; the event code is derived from the chosen source
                // through LockHelper.
                PickBean<Integer> pickBean = lockTypeList.get(option1);

                mLockCondition.setEvtSrc(pickBean.getData());
                mLockCondition.setEvtCode(LockHelper.getLockEvtCode(pickBean.getData()));

                binding.tvLockType.setText(pickBean.getText());
            }
        });

        dialog.show();
    }

    /**
     * Picking a user sets only the user id and leaves any earlier unlock method in the condition,
     * whereas Reset clears user, source and code together.
     */
    private void showUsernameDialog() {

        PickerDialog<Integer> dialog = new PickerDialog<>(getContext(), "用户名");

        dialog.getBuilder()
                .setCancelText("重置")
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLockCondition.setUserId(-1);
                        mLockCondition.setEvtSrc(-1);
                        mLockCondition.setEvtCode(-1);
                        binding.tvUsername.setText("");
                        binding.tvLockType.setText("");
                    }
                });

        dialog.getPicker().setNPicker(userNameList, null, null);

        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<Integer> pickBean = userNameList.get(option1);

                mLockCondition.setUserId(pickBean.getData());

                binding.tvUsername.setText(pickBean.getText());
            }
        });

        dialog.show();
    }

    /**
     * Maps the user's operation strings to picker entries with fixed source values: password or
     * secret gives 0, Finger gives 4, card gives 3, always added in that order. For example userOp
     * [card, password] yields entry 0 then entry 3. If several users share the id, the last match
     * wins; an unknown id or an empty list leaves lockTypeList empty.
     */
    private void setLockType(List<LockUserBean> lockUserList, int userID) {
        List<String> userOp = null;

        for (LockUserBean bean : lockUserList) {
            if (userID == bean.getUserId()) {
                userOp = bean.getUserOp();
            }
        }

        lockTypeList.clear();
        if (userOp != null && userOp.size() > 0) {
            if (userOp.contains("password") || userOp.contains("secret")) {
                lockTypeList.add(new PickBean(LockHelper.getOperateType(0), 0));
            }
            if (userOp.contains("Finger")) {
                lockTypeList.add(new PickBean(LockHelper.getOperateType(4), 4));
            }
            if (userOp.contains("card")) {
                lockTypeList.add(new PickBean(LockHelper.getOperateType(3), 3));
            }
        }
    }

    /**
     * A missing device, a missing extra and an empty user list all give null, so callers treat
     * null as meaning no users.
     */
    private LockExtra getLockUser() {
        if (null == mDeviceBean) {
            return null;
        }

        LockExtra lockExtra = LockHelper.getLocalLockExtra(mDeviceBean.getExtraJson());

        if (lockExtra != null) {
            List<LockUserBean> lockUserBeans = lockExtra.getLockUserList();
            if (lockUserBeans != null && lockUserBeans.size() > 0) {
                return lockExtra;
            }
        }

        return null;
    }

    /**
     * Returns without firing any callback when the device or its gateway info is missing.
     * Otherwise it signals onRequest and asks the gateway, with timeout 12, for the lock users on
     * the gateway's device number and channel.
     */
    public void readLockUser() {
        if (mDeviceBean == null) {
            return;
        }

        GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            return;
        }

        if (mOnRequestCallback != null) {
            mOnRequestCallback.onRequest();
        }

        // The gateway call takes the device type in decimal form.
        int devType = DeviceUtils.toDecDevType(mDeviceBean.getDevType());

        IotHelper.getInstance()
                .setTimeout(12)
                .getLockUser(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), devType,
                new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                LockUserInfo lockUserInfo = JSONObject.parseObject(data.toString(), LockUserInfo.class);
                ILogger.i(TAG, "onSuccess: lockUserInfo=" + lockUserInfo);
                if (lockUserInfo != null) {
                    // The fresh users are merged into the existing extra JSON, which is stored on
                    // the device and saved before the re-read, so getLockUser below sees the
                    // merged list.
                    String extraJson = JSONObject.toJSONString(
                            LockHelper.mergeLocalLockExtra(lockUserInfo.getUserInfo(), mDeviceBean.getExtraJson()));
                    ILogger.i(TAG, "onSuccess: extraJson=" + extraJson);
                    mDeviceBean.setExtraJson(extraJson);
                    updateDevice(mDeviceBean);

                    mLockExtra = getLockUser();
                    userNameList.clear();

                    ILogger.i(TAG, "onSuccess: mLockExtra=" + mLockExtra);

                    if (mLockExtra != null) {
                        List<LockUserBean> lockUserBeans = mLockExtra.getLockUserList();
                        for (LockUserBean bean : lockUserBeans) {
                            // Only users with status 1 are offered in the picker.
                            if (bean.getUserStatus() == 1) {
                                userNameList.add(new PickBean(bean.getUserName(), bean.getUserId()));
                            }
                        }

                        ILogger.i(TAG, "onSuccess: userNameList=" + userNameList);

                        if (userNameList.size() > 0) {
                            // Posted to the main looper so that the dialog is created on the UI
                            // thread, whatever thread delivers the callback.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showUsernameDialog();
                                }
                            });
                        } else {
                            Toast.showSafe("请先设置锁用户");
                        }
                    }
                }

                // Success means the extra now holds at least one user. If parsing gave null,
                // mLockExtra keeps its earlier value and that value decides the result. The error
                // text is empty on this path.
                if (mOnRequestCallback != null) {
                    mOnRequestCallback.onResponse(mLockExtra == null ? false : true, "");
                }
            }

            @Override
            public void onError(JSONObject data, String msg, int errorCode) {
                if (mOnRequestCallback != null) {
                    // Failures report the message mapped from the error code.
                    mOnRequestCallback.onResponse(false, ErrorCode.errorCodeMsg(errorCode));
                }
            }
        });
    }

    /**
     * With SameConfig.IS_BUILD set, the device is saved only to the local repository. Otherwise it
     * is sent to the server and written locally only once the server reports success; on a server
     * failure nothing is written locally.
     */
    public void updateDevice(DeviceBean deviceBean) {
        if (SameConfig.IS_BUILD) {
            new LocalRepository().addDevice(mDeviceBean);
        } else {
            HttpRepository httpRepository = new HttpRepository();
            httpRepository.addCallback((ObserverCallback)
                    httpRepository.updateDevice(deviceBean)
                            .compose(RxUtils.io2main())
                            .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                                @Override
                                public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                                    new LocalRepository().addDevice(deviceBean);
                                }

                                @Override
                                public void onFail(String code, String errorMsg) {

                                }
                            }));
        }
    }

    @Override
    public void loadView() {

    }

    public void setOnRequestCallback(OnRequestCallback onRequestCallback) {
        mOnRequestCallback = onRequestCallback;
    }

    /**
     * onRequest fires just before the gateway call, and onResponse fires once per call with the
     * outcome and an error message.
     */
    public interface OnRequestCallback {
        void onRequest();

        void onResponse(boolean isSuccess, String errMsg);
    }
}
