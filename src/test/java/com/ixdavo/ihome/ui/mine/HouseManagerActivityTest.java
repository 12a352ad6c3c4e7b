/*
 * Robolectric tests of the house list screen, plus helpers the other screen tests use to reach it.
 * openHouses signs an account up with a house named "Home" and one room; openHousesSignedUp then
 * signs it in, waits for the mine tab to show the account, taps the house manager entry and waits
 * for the list to show "Home" as current. findText searches a view tree for an exact text and is
 * used to tap dialog buttons and to check that labels are present or absent. One test adds a house
 * through the add screen, its room dialog and its location screen; the other adds a member with a
 * role and follows the invitation to acceptance.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.repository.LocalRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HouseManagerActivityTest {

    @After
    public void clean() {
        new LocalRepository().clearAll();
    }

    /** From the mine tab, the house list (its current house shown). */
    static HouseManagerActivity openHouses(AppRun run, String account) throws Exception {
        // The password set here is the one signIn and logInAgain use later for the same account.
        run.signUp(account, "abc12345", "Home", "Living room");
        return openHousesSignedUp(run, account);
    }

    /** From the mine tab, the house list of an account already signed up with a house "Home". */
    static HouseManagerActivity openHousesSignedUp(AppRun run, String account) throws Exception {
        // The mine tab showing the account name marks the profile as loaded; the later wait for
        // "Home" means this helper needs an account whose current house has that name.
        View mine = MineFragmentTest.mineTab(run.signIn(account, "abc12345")).requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        assertTrue(AppRun.waitFor(() -> account.equals(name.getText().toString())));
        mine.findViewById(R.id.tv_house_manager).performClick();
        HouseManagerActivity houses = run.follow(HouseManagerActivity.class);
        TextView current = houses.findViewById(R.id.tv_house_name);
        assertTrue(AppRun.waitFor(() -> "Home".equals(current.getText().toString())));
        return houses;
    }

    /**
     * Depth first, with children in index order: the first TextView whose whole text equals the
     * given text is returned, so partial matches never count; null means no such view, which tests
     * assert on to show a control is absent.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addedHouseWithTwoRoomsAndLocationIsListedAndStored() throws Exception {
        try (AppRun run = AppRun.start()) {
            HouseManagerActivity houses = openHouses(run, "13800000031");
            houses.findViewById(R.id.ll_add_house).performClick();
            AddHouseActivity add = run.follow(AddHouseActivity.class);
            ((TextView) add.findViewById(R.id.et_house_name)).setText("Villa");

            add.findViewById(R.id.ll_zone).performClick();
            // The room picker is the latest dialog; its list is laid out at a fixed size so that
            // positions 0 and 2 have view holders to click.
            Dialog rooms = ShadowDialog.getLatestDialog();
            RecyclerView list = ((com.ixdavo.widget.list.RecycleView) rooms.findViewById(R.id.rv_zone)).getRecyclerView();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Picking positions 0 and 2 gives two rooms, which the zone field shows as two names
            // joined by a full-width comma.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
            list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_select).performClick();
            rooms.findViewById(R.id.tv_submit).performClick();
            assertEquals("客厅，主卧", ((TextView) add.findViewById(R.id.tv_zone)).getText().toString());

            add.findViewById(R.id.ll_location).performClick();
            // The location screen is started for a result, so the test takes the pending request
            // from the shadow, opens the screen itself and later delivers its result with
            // receiveResult.
            ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
            SetHouseLocActivity loc = run.open(SetHouseLocActivity.class, request.intent);
            loc.findViewById(R.id.ll_location).performClick();
            findText(loc.getWindow().getDecorView(), "确定").performClick();
            TextView place = loc.findViewById(R.id.tv_location);
            // The location text is filled asynchronously after the confirm tap, so it is polled
            // until it contains the expected city name.
            assertTrue(AppRun.waitFor(() -> place.getText().toString().contains("北京市")));
            loc.findViewById(R.id.tv_save).performClick();
            assertTrue(AppRun.waitFor(loc::isFinishing));
            // Hands the finished location screen's code and data back to the add screen, which
            // then shows the same city name.
            shadowOf(add).receiveResult(request.intent, shadowOf(loc).getResultCode(), shadowOf(loc).getResultIntent());
            assertEquals("北京市", ((TextView) add.findViewById(R.id.tv_location)).getText().toString());

            // Adding finishes the screen; the new house is then found locally by name, and villa
            // stays null when none matches, so getHouseId would throw before the zone count is
            // checked.
            add.findViewById(R.id.tv_add).performClick();
            assertTrue(AppRun.waitFor(add::isFinishing));
            LocalRepository local = new LocalRepository();
            HouseBean villa = null;
            for (HouseBean h : local.getHouseList()) if ("Villa".equals(h.getHouseName())) villa = h;
            assertEquals(2, local.getZoneList(villa.getHouseId()).size());
            assertTrue(villa.getHousePosition().contains("北京市"));
            // back on the list, the new house is among the others
            run.screens.get(run.screens.size() - 3).pause().resume();
            RecyclerView others = ((com.ixdavo.widget.list.RecycleView) houses.findViewById(R.id.rv_house)).getRecyclerView();
            // The new house is expected first in the adapter's list of other houses, not just
            // somewhere in it.
            assertTrue(AppRun.waitFor(() -> others.getAdapter().getItemCount() > 0
                    && ((com.ixdavo.ihome.ui.mine.adapter.HouseAdapter) others.getAdapter()).getData().get(0).getHouseName().equals("Villa")));
        }
    }

    @Test
    public void memberAddedByAccountWithARoleIsInvitedWithThatRole() throws Exception {
        try (AppRun run = AppRun.start()) {
            // The invited account is signed up before the owner so it exists when the owner adds
            // it.
            run.signUp("13800000033", "abc12345", null);
            HouseManagerActivity houses = openHouses(run, "13800000032");
            houses.findViewById(R.id.ll_current_house).performClick();
            HouseDetailActivity detail = run.follow(HouseDetailActivity.class);
            TextView delete = detail.findViewById(R.id.tv_delete_house);
            // The owner sees the owner-only delete label and a visible add-member tab.
            assertTrue(AppRun.waitFor(() -> "删除家庭".equals(delete.getText().toString())));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.tab_member_add).getVisibility());
            detail.findViewById(R.id.tab_member_add).performClick();
            ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
            SaveMemberActivity save = run.open(SaveMemberActivity.class, request.intent);
            ((TextView) save.findViewById(R.id.et_account)).setText("13800000033");
            ((TextView) save.findViewById(R.id.et_mark_name)).setText("Bob");
            save.findViewById(R.id.ll_permission).performClick();
            // The manager row of the permission dialog selects the role that the cloud later
            // reports as 2.
            ShadowDialog.getLatestDialog().findViewById(R.id.cl_manager).performClick();
            save.findViewById(R.id.tv_save).performClick();
            assertTrue(AppRun.waitFor(save::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
            com.ixdavo.same.repository.HttpRepository http = new com.ixdavo.same.repository.HttpRepository();
            // Only the first invitation of the owner's list is checked, and it must name the
            // invited account.
            com.ixdavo.same.bean.ShareHouseBean invite = http.inviteList().blockingFirst().getData().get(0);
            assertEquals("13800000033", invite.getMobile());
            // the invited account accepts, and is a manager of the house
            PersonalInfoActivityTest.logInAgain("13800000033", "abc12345");
            // After logging in as the invitee, inviteDealRecord with 1 as its first argument acts
            // on that invitation; role stays 0 when no member has the mark, so the last assert
            // fails then.
            http.inviteDealRecord(1, invite.getInvitationId()).blockingFirst();
            int role = 0;
            for (com.ixdavo.same.bean.HouseUserBean user : http.getHouseUserList(invite.getHouseId()).blockingFirst().getData()) {
                if ("Bob".equals(user.getMarkName())) role = user.getRoleType();
            }
            assertEquals(2, role);
        }
    }
}
