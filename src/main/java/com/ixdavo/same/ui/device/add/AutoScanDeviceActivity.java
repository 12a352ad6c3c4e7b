/*
 * Runs an automatic device search screen: on start it puts the view model in the searching state,
 * spins a radar animation and, when the stored IoT config reports a gateway, asks the view model
 * to permit joining on the current gateway udid. The view model's newDevice, pullDeviceList and
 * removeDevice live data feed the ScanResultAdapter list, and the first result slides the result
 * panel in and switches to the small radar animation. A shared isPlaying flag stops a radar
 * animation from being restarted while one runs. Tapping a result opens the save screen, and
 * picking a different gateway passes the current results to delDev, clears them and restarts the
 * search. On destroy, discovery ends, joining is turned off and pulled data is released.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.databinding.ActivityAutoScanDeviceBinding;
import com.ixdavo.same.ui.device.add.adapter.ScanResultAdapter;
import com.ixdavo.same.ui.device.add.vm.AutoScanDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.builder.AutoScanDeviceBuilderViewModel;
import com.ixdavo.same.ui.device.add.vm.user.AutoScanDeviceUserViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class AutoScanDeviceActivity extends ScanEnableActivity<ActivityAutoScanDeviceBinding, AutoScanDeviceViewModel> {

    private ScanResultAdapter mAdapter;
    private RotateAnimation scanAnim;
    private RotateAnimation smallRadarAnim;
    private TranslateAnimation resultInAnim;
    private TranslateAnimation resultOutAnim;
    /**
     * Set once in initView when the view model reports at least one sub-gateway; it controls
     * whether the gateway selectors are shown and whether showResult fills in the gateway name.
     */
    private boolean hasSubGateway = false;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AutoScanDeviceActivity.class));
    }

    @Override
    protected Class providerViewModel() {
        // SameConfig.IS_BUILD picks the builder or the user view model class; this activity only
        // uses it through AutoScanDeviceViewModel members.
        return SameConfig.IS_BUILD ? AutoScanDeviceBuilderViewModel.class : AutoScanDeviceUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auto_scan_device;
    }

    @Override
    public void initView() {
        initTitle();
        initAnim();
        // search runs before the adapter exists; it only touches view model state and the radar
        // views, not mAdapter.
        search();
        mAdapter = new ScanResultAdapter();
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 结束扫描
                viewModel.endDiscover();
                // Discovery is ended before leaving; the saved device comes back through
                // onActivityResult under REQUEST_CODE.
                SaveDeviceActivity.open(AutoScanDeviceActivity.this,
                        mAdapter.getItem(position),
                        false,
                        REQUEST_CODE);
            }
        });

        // A null or empty list leaves hasSubGateway false, so both gateway selector layouts are
        // hidden.
        List<RealDeviceBean> subGatewayList = viewModel.getSubGatewayList();

        if (subGatewayList != null && subGatewayList.size() > 0) {
            hasSubGateway = true;
        }

        binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE); // 有子网关,展示
        binding.clSelectGwSuccessful.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE); // 有子网关,展示
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.newDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                // Does nothing after the first result, because hasResult is already true by then.
                showResult();
                // 如果已经搜索到此设备，就更新
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getItem(i).getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                        mAdapter.getData().remove(i);
                        mAdapter.getData().add(i, realDeviceBean);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                mAdapter.addData(realDeviceBean);
                // Posted to the view's queue, so the count is set after this callback returns and
                // the added item is counted.
                binding.rvResultTip.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.scanCountInt.set(mAdapter.getItemCount());
                    }
                });
            }
        });

        viewModel.pullDeviceList.observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> list) {
                List<RealDeviceBean> listAdapter = mAdapter.getData();
                // A null or empty list does nothing; otherwise the items are appended to the end
                // and the count is set to the new list size.
                if (list != null && list.size() > 0) {
                    showResult();
                    listAdapter.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    viewModel.scanCountInt.set(listAdapter.size());
                }
            }
        });

        viewModel.removeDevice.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer devNo) {
                // Removes every entry whose first device's gateway info has this devNo, so each
                // entry needs a non-empty device list. After a removal, i-- makes the loop check
                // the item that shifted into index i. The entry at the same index in newAddList is
                // also removed when that index exists there.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    RealDeviceBean realDeviceBean = mAdapter.getItem(i);
                    List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
                    GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null
                            && devNo == gatewayDeviceInfo.getDevNo()) {
                        mAdapter.remove(realDeviceBean);
                        if (i < viewModel.newAddList.size()) {
                            viewModel.newAddList.remove(i);
                        }
                        i--;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.isTimeOut.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTimeOut) {
                // Only a true value acts. With results shown, the small radar is stopped and
                // isPlaying is cleared here, since smallRadarAnim has no listener to do it;
                // otherwise only the pointer is cleared.
                if (isTimeOut) {
                    viewModel.state.set(AutoScanDeviceViewModel.STATE_SEARCHED_TIMEOUT);
                    if (viewModel.hasResult.get()) {
                        binding.ivSmallRadar.clearAnimation();
                        isPlaying = false;
                    } else {
                        binding.ivRadarPointer.clearAnimation();
                    }
                }
            }
        });
    }

    private void initTitle() {
        linearView.setVisibility(View.GONE);

        titleBar.addMenu(new TitleItem(R.id.helper, R.mipmap.ic_device_helper));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAddHelperActivity.open(AutoScanDeviceActivity.this);
            }
        });
    }

    private void initAnim() {
        // Turns the pointer about a point at 33% of its width and 93.83% of its height, one full
        // turn per 3000 ms, repeating without end.
        scanAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.33f, Animation.RELATIVE_TO_SELF, 0.9383f);
        scanAnim.setInterpolator(new LinearInterpolator());
        scanAnim.setDuration(3000);
        scanAnim.setRepeatCount(Animation.INFINITE);
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the guard when the pointer animation ends, so showRadarAnim can start a
                // radar again.
                isPlaying = false;
                ILogger.e("scanAnim onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        smallRadarAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        smallRadarAnim.setInterpolator(new LinearInterpolator());
        smallRadarAnim.setDuration(3000);
        smallRadarAnim.setRepeatCount(Animation.INFINITE);
        // Slides llResult up from one full height of itself below into place over 500 ms; when it
        // ends the pointer is stopped, isPlaying is cleared and the scanning layout clScan is
        // hidden.
        resultInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        resultInAnim.setDuration(500);
        resultInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlaying = false;
                binding.ivRadarPointer.clearAnimation();
                binding.clScan.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The reverse slide: down by one full height of itself over 500 ms, then llResult is
        // hidden.
        resultOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        resultOutAnim.setDuration(500);
        resultOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llResult.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 扫描设备
     */
    private void search() {
        // Joining is only requested when the config has a gateway; mGatewayUdid may be null when
        // no gateway was chosen.
        viewModel.state.set(AutoScanDeviceViewModel.STATE_SEARCHING);
        showRadarAnim();
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        if (iotConfigBean != null && iotConfigBean.hasGateway()) {
            viewModel.permitJoinOn(viewModel.mGatewayUdid);
        }
    }

    private boolean isPlaying;

    /**
     * 雷达放大镜播放动画
     */
    private void showRadarAnim() {
        // Guard against restarting a radar while one is marked as playing.
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        // The small radar runs once the result panel is shown; before that the large pointer runs.
        if (viewModel.hasResult.get()) {
            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
        } else {
            binding.ivRadarPointer.clearAnimation();
            binding.ivRadarPointer.startAnimation(scanAnim);
        }
    }

    /**
     * 扫描结果布局进入动画
     */
    private void showResult() {
        // One-shot: only the first result after a reset runs this; hasResult is reset to false in
        // onActivityResult on a gateway change.
        if (!viewModel.hasResult.get()) {
            viewModel.hasResult.set(true);
            binding.llResult.setVisibility(View.VISIBLE);
            binding.llResult.clearAnimation();
            binding.llResult.startAnimation(resultInAnim);
            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
            if (!hasSubGateway) {
                binding.clSelectGwSuccessful.setVisibility(View.GONE);
            } else {
                // mGatewayName still holds the random label unless a gateway was picked.
                binding.tvGwNameSuccessful.setText(mGatewayName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_look_helper) {
            DeviceAddHelperActivity.open(this);
        } else if (viewId == R.id.tv_add_manual) {
            // Both add buttons finish this screen before handing off to manual category choice or
            // to scan().
            finish();
            DeviceCategoryActivity.open(this);
        } else if (viewId == R.id.tv_add_scan) {
            finish();
            scan();
        } else if (viewId == R.id.tv_rescan1
                || viewId == R.id.tv_rescan2) {
            search();
        } else if (viewId == R.id.tv_save) {
            // Discovery ends before the whole adapter list is handed to addDeviceList.
            viewModel.endDiscover();
            viewModel.addDeviceList(mAdapter.getData());
        } else if (viewId == R.id.tv_gw_name
                || viewId == R.id.tv_gw_name_successful) {
            // Discovery, joining and pulled data are all stopped before gateway selection; the
            // choice returns under SELECT_GW_REQUEST_CODE.
            viewModel.endDiscover();
            viewModel.permitJoinOff();
            viewModel.releasePullData();
            SelectGwActivity.open(this, viewModel.mGatewayUdid, SELECT_GW_REQUEST_CODE);
        }
    }

    @Override
    public void onBackPressed() {
        // Current results go to delDev before the screen closes.
        viewModel.delDev(mAdapter.getData());
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.endDiscover();
        viewModel.permitJoinOff();
        viewModel.releasePullData();
        binding.ivRadarPointer.clearAnimation();
        binding.ivSmallRadar.clearAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE && data != null) {
            // Replaces the entry with the same IEEE address by the saved copy; if none matches,
            // the list is unchanged.
            RealDeviceBean realDeviceBean = data.getParcelableExtra("real_device");
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getItem(i).getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                    mAdapter.getData().remove(i);
                    mAdapter.getData().add(i, realDeviceBean);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (requestCode == SELECT_GW_REQUEST_CODE && data != null) {
            String udid = data.getStringExtra("gatewayUdid");
            // Example: current "" and new "abc" adopts "abc"; current "ABC" and new "abc" returns
            // with nothing done; current "ABC" and new null sets mGatewayUdid to null, which shows
            // the random label.
            if (TextUtils.isEmpty(viewModel.mGatewayUdid)) {
                if (TextUtils.isEmpty(udid)) {
                    return;
                } else {
                    viewModel.mGatewayUdid = udid;
                }
            } else {
                if (viewModel.mGatewayUdid.equalsIgnoreCase(udid)) {
                    return;
                } else {
                    viewModel.mGatewayUdid = udid;
                }
            }

            // A null udid shows the random label; otherwise the name comes from the gatewayName
            // extra.
            if (viewModel.mGatewayUdid == null) {
                //随机分配
                binding.tvGwName.setText("随机分配");
                binding.tvGwNameSuccessful.setText("随机分配");
            } else {
                mGatewayName = data.getStringExtra("gatewayName");
                binding.tvGwName.setText(mGatewayName);
                binding.tvGwNameSuccessful.setText(mGatewayName);
            }
            // A gateway change passes the old results to delDev, empties the list and resets
            // hasResult so the next result animates the panel in again, then searches anew.
            viewModel.delDev(mAdapter.getData());
            mAdapter.setNewInstance(null);
            viewModel.hasResult.set(false);
            search();
        }
    }

    private static final int REQUEST_CODE = 0x110;
    public static final int REQUEST_CODE_TEMPLATE = 0x112;
    private static final int SELECT_GW_REQUEST_CODE = 0x111;
    /**
     * Shown label for the gateway; starts as the random label and is replaced after a gateway is
     * picked.
     */
    private String mGatewayName = "随机分配";
}
