/*
 * Checks the main screen's mine tab after sign-up and sign-in: it shows the account, pad count and
 * room and device totals, and each of its entries opens its own screen. The static helper mineTab
 * is also used by the other mine-screen tests to reach this tab from a main activity.
 */
package com.ixdavo.ihome.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** The main screen's mine tab, reached by its bottom button. */
    public static MineFragment mineTab(Activity main) {
        // The tab is selected before the fragment manager is searched, so the MineFragment is
        // expected to be among its fragments only after this click.
        main.findViewById(R.id.iv_mine).performClick();
        // The first MineFragment among the manager's fragments is returned; if there is none, an
        // AssertionError ends the calling test.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void showsUserAndCountsAndOpensEachEntry() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The two rooms named here are what the zone line later counts as "共2个房间".
            run.signUp("13800000011", "abc12345", "Home", "Living room", "Bedroom");
            MineFragment mine = mineTab(run.signIn("13800000011", "abc12345"));
            TextView name = mine.requireView().findViewById(R.id.tv_name);
            TextView pads = mine.requireView().findViewById(R.id.tv_connect_count);
            // Name and pad count are polled together through waitFor, and the assertion needs it
            // to return true.
            assertTrue(AppRun.waitFor(() -> "13800000011".equals(name.getText().toString())
                    && pads.getText().toString().equals("已连接0台中控屏")));
            assertEquals("共2个房间  0个设备", ((TextView) mine.requireView().findViewById(R.id.tv_zone_info)).getText().toString());

            // The arrays are parallel: entries[i] must open screens[i], so an entry added to one
            // needs its screen added at the same index in the other.
            int[] entries = {R.id.tv_personal_info, R.id.tv_device_manager, R.id.tv_house_manager, R.id.tv_share_manager,
                    R.id.ll_setting, R.id.ll_about, R.id.ll_feedback, R.id.ll_search_phone};
            String[] screens = {"PersonalInfoActivity", "RealDeviceListActivity", "HouseManagerActivity", "ShareManagerActivity",
                    "HelperAndSettingActivity", "AboutActivity", "FeedbackActivity", "FindPhoneActivity"};
            for (int i = 0; i < entries.length; i++) {
                mine.requireView().findViewById(entries[i]).performClick();
                // The short screen name is the assertion message, and the full name is built under
                // the ui.mine package.
                assertNotNull(screens[i], run.nextStarted("com.ixdavo.ihome.ui.mine." + screens[i]));
            }
        }
    }
}
