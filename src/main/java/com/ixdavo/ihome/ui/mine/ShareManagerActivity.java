/*
 * Hosts a two-page pager, with the share page at index 0 and the invite page at index 1, under a
 * custom title bar whose motion layout sits at its start state for page 0 and its end state for
 * page 1. Tab taps, swipes and the optional start-on-invite request all keep the pager and the
 * title transition together. open with a pushIndex of 1 makes the screen start on the invite page.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityShareManagerBinding;
import com.ixdavo.ihome.ui.home.view.SmartScroller;
import com.ixdavo.ihome.ui.mine.fragment.InviteFragment;
import com.ixdavo.ihome.ui.mine.fragment.ShareFragment;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class ShareManagerActivity extends MBaseActivity<ActivityShareManagerBinding, ShareManagerViewModel> {
    /**
     * Page requested by the launching intent; 0 (also the default) leaves the pager on the first
     * page.
     */
    private int pushIndex;

    public static void open(Context context) {
        Intent intent = new Intent(context, ShareManagerActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, int pushIndex) {
        Intent intent = new Intent(context, ShareManagerActivity.class);
        intent.putExtra("pushIndex", pushIndex);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, which this overload permits.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_manager;
    }

    @Override
    public boolean hasTitleBar() {
        // The layout supplies its own title area (clTitle), so the base title bar is turned off.
        return false;
    }

    @Override
    public void initView() {
        pushIndex = getIntent().getIntExtra("pushIndex", 0);
        SmartScroller smartScroller = new SmartScroller(this);
        smartScroller.resetViewPagerScroller(binding.viewPager);

        FGPagerAdapter adapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        adapter.setFragments(ShareFragment.newInstance(), InviteFragment.newInstance());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating the title here keeps it in step when the user swipes, not only when a
                // tab is tapped.
                if (position == 0) {
                    binding.clTitle.transitionToStart();
                } else {
                    binding.clTitle.transitionToEnd();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (pushIndex == 1) {
            // Posting defers the switch to the invite page until after initView has returned and
            // the current setup pass has finished.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The same guard as the tab handlers skips a transition when the pager is
                    // already on page 1.
                    if (binding.viewPager.getCurrentItem() != 1) {
                        binding.clTitle.transitionToEnd();
                        binding.viewPager.setCurrentItem(1);
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_tab1: {
                // Each tab first checks the current page, so tapping the active tab does nothing;
                // the title transition is started alongside the page change.
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.clTitle.transitionToStart();
                    binding.viewPager.setCurrentItem(0);
                }
                break;
            }
            case R.id.tv_tab2: {
                if (binding.viewPager.getCurrentItem() != 1) {
                    binding.clTitle.transitionToEnd();
                    binding.viewPager.setCurrentItem(1);
                }
                break;
            }
            default:
                break;
        }
    }
}
