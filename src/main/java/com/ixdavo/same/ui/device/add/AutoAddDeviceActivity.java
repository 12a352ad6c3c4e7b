/*
 * Runs an automatic device search: radar animations play while searching, and found devices are
 * listed in a ScanResultAdapter. Base-class callbacks and the pulled-list LiveData feed devices
 * into the adapter. The first result triggers showResult, which slides in the result panel and
 * switches to the small radar. The isPlaying flag and the view model's hasResult flag decide which
 * animation may start. Tapping a device ends discovery and opens SaveDeviceActivity, whose
 * returned device replaces the entry with the same IEEE address. Choosing a different gateway
 * clears the list and searches again.
 */
package com.ixdavo.same.ui.device.add;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAutoAddDeviceBinding;
import com.ixdavo.same.ui.device.add.adapter.ScanResultAdapter;
import com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel;

import java.util.List;

public class AutoAddDeviceActivity extends BaseAddDeviceActivity<ActivityAutoAddDeviceBinding, AutoAddDeviceViewModel> {

    /**
     * Passed to SaveDeviceActivity; the edited device comes back under this code in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 0x110;
    public static final int REQUEST_CODE_TEMPLATE = 0x112;
    /**
     * Passed to SelectGwActivity; its result may change the gateway and restart the search.
     */
    private static final int SELECT_GW_REQUEST_CODE = 0x111;
    private ScanResultAdapter mAdapter;//搜索结果数据


    /**
     * Starts the screen with no extras, so nothing is read from the launching intent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, AutoAddDeviceActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auto_add_device;
    }

    @Override
    public void initData() {
        super.initData();
        // These assignments run after super.initData(), so any values the base class set there are
        // replaced.
        viewModel.addTypeInt.set(0);
        viewModel.TIMEOUT = 300;
        viewModel.isEnableJoinOn = true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        super.initView();
        mAdapter = new ScanResultAdapter();
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Discovery is ended before the save screen opens; the tapped item goes out with
                // false and REQUEST_CODE.
                viewModel.endDiscover();
                SaveDeviceActivity.open(AutoAddDeviceActivity.this,
                        mAdapter.getItem(position), false, REQUEST_CODE);
            }
        });
        List<RealDeviceBean> realDeviceBeanList = viewModel.getSubGatewayList();
        // hasSubGateway becomes true only for a non-null, non-empty sub-gateway list; both gateway
        // panels are shown only in that case.
        if (realDeviceBeanList != null && realDeviceBeanList.size() > 0) {
            hasSubGateway = true;
        }
        binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE);
        binding.clSelectGwSuccessful.setVisibility(!hasSubGateway ? View.GONE : View.VISIBLE);
        search();

    }

    private TranslateAnimation resultOutAnim;
    private TranslateAnimation resultInAnim;
    private RotateAnimation smallRadarAnim;
    private RotateAnimation scanAnim;
    /**
     * Set when a radar animation starts; cleared when the scan pointer ends, when the result panel
     * finishes sliding in, and on timeout. While it is set, searchAnimal returns early instead of
     * restarting a spin.
     */
    private boolean isPlaying;

    private boolean hasSubGateway = false;
    /**
     * Label shown for the gateway until a named gateway is chosen in SelectGwActivity.
     */
    private String mGatewayName = "随机分配";


    @Override
    protected void initAddAnimal() {
        super.initAddAnimal();
        // The pointer turns around a point at 0.33 of its own width and 0.9383 of its height, not
        // around its centre.
        scanAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.33f,
                Animation.RELATIVE_TO_SELF, 0.9383f);
        scanAnim.setInterpolator(new LinearInterpolator());//不停顿
        scanAnim.setDuration(3000);//设置动画持续时间
        // A repeat count of -1 makes it spin until clearAnimation is called.
        scanAnim.setRepeatCount(-1);//设置重复次数
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlaying = false;
                ILogger.e("scanAnim onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The small radar spins about its own centre, with the same 3000 ms period and endless
        // repeat.
        smallRadarAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        smallRadarAnim.setInterpolator(new LinearInterpolator());//不停顿
        smallRadarAnim.setDuration(3000);//设置动画持续时间
        smallRadarAnim.setRepeatCount(-1);//设置重复次数

        // Slides the view up from one full own-height below into place over 500 ms.
        resultInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        resultInAnim.setDuration(500);
        resultInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlaying = false;
                // Once the result panel is in place, the big pointer is stopped and the scan area
                // is hidden; clearing isPlaying lets the next searchAnimal start the small radar.
                binding.ivRadarPointer.clearAnimation();
                binding.clScan.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The reverse slide, from in place down by one own-height; the panel is hidden when it
        // ends.
        resultOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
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

    @Override
    protected void searchAnimal() {
        super.searchAnimal();
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        // After the first result, the small radar spins; before that, the big pointer does.
        if (viewModel.hasResult.get()) {
            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
        } else {
            binding.ivRadarPointer.clearAnimation();
            binding.ivRadarPointer.startAnimation(scanAnim);
        }
    }

    @Override
    protected void releaseAnimal() {
        super.releaseAnimal();
        // Both radars are cleared, because either one may be spinning depending on hasResult.
        binding.ivSmallRadar.clearAnimation();
        binding.ivRadarPointer.clearAnimation();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.pullDeviceList.observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> realDeviceBeanList) {
                // Null or empty pulls are ignored. Pulled lists are appended without the
                // IEEE-address check used in showDevice, and the count is set to the total
                // afterwards.
                List<RealDeviceBean> data = mAdapter.getData();
                if (realDeviceBeanList == null || realDeviceBeanList.size() <= 0)
                    return;
                showResult();
                data.addAll(realDeviceBeanList);
                mAdapter.notifyDataSetChanged();
                viewModel.scanCountInt.set(data.size());
            }
        });

    }

    @Override
    protected void newDeviceObserver(@NonNull RealDeviceBean realDeviceBean) {
        showDevice(realDeviceBean);
    }

    @Override
    protected void discoverDeviceObserver(RealDeviceBean realDeviceBean) {
        showDevice(realDeviceBean);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void removeDeviceObserver(int devNo) {
        // Checks each entry's first device for a gateway whose devNo matches. A match is removed
        // from the adapter, and from newAddList at the same index when that index is in range.
        // Decrementing i rechecks the slot that shifted down: with [A,B,C] and B matching at i=1,
        // i goes to 0 and then back to 1, so C is tested.
        for (int i = 0; i < mAdapter.getData().size(); ++i) {
            RealDeviceBean realDeviceBean = mAdapter.getItem(i);
            GatewayDeviceInfo gatewayInfo = realDeviceBean
                    .getDeviceList().get(0).getGatewayDeviceInfo();

            if (gatewayInfo != null && devNo == gatewayInfo.getDevNo()) {
                mAdapter.remove(realDeviceBean);
                if (i < viewModel.newAddList.size()) {
                    viewModel.newAddList.remove(i);
                }
                --i;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void timeoutObserver() {
        // Marks the search as timed out and stops both radars; resetting isPlaying lets a later
        // search start an animation again.
        viewModel.state.set(AutoAddDeviceViewModel.STATE_SEARCHED_TIMEOUT);
        isPlaying = false;
        binding.ivSmallRadar.clearAnimation();
        binding.ivRadarPointer.clearAnimation();
    }

    private void showDevice(@NonNull RealDeviceBean realDeviceBean) {
        showResult();
        // Matching by IEEE address keeps one entry per device: a known device is replaced at its
        // own position, and only an unknown one is appended.
        for (int i = 0; i < mAdapter.getData().size(); ++i) {
            if (mAdapter.getItem(i).getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                mAdapter.getData().remove(i);
                mAdapter.getData().add(i, realDeviceBean);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        mAdapter.addData(realDeviceBean);
        // The count update is posted to the UI thread's queue, so it reads getItemCount after
        // addData has returned.
        binding.rvResultTip.post(new Runnable() {
            @Override
            public void run() {
                viewModel.scanCountInt.set(mAdapter.getItemCount());
            }
        });
    }

    private void showResult() {
        // Guarded by hasResult, so the slide-in and the small-radar start happen once until
        // hasResult is reset after a gateway change.
        if (!viewModel.hasResult.get()) {
            viewModel.hasResult.set(true);
            binding.llResult.setVisibility(View.VISIBLE);
            binding.llResult.clearAnimation();
            binding.llResult.startAnimation(resultInAnim);
            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
            // Without sub-gateways the success-panel gateway row stays hidden; with them, it shows
            // the current gateway name.
            if (!hasSubGateway) {
                binding.clSelectGwSuccessful.setVisibility(View.GONE);
            } else {
                binding.tvGwNameSuccessful.setText(mGatewayName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_look_helper) {//查看帮助
            DeviceAddHelperActivity.open(this);
        } else if (id == R.id.tv_add_manual) {
            // The screen finishes before the category screen opens, so going back from there does
            // not return here.
            finish();
            DeviceCategoryActivity.open(this);
        } else if (id == R.id.tv_add_scan) {//继续添加
            // Posts a timeout flag and stops discovery, joining and pulling before scan() is
            // called.
            viewModel.isTimeOut.postValue(true);
            stopSearch();
            scan();
        } else if (id == R.id.tv_rescan1 || id == R.id.tv_rescan2) {//重新扫描
            search();
        } else if (id == R.id.tv_save) {//保存配置
            viewModel.endDiscover();
            // Ends discovery first so the list handed to addDeviceList is not added to while
            // saving.
            viewModel.addDeviceList(mAdapter.getData());
        } else if (id == R.id.tv_gw_name || id == R.id.tv_gw_name_successful) {
            stopSearch();
            SelectGwActivity.open(this, viewModel.mGatewayUdid, SELECT_GW_REQUEST_CODE);
        }
    }

    /**
     * Ends discovery, turns joining off and releases data pulling, the same three calls made in
     * onDestroy.
     */
    private void stopSearch() {
        viewModel.endDiscover();
        viewModel.permitJoinOff();
        viewModel.releasePullData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Every device still listed is passed to deleteDevice before the screen closes.
        viewModel.deleteDevice(mAdapter.getData());
        super.onBackPressed();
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
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode){
            case REQUEST_CODE:
                if (data == null)
                    break;

                RealDeviceBean realDevice = data.getParcelableExtra("real_device");
                // The saved copy replaces the entry with the same IEEE address; if none matches,
                // the list is unchanged.
                for (int i = 0; i < mAdapter.getData().size(); ++i) {
                    if (mAdapter.getItem(i).getIeeeAddr().equals(realDevice.getIeeeAddr())) {
                        mAdapter.getData().remove(i);
                        mAdapter.getData().add(i, realDevice);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case SELECT_GW_REQUEST_CODE:
                if (data == null)
                    break;
                String gatewayUdid = data.getStringExtra("gatewayUdid");
                // Only a real change continues. With no current gateway, an empty reply is
                // ignored. With one set, a reply equal to it ignoring case is ignored, so "A1"
                // then "a1" breaks. A null reply against a set gateway is not equal, so
                // mGatewayUdid becomes null.
                if (TextUtils.isEmpty(viewModel.mGatewayUdid)) {
                    if (TextUtils.isEmpty(gatewayUdid))
                        break;
                    viewModel.mGatewayUdid = gatewayUdid;
                } else {
                    if (viewModel.mGatewayUdid.equalsIgnoreCase(gatewayUdid))
                        break;
                    viewModel.mGatewayUdid = gatewayUdid;
                }
                // A null udid shows the same default label as mGatewayName's initial value;
                // otherwise the returned name is stored and shown on both panels.
                if (viewModel.mGatewayUdid == null) {
                    binding.tvGwName.setText("随机分配");
                    binding.tvGwNameSuccessful.setText("随机分配");
                } else {
                    mGatewayName = data.getStringExtra("gatewayName");
                    binding.tvGwName.setText(mGatewayName);
                    binding.tvGwNameSuccessful.setText(mGatewayName);
                }
                // Devices found under the old gateway are deleted and the list is emptied.
                // hasResult is reset so the next result replays the slide-in, and then the search
                // restarts.
                viewModel.deleteDevice(mAdapter.getData());
                mAdapter.setNewInstance(null);
                viewModel.hasResult.set(false);
                search();
                break;
        }

    }


}
