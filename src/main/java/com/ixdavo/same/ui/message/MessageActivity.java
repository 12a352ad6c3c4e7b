/*
 * Shows two message lists in a ViewPager and keeps the title bar's animated state in step with the
 * page on screen. The pages are MessageFragment instances built with 0 and 1. A swipe updates the
 * title through the page listener, while a tab tap in onClick moves both the title and the pager
 * itself. The back icon closes this screen and the settings icon opens MessageSettingActivity.
 */
package com.ixdavo.same.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityMessageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.fragment.MessageFragment;
import com.ixdavo.same.ui.message.vm.MessageViewModel;

public class MessageActivity extends MBaseActivity<ActivityMessageBinding, MessageViewModel> {

    /**
     * Starts this screen from any Context with a bare Intent, so nothing is passed in from the
     * caller.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {

        FGPagerAdapter fgPagerAdapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fgPagerAdapter);
        // The order fixes the positions: position 0 holds the list built with 0 and position 1 the
        // one built with 1, and both onPageSelected and onClick rely on that mapping.
        fgPagerAdapter.setFragments(MessageFragment.newInstance(0), MessageFragment.newInstance(1));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 sends the title to its end state, which with two pages
                // means page 1.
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
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_alert_message) {
            // The guard skips the title and pager calls when the tapped tab is already shown, and
            // setCurrentItem with false jumps to the page without the scroll animation.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.clTitle.transitionToStart();
                binding.viewPager.setCurrentItem(0, false);
            }
        } else if (id == R.id.tv_system_message) {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.clTitle.transitionToEnd();
                binding.viewPager.setCurrentItem(1, false);
            }
        } else if (id == R.id.iv_setting) {
            MessageSettingActivity.open(this);
        }
    }
}
