/*
 * Hosts the main screen: a four-page pager driven by a bottom tab row, a side drawer listing
 * houses, and a voice button. It also reacts to push and cloud messages about houses. initView
 * builds the pager and drawer, asks the view model to fill the drawer's adapter, and starts the
 * IoT service. initObservable wires the view-model LiveData and then sets up the push and cloud
 * subscriptions. The fields isResume and isDeleteDefaultHouse are shared between the lifecycle
 * callbacks and the cloud subscriber. Because of them, a deleted-default-house prompt raised while
 * the screen is hidden is shown on the next onResume instead.
 */
package com.ixdavo.ihome.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityMainBinding;
import com.ixdavo.ihome.push.PushManager;
import com.ixdavo.ihome.push.bean.PushMessageBean;
import com.ixdavo.ihome.push.bean.PushMessageExtra;
import com.ixdavo.ihome.ui.home.adapter.HomeHouseAdapter;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.ihome.ui.home.fragment.MineFragment;
import com.ixdavo.ihome.ui.home.fragment.SecurityFragment;
import com.ixdavo.ihome.ui.home.fragment.SmartFragment;
import com.ixdavo.ihome.ui.home.vm.MainViewModel;
import com.ixdavo.ihome.ui.mine.HouseManagerActivity;
import com.ixdavo.ihome.ui.mine.ShareManagerActivity;
import com.ixdavo.ihome.voice.VoiceRecognize;
import com.ixdavo.ihome.voice.VoiceWakeUpCallback;
import com.ixdavo.ihome.voice.view.VoicePopupView;
import com.ixdavo.iot.BuildConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.same.utils.ScreenHelper;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Router;
import com.ixdavo.utils.StatusBarUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

/**
 * binding, viewModel, pref, TAG, tipDialog, showToast and showSetGatewayUdid are not declared in
 * this class and come from the superclass chain.
 */
public class MainActivity extends ScanEnableActivity<ActivityMainBinding, MainViewModel> {

    private ScreenHelper mScreenHelper;
    /**
     * Bound to the main looper, so work posted from the push listener runs on the UI thread where
     * dialogs can be shown.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the back press that last showed the exit toast; onBackPressed compares the next
     * press against it with a 2000 ms window.
     */
    private long lastExitTime;

    private HomeFragment mHomeFragment;
    private SmartFragment mSmartFragment;
    private SecurityFragment mSecurityFragment;
    private MineFragment mMineFragment;

    /**
     * True between onResume and onPause; push and cloud handlers only show dialogs while it is
     * set.
     */
    private boolean isResume;
    /**
     * Set when the cloud reports the current default house deleted; onResume reads it, together
     * with a stored house id of 0, to show the deletion dialog later.
     */
    private boolean isDeleteDefaultHouse;
    private VoiceRecognize mVoiceRecognize;
    private VoicePopupView mVoicePopupView;

    /**
     * Value in dp, used both for the voice icon's bottom margin and for the voice popup offset, so
     * the two stay aligned.
     */
    private final int ivVoiceMarginBottom = 30;

    /**
     * Starts this screen with a plain explicit intent carrying no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //动态注册广播接收者
        registerScreenReceiver();

        setStatusBarFit(false);
        setNavigationBarColor(Color.parseColor("#EEF1F4"));
        //缓存推送Id
        AppPref_.getInstance().putAppPushId(PushManager.getInstance().getRegistrationId());
        DeveloperHelper.initDeveloper();
        //初始化侧滑菜单
        int screenWidth = PixelUtils.getScreenWidth(this);
        // The drawer panel takes two thirds of the screen width, e.g. 1080 px gives 1080 * 2 / 3 =
        // 720 px.
        binding.llHouse.getLayoutParams().width = screenWidth * 2 / 3;
        ConstraintLayout.LayoutParams voiceLayoutParams = (ConstraintLayout.LayoutParams) binding.ivVoice.getLayoutParams();
        // Converts the 30 dp constant to pixels for the current screen density.
        voiceLayoutParams.bottomMargin = PixelUtils.dip2px(this, ivVoiceMarginBottom);

        // Declared final so the anonymous listeners below can capture it. The view model fills it
        // on load and again whenever the drawer opens.
        final HomeHouseAdapter mHouseAdapter = new HomeHouseAdapter();
        binding.rvHouse.setAdapter(mHouseAdapter);
        //请求房屋列表
        viewModel.loadHouseList(mHouseAdapter);
        //Fragment
        FGPagerAdapter pagerAdapter = new FGPagerAdapter(getSupportFragmentManager());
        //首页
        mHomeFragment = HomeFragment.newInstance();
        //智能
        mSmartFragment = SmartFragment.newInstance();
        //安防
        mSecurityFragment = SecurityFragment.newInstance();
        //我的
        mMineFragment = MineFragment.newInstance();

        // The order here fixes the page indexes 0 to 3 that onClick and onBackPressed pass to
        // setCurrentItem.
        pagerAdapter.setFragments(mHomeFragment, mSmartFragment, mSecurityFragment, mMineFragment);
        // With four pages, a limit of 4 keeps every page's fragment created. The role updates and
        // checkRefresh calls made from the cloud subscriber therefore reach live fragments.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(pagerAdapter);

        mHomeFragment.setOnFragmentClickCallback(new HomeFragment.OnFragmentClickCallback() {
            @Override
            public void onClickVoice() {
                // The voice button inside the home page uses the same permission-then-popup path
                // as iv_voice, anchored at the activity's ivVoice.
                requestVoicePermission(binding.ivVoice);
            }
        });

        mHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Maps the tapped row to its house id. When changeHouseLiveData emits, the
                // observer in initObservable closes the drawer.
                viewModel.changeDefaultHouse(mHouseAdapter, mHouseAdapter.getItem(position).getHouseId());
            }
        });

        // 设置抽屉监听
        binding.dlHome.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Reloads the house list every time the drawer opens, so the list reflects houses
                // added or removed since the last load.
                viewModel.requestHouseList(mHouseAdapter, false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer lets the home page refresh and pick up a default-house change
                // made from the list.
                mHomeFragment.checkRefresh();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The IoT service runs for this screen's lifetime; it is stopped in onDestroy and also
        // when the default house is deleted.
        Router.startService(this, IotService.class);

        //请求权限
        requestPermission();

        // The long-press gateway setter is wired only in developer mode; returning true consumes
        // the press so no click follows.
        if (DeveloperHelper.IS_DEVELOPER) {
            binding.ivHome.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showSetGatewayUdid();
                    return true;
                }
            });
        }
    }

    @Override
    public void initObservable() {
        // Calls super first so the base class's observers are registered before this screen's own.
        super.initObservable();
        //切换默认房屋
        viewModel.changeHouseLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                closeDrawer();
            }
        });

        //分享房屋
        viewModel.addShareHouse.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // After a shared house is added, the default house is fetched again and the home
                // page refreshes once that result arrives; the Boolean value itself is not read.
                viewModel.getDefaultHouse().observe(MainActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        mHomeFragment.checkRefresh();
                    }
                });
            }
        });
        // Push and cloud subscriptions are set up only after the LiveData observers above.
        setPushEvent();
    }

    private void setPushEvent() {
        //推送监听
        PushManager.getInstance().setOnJPushListener(new PushManager.OnJPushListener() {
            @Override
            public void onReceived(PushMessageBean pushMessageBean) {
                // The push callback is not assumed to be on the main thread, so all handling is
                // posted to mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PushMessageExtra pushMessageExtra = pushMessageBean.getPushMessageExtra();
                        // A message without extra data is ignored.
                        if (pushMessageExtra == null) {
                            return;
                        }
                        // Alarm, logout and find-phone pushes return here without further
                        // handling, and a deleted-default-house push is only logged.
                        if (pushMessageExtra.isAlarm()) {//紧急推送
                            return;
                        } else if (pushMessageExtra.isLogout()) {
                            return;
                        } else if (pushMessageExtra.isFindPhone()) {
                            return;
                        } else if (pushMessageExtra.isDelDefaultHouse()) {
                            Log.i(TAG, "onReceived: 删除默认房屋");
                        } else if (pushMessageExtra.isHouseInvited()) {
                            Log.i(TAG, "onReceived: 收到房屋邀请");
                            // A house invitation is offered only while the screen is resumed; one
                            // arriving in the background is dropped, not queued.
                            if (isResume) {
                                showPushDialog("提示", "收到房屋邀请，是否前往", "前往",
                                        new TipDialog.OnPositiveClickListener() {
                                            @Override
                                            public void onClick(String... data) {
                                                // Opens the share manager with argument 1 through
                                                // the application context instead of this activity.
                                                ShareManagerActivity.open(BaseApplication.getInstance(), 1);
                                            }
                                        },
                                        "否",
                                        new TipDialog.OnNegativeClickListener() {
                                            @Override
                                            public void onClick() {
                                                // The dialog is not cancelable, so the negative
                                                // button has to dismiss it explicitly.
                                                pushTipDialog.dismiss();
                                            }
                                        });
                            }
                        } else if (pushMessageExtra.isAppIotMsg()) {
                        }
                    }
                });
            }
        });

        // Cloud messages are parsed into CloudDataBean and handled only when the action is
        // "cloud". Code 0 reports an added house, 1 a deleted house and 2 a role change; other
        // codes are ignored.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_CLOUD, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                ILogger.i(TAG, "received: cloud = " + jsonObject);
                // Round-trips through the JSON text so fastjson maps the fields onto the bean.
                CloudDataBean cloudBean = JSONObject.parseObject(jsonObject.toString(), CloudDataBean.class);
                if (cloudBean != null && "cloud".equals(cloudBean.getAction())) {
                    int code = cloudBean.getCode();
                    CloudDataBean.NotifyData notifyData = cloudBean.getNotifyData();
                    // Stored default house id, compared against the house named in the
                    // notification.
                    long houseId = pref.getHouseId();
                    long notifyHouseId = notifyData.getHouseId();
                    String houseName = notifyData.getHouseName();
                    if (code == 0) {//添加房屋
                        if (!TextUtils.isEmpty(houseName)) {
                            showToast("已添加到房屋：" + houseName);
                        }
                    } else if (code == 1) {//删除该房屋
                        // Only deleting the default house clears the stored id and stops the IoT
                        // service. If resumed, the dialog shows now and the toast is skipped;
                        // otherwise the flag defers the dialog to onResume and the toast still
                        // shows.
                        if (notifyHouseId == houseId) {
                            isDeleteDefaultHouse = true;
                            pref.removeHouseId();
                            Router.stopService(BaseApplication.getInstance(), IotService.class);
                            if (isResume) {
                                //删除默认房屋时弹窗提示刷新
                                showDefaultHouseDeleteDialog();
                                return;
                            }
                        }
                        showToast("您的房屋“" + houseName + "”已被删除");
                    } else if (code == 2) {//变更权限
                        // A role change for a non-default house is ignored. For the default house
                        // it is saved through the view model, pushed to all four pages, and then
                        // the home page refreshes.
                        if (notifyHouseId == houseId) {//如果为默认房屋权限被变更，需要提示
                            int roleType = notifyData.getRoleType();
                            showToast("您在“" + houseName + "”的权限已变动为：" + getRoleTypeName(roleType));
                            viewModel.updateUserRight(notifyHouseId, roleType);
                            mHomeFragment.updateUserRight(roleType);
                            mSmartFragment.updateUserRight(roleType);
                            mSecurityFragment.updateUserRight(roleType);
                            mMineFragment.updateUserRight(roleType);
                            mHomeFragment.checkRefresh();
                        }
                    }
                }
            }
        });
    }

    //显示删除默认房屋弹窗
    private void showDefaultHouseDeleteDialog() {
        // Clears the pending flag so onResume does not show the same dialog a second time.
        isDeleteDefaultHouse = false;
        showPushDialog("提示", "默认房屋已被删除，请刷新",
                "刷新",
                new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // "Refresh" reloads the default house and refreshes the home page; "Exit"
                        // opens the login screen with true as its flag.
                        viewModel.getDefaultHouse().observe(MainActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                mHomeFragment.checkRefresh();
                            }
                        });
                    }
                },
                "退出",
                new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                    }
                });
    }

    public void openDrawer() {
        binding.dlHome.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        closeDrawer(true);
    }

    /**
     * Checks the start drawer first, so calling this while it is already closed does nothing;
     * onStop passes false to close it without animation.
     */
    public void closeDrawer(boolean animate) {
        if (binding.dlHome.isDrawerOpen(GravityCompat.START)) {
            binding.dlHome.closeDrawer(GravityCompat.START, animate);
        }
    }

    /**
     * Clears all four tab icons so the caller can mark exactly one as selected.
     */
    private void hideAll() {
        binding.ivHome.setSelected(false);
        binding.ivSmart.setSelected(false);
        binding.ivSecurity.setSelected(false);
        binding.ivMine.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        binding.viewPager.getCurrentItem();
        switch (v.getId()) {
            case R.id.cl_change_house://跳转到切换房屋页面
                HouseManagerActivity.open(this);
                break;
            case R.id.iv_home://首页
                hideAll();
                // hideAll has just cleared this icon, so toggling always leaves it selected.
                // setCurrentItem with false switches pages without the swipe animation.
                v.setSelected(!v.isSelected());
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.iv_smart://智能
                hideAll();
                v.setSelected(!v.isSelected());
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.iv_security://安防
                hideAll();
                v.setSelected(!v.isSelected());
                binding.viewPager.setCurrentItem(2, false);
                break;
            case R.id.iv_mine://我的
                hideAll();
                v.setSelected(!v.isSelected());
                binding.viewPager.setCurrentItem(3, false);
                break;
            case R.id.iv_voice:
                requestVoicePermission(v);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared logout flag whenever this screen comes back to the front.
        LoginHelper.isLogout = false;
        isResume = true;
        // A pending deletion is acted on only once the stored house id has been cleared to 0. The
        // dialog needs viewModel.hasDefaultHouse(). In both cases the early return skips
        // startVoice for this resume.
        if (isDeleteDefaultHouse && pref.getHouseId() == 0) {
            isDeleteDefaultHouse = false;
            if (viewModel.hasDefaultHouse()) {
                //删除默认房屋时弹窗提示刷新
                showDefaultHouseDeleteDialog();
            }
            return;
        }
        startVoice();
    }

    @Override
    protected void onStop() {
        super.onStop();
        closeDrawer(false);
    }

    /**
     * Asks for RECORD_AUDIO and opens the voice popup at the given view only when granted; a
     * denial is just logged.
     */
    public void requestVoicePermission(final View view) {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.RECORD_AUDIO
        };
        SuperPermission superPermission = new SuperPermission(this);
        superPermission.request(PERMISSIONS_STORAGE, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                Log.i(TAG, "callback: " + isSuccess);
                if (isSuccess) {
                    startVoiceRecognize(view, false);
                }
            }
        });
    }

    private void startVoice() {
        // A new recognizer is built on every resume; onPause puts the current one to sleep through
        // stopVoice.
        mVoiceRecognize = new VoiceRecognize(this, true);
        mVoiceRecognize.setVoiceWakeUpCallback(new VoiceWakeUpCallback() {
            @Override
            public void onWakeUp() {
                // The wake word opens the same popup as a tap, anchored at ivVoice and with
                // isWakeUp passed as false.
                startVoiceRecognize(binding.ivVoice, false);
            }

            @Override
            public void onEnd() {

            }
        });
        mVoiceRecognize.wakeUp();
    }

    private void stopVoice() {
        // Null until the first startVoice, which happens in onResume.
        if (mVoiceRecognize != null) {
            mVoiceRecognize.sleepy();
        }
    }

    private void requestPermission() {
        // Storage permissions are requested only in builds with LOG_DEBUG set and only when no
        // tipDialog exists; the result is only logged.
        if (tipDialog == null && BuildConfig.LOG_DEBUG) {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            SuperPermission superPermission = new SuperPermission(this);
            superPermission.request(PERMISSIONS_STORAGE, new OnRequestPermissionCallback() {
                @Override
                public void callback(boolean isSuccess) {
                    ILogger.i(TAG, "callback: " + isSuccess);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the recognizer is put to sleep, so push and cloud handlers stop showing
        // dialogs from here on.
        isResume = false;
        stopVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // PushManager is a singleton, so the listener is cleared to stop callbacks into this
        // destroyed activity.
        PushManager.getInstance().setOnJPushListener(null);
        IotService.stop(this);

        //销毁广播
        unregisterScreenReceiver();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns to page 0, and only exits on a second press
        // within 2000 ms. E.g. a press at 10000 with lastExitTime 0 shows the toast and stores
        // 10000. A press at 11500 (1500 ms later) exits, while one at 12500 (2500 ms) shows the
        // toast again.
        if (binding.dlHome.isDrawerOpen(GravityCompat.START)) {
            binding.dlHome.closeDrawer(GravityCompat.START);
            return;
        }
        if (binding.viewPager.getCurrentItem() != 0) {
            hideAll();
            binding.ivHome.setSelected(true);
            binding.viewPager.setCurrentItem(0, false);
        } else {
            final long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastExitTime > 2000) {
                showToast("再按一次退出程序");
                lastExitTime = currentTimeMillis;
            } else {
                super.onBackPressed();
            }
        }
    }

    private void startVoiceRecognize(View anchorView, boolean isWakeUp) {
        // Dismisses any popup still showing, so only one voice popup is on screen at a time.
        if (mVoicePopupView != null && mVoicePopupView.isShowing()) {
            mVoicePopupView.dismiss();
        }
        mVoicePopupView = new VoicePopupView(this, isWakeUp);
        mVoicePopupView.setOnPopupViewListener(new VoicePopupView.OnPopupViewListener() {
            @Override
            public void onShow() {
                Log.i(TAG, "onShow: ");
            }

            @Override
            public void onDismiss() {
                Log.i(TAG, "onDismiss: ");
            }

            @Override
            public void onResult(String result) {
                Log.i(TAG, "onResult: " + result);
            }

            @Override
            public void onFinalResult(String result) {
                Log.i(TAG, "onFinalResult: " + result);
            }

            @Override
            public void onAction(String action, int subAction) {
                Log.i(TAG, "onAction: result=" + action + ";res=" + subAction);
            }
        });
        // The offset is the navigation bar height plus the icon margin in pixels. E.g. a 126 px
        // bar at density 3 gives 126 + 90 = 216 px, which lines the popup up with the voice icon.
        mVoicePopupView.show(anchorView, StatusBarUtils.getNavigationBarHeight(this) + PixelUtils.dip2px(this, ivVoiceMarginBottom));
    }

    /**
     * Holds the dialog for push and cloud events, separate from the inherited tipDialog.
     */
    private TipDialog pushTipDialog;

    private void showPushDialog(String title, String content, String positiveName, TipDialog.OnPositiveClickListener positiveClickListener,
                                String negativeName, TipDialog.OnNegativeClickListener onNegativeClickListener) {
        // A newer push dialog replaces any one still showing, so at most one is visible at a time.
        if (pushTipDialog != null && pushTipDialog.isShowing()) {
            pushTipDialog.dismiss();
        }
        // cancelable(false) means only the two buttons can close the dialog.
        pushTipDialog = new TipDialog(this)
                .cancelable(false)
                .setTitle(title)
                .setMessage(content)
                .setPositiveListener(positiveName, positiveClickListener)
                .setNegativeListener(negativeName, onNegativeClickListener);
        pushTipDialog.show();
    }

    @Override
    public boolean hasTitleBar() {
        // This screen draws no base title bar.
        return false;
    }

    public void registerScreenReceiver() {
        // Uses the application context; the helper is released in onDestroy through
        // unregisterScreenReceiver.
        mScreenHelper = new ScreenHelper(getApplicationContext());
        mScreenHelper.setOnScreenStateListener(new ScreenHelper.OnScreenStateListener() {
            @Override
            public void onScreenOff() {//屏幕关闭
            }

            @Override
            public void onScreenOn() {//屏幕点亮
            }

            @Override
            public void onUserPresent() {//解锁
                // Unlocking the device stops any ring playing through RingHelper.
                RingHelper.getInstance().stop();
            }
        });
    }

    public void unregisterScreenReceiver() {
        if (mScreenHelper != null) {
            mScreenHelper.release();
        }
    }

    /**
     * Maps role codes 0 to 3 to display names for the role-change toast. Any other code returns an
     * empty string, so the toast then ends right after the colon.
     */
    private String getRoleTypeName(int roleType) {
        String name = "";
        switch (roleType) {
            case 0:
                name = "工程用户";
                break;
            case 1:
                name = "超级管理员";
                break;
            case 2:
                name = "管理员";
                break;
            case 3:
                name = "普通成员";
                break;
        }
        return name;
    }
}
