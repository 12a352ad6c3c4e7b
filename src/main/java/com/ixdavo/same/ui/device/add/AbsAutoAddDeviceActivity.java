/*
 * Abstract screen for the automatic device search. On start it sets the search state, plays the
 * big radar animation and, if a gateway is configured, asks the view model to permit joining for
 * mGatewayUdid. Devices arrive through the view model's showDevice LiveData. The first one sets
 * hasResult, slides the result view in and starts the small radar, and every device is then passed
 * to the subclass. A timeout moves the state on and stops whichever radar hasResult selects.
 * Permit-join is turned off in onDestroy, and releaseDevice runs on finish unless the view model's
 * isSave is set.
 */
package com.ixdavo.same.ui.device.add;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.AbsAutoAddDeviceViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

@Deprecated
public abstract class  AbsAutoAddDeviceActivity<V extends ViewDataBinding, VM extends AbsAutoAddDeviceViewModel> extends MBaseActivity<V, VM> {
    protected static final int REQUEST_CODE = 0x110;
    protected static final int SELECT_GW_REQUEST_CODE = 0x111;
    protected static final int REQUEST_CODE_TEMPLATE = 0x112;
    protected TranslateAnimation resultInAnim;
    protected TranslateAnimation resultOutAnim;
    /**
     * Passed to permitJoinOn in search; if nothing sets it before search runs, null is passed.
     */
    public String mGatewayUdid;
    private RotateAnimation scanAnim;
    private RotateAnimation smallRadarAnim;
    /**
     * Stops showRadarAnim from restarting a radar that is already playing; it is cleared when an
     * animation listener reports an end.
     */
    private boolean isPlayingAnim;

    @Override
    public void initView() {
        // initAnim must run before search, because search starts scanAnim or smallRadarAnim
        // through showRadarAnim.
        initTitle();
        initAnim();
        search();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.showDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                if (!viewModel.hasResult.get()) { // 只执行一次
                    // Once hasResult is set, showRadarAnim picks the small radar and the timeout
                    // handler stops the small radar instead of the big one.
                    viewModel.hasResult.set(true);
                    if (getResultView() != null) {
                        getResultView().setVisibility(View.VISIBLE);
                        getResultView().clearAnimation();
                        getResultView().startAnimation(resultInAnim);
                    }
                    if (getSmallRadarView() != null) {
                        getSmallRadarView().clearAnimation();
                        getSmallRadarView().startAnimation(smallRadarAnim);
                    }
                }

                // Runs for every emitted device, including the first one that triggered the
                // animations above.
                showDevice(realDeviceBean);
            }
        });

        viewModel.isTimeOut.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTimeout) {
                if (isTimeout) {
                    viewModel.state.set(AbsAutoAddDeviceViewModel.STATE_SEARCHED_TIMEOUT);

                    // Only the radar that hasResult selected at start is cleared, matching the
                    // choice in showRadarAnim.
                    if (viewModel.hasResult.get()) {
                        //region 发现一个设备后的结束动画
                        if (getSmallRadarView() != null) {
                            getSmallRadarView().clearAnimation();
                        }
                        //endregion
                    } else {
                        //region 未发现设备时结束动画
                        if (getBigRadarView() != null) {
                            getBigRadarView().clearAnimation();
                        }
                        //endregion
                    }
                }
            }
        });
    }

    private void initTitle() {
        // The menu listener opens the help screen without checking which item was tapped.
        linearView.setVisibility(View.GONE);
        titleBar.addMenu(new TitleItem(R.id.helper, R.mipmap.ic_device_helper));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceAddHelperActivity.open(AbsAutoAddDeviceActivity.this);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish has already released the activity and view model from
        // IotHelper; releaseDevice is skipped when isSave is true.
        if (!viewModel.isSave) releaseDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on every destroy, whether or not search ever enabled joining.
        viewModel.permitJoinOff();
        if (getBigRadarView() != null) getBigRadarView().clearAnimation();
        if (getSmallRadarView() != null) getSmallRadarView().clearAnimation();
    }

    /**
     * 初始化雷达扫描动画和结果列表的进出动画
     */
    private void initAnim() {
        //region 未发现设备的大雷达扫描动画
        //从0度旋转到360度，旋转中心的X、Y坐标均相对自身计算
        scanAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.33f, RotateAnimation.RELATIVE_TO_SELF, 0.9383f);
        // The pivot sits at 33% of the width and about 94% of the height of the big radar view, so
        // the view turns around a point near its lower left rather than its centre.
        scanAnim.setInterpolator(new LinearInterpolator());
        scanAnim.setDuration(3000);//动画的执行时间
        // With infinite repeat, the radars in this class are stopped only by clearAnimation.
        scanAnim.setRepeatCount(Animation.INFINITE);//动画的重复次数
        //设置动画监听，可以监听动画的开始，结束
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlayingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //endregion

        //region 发现设备的小雷达扫描动画
        smallRadarAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Unlike the big radar, the small radar turns around its own centre.
        smallRadarAnim.setInterpolator(new LinearInterpolator());
        smallRadarAnim.setDuration(3000);//动画的执行时间
        smallRadarAnim.setRepeatCount(Animation.INFINITE);//动画的重复次数
        smallRadarAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlayingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //endregion

        //region 发现设备的动画
        resultInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                //结束位置的X轴坐标
                Animation.RELATIVE_TO_SELF, 0.0f,
                //开始位置的Y轴坐标
                Animation.RELATIVE_TO_SELF, 1.0f,
                //结束位置的Y轴坐标
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        // Slides the result view up from one view height below its place to its place over 500 ms.
        resultInAnim.setDuration(500);
        resultInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the slide-in also resets isPlayingAnim, as does the end of
                // smallRadarAnim.
                isPlayingAnim = false;
                resultInAnimal(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        resultOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                //结束位置的X轴坐标
                Animation.RELATIVE_TO_SELF, 0.0f,
                //开始位置的Y轴坐标
                Animation.RELATIVE_TO_SELF, 0.0f,
                //结束位置的Y轴坐标
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        // Reverse slide: from its place down by one view height over 500 ms.
        resultOutAnim.setDuration(500);
        resultOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands control to the subclass once the result view has slid out.
                resultOutAnimal(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //endregion
    }

    protected void search() {
        // The state is set before the animation and the permit-join request, so bindings show
        // searching even when no gateway is configured.
        viewModel.state.set(AbsAutoAddDeviceViewModel.STATE_SEARCHING);
        showRadarAnim();

        IotConfigBean configBean = pref.getIotConfigBean();
        if (configBean != null && configBean.hasGateway()) { //有网关才执行准备
            // Without a gateway, the radar still plays but joining is never enabled.
            viewModel.permitJoinOn(mGatewayUdid);
        }
    }

    private void showRadarAnim() {
        if (isPlayingAnim) return;
        isPlayingAnim = true;

        // hasResult decides which radar plays: the small one after a first device, the big scan
        // otherwise.
        if (viewModel.hasResult.get()) {
            //region 发现一个设备后，开始动画
            if (getSmallRadarView() != null) {
                getSmallRadarView().clearAnimation();
                getSmallRadarView().startAnimation(smallRadarAnim);
            }
            //endregion
        } else {
            //region 开始扫描动画
            if (getBigRadarView() != null) {
                getBigRadarView().clearAnimation();
                getBigRadarView().startAnimation(scanAnim);
            }
            //endregion
        }
    }

    /**
     * Each of the three view getters may return null; this class checks for null before every use.
     */
    protected abstract View getResultView();

    protected abstract View getBigRadarView();

    protected abstract View getSmallRadarView();

    /**
     * Called from finish when viewModel.isSave is false.
     */
    protected abstract void releaseDevice();

    /**
     * Called with true when resultInAnim ends.
     */
    protected abstract void resultInAnimal(boolean isStart);

    /**
     * Called with true when resultOutAnim ends.
     */
    protected abstract void resultOutAnimal(boolean isStart);

    /**
     * Receives each device emitted by showDevice, after the first-result animations have been
     * started.
     */
    protected abstract void showDevice(RealDeviceBean deviceBean);
}
