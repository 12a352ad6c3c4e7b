/*
 * A test screen built on MBaseActivity, which takes its layout from initContentView. It can be
 * started by either static open helper, one of which also passes a JoinInfo extra. initView links
 * a seek bar to a 3D tilt of the ivAbout image and makes a tap on that image spin it through one
 * full turn.
 */
package com.ixdavo.ihome.ui.mine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityTestBinding;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class TestActivity extends MBaseActivity<ActivityTestBinding, MBaseViewModel> {
    String join = "{\"mfrName\": \"EXAMPLECO\", \"hwVer\": \"V1.0.0\", \"modelId\": \"IAS-ZONE-RS485\", \"devNo\": 31, \"panels\": { \"chipType\": 4, \"cfgDevTypes\": [3329, 3330, 3331, 3332, 3333, 3334, 3335, 3336, 3337, 3338, 3339]}, \"devChNum\": 16}";

    /**
     * Starts this screen with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    /**
     * Same as open(Context), but the JoinInfo goes in under the key "joinInfo", which is the name
     * a reader of the intent must use.
     */
    public static void open(Context context, JoinInfo joinInfo) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("joinInfo", joinInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is used directly as degrees around the view's vertical axis,
                // so progress 45 shows the image turned 45 degrees edge-on.
                binding.ivAbout.setRotationY(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        RotateAnimation animation=new RotateAnimation(0f,360f,0.5f,0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);

        binding.ivAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new animator whose keyframes start again at 0. The image
                // therefore snaps back to 0 degrees and then spins clockwise to 360.
                ObjectAnimator animator=ObjectAnimator.ofFloat(binding.ivAbout,"rotation",new float[]{0,90,180,270,360});
                // With 1000 ms, a linear interpolator and evenly spaced keyframes, the image
                // passes 90 degrees at 250 ms, 180 at 500 ms and so on.
                animator.setDuration(1000);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Resource the base activity inflates for this screen.
        return R.layout.activity_test;
    }
}
