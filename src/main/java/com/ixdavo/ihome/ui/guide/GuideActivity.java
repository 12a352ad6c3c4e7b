/*
 * Shows a swipeable guide of three full-screen images above a row of dot indicators, then hands
 * the user over to login. initView builds the image views before the dots, because initDots sizes
 * its loop from them, then attaches the pager adapter and registers this activity as the page
 * listener. onPageSelected moves the selected dot and shows the login button only on the last
 * page, while skip stays available throughout. Either button records that the app has been used,
 * opens login and closes this screen, and back must be pressed twice within two seconds to exit.
 */
package com.ixdavo.ihome.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityGuideBindingImpl;
import com.ixdavo.ihome.ui.guide.adapter.GuideAdapter;
import com.ixdavo.ihome.ui.guide.vm.GuideViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.LoginHelper;

import java.util.ArrayList;

/**
 * 引导页
 */
public class GuideActivity extends MBaseActivity<ActivityGuideBindingImpl, GuideViewModel> implements ViewPager.OnPageChangeListener {

    /**
     * 页面显示
     */
    private static int[]imgs = {R.mipmap.ic_guide_page1, R.mipmap.ic_guide_page2, R.mipmap.ic_guide_page3};

    /**
     * 图片集合
     */
    private ArrayList<ImageView> imageViews;

    /**
     * 底部的原点集合
     */
    private ImageView[] dotViews;

    /**
     * 最后一次退出时间
     */
    private long lastExitTime;

    public static void open(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        // 初始化图片
        initImages();
        //初始化原点
        initDots();

        GuideAdapter adapter = new GuideAdapter(imageViews);
        binding.guideViewPager.setAdapter(adapter);
        binding.guideViewPager.addOnPageChangeListener(this);

        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLogin();
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLogin();
            }
        });

        // The login button starts hidden because page 0 is not the last page; onPageSelected
        // toggles it after that.
        binding.tvLogin.setVisibility(View.GONE);
    }

    private void openLogin() {
        // The flag is stored before leaving, so it is set whichever button was tapped.
        pref.putIsUseApp(true);
        LoginHelper.openLoginActivity(BaseApplication.getInstance());
        // Finishing removes the guide from the back stack, so pressing back in login does not
        // return here.
        finish();
    }

    private void initImages() {
        // A single LayoutParams instance is shared by every page view.
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        imageViews = new ArrayList<>();
        for (int img : imgs) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(img);
            // CENTER_CROP fills the whole page, cropping the image edges instead of leaving bars.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
        }
    }

    private void initDots() {
        // Each dot is 20 by 20 with 10 above and below; these are raw pixel values, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
        params.setMargins(0, 10, 0, 10);
        // The array is sized from imgs while the loop runs over imageViews; both hold three
        // entries because initImages built one view per image.
        dotViews = new ImageView[imgs.length];
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.shape_dotselector);
            // Only the first dot starts selected, matching the pager's initial page 0.
            imageView.setSelected(i == 0);
            dotViews[i] = imageView;
            binding.dotLayout.addView(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three pages, selecting position 2 selects dot 2, deselects dots 0 and 1, and shows
        // login; positions 0 and 1 hide login instead.
        for (int i = 0; i < dotViews.length; i++) {
            if (position == i) {
                dotViews[i].setSelected(true);
            } else {
                dotViews[i].setSelected(false);
            }
            // This check does not depend on i, so every pass of the loop sets the same visibility.
            if (position == dotViews.length - 1) {
                binding.tvLogin.setVisibility(View.VISIBLE);
            } else {
                binding.tvLogin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // The first press, or any press more than 2000 ms after the last hint, only shows the hint
        // and records its time, while a press within 2000 ms falls through to the default back
        // handling. Because lastExitTime starts at 0, the very first press always shows the hint.
        long backPressedTime = System.currentTimeMillis();
        if ((backPressedTime - lastExitTime) > 2 * 1000) {
            showToast("再按一次退出程序");
            lastExitTime = backPressedTime;
        } else {
            super.onBackPressed();
        }
    }
}
