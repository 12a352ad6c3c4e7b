/*
 * Robolectric tests of the member list and member edit screens. Screens opened for a result are
 * started by hand: openForResult takes the opener's pending request from its shadow, starts the
 * target with it and keeps the request in a one-slot array, and answer later hands the finished
 * screen's code and data back. editKid sets up an owner with a plain member named "Kid", opens the
 * owner's detail, the member list and Kid's edit screen, and leaves the detail and members fields
 * set for the test. The last test instead signs in as a manager and checks which edits the screens
 * refuse.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.mine.adapter.MemberAdapter;
import com.ixdavo.repository.LocalRepository;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    @After
    public void clean() {
        new LocalRepository().clearAll();
    }

    /** The screen the given one opens for a result, shown; its request is kept for the answer. */
    static <T extends Activity> T openForResult(AppRun run, Activity from, Class<T> cls, ShadowActivity.IntentForResult[] request) {
        // Each call overwrites request[0], so an array holds only the latest request made through
        // it.
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        return run.open(cls, request[0].intent);
    }

    /** Hands the finished screen's result back to the one that opened it. */
    static void answer(Activity from, ShadowActivity.IntentForResult request, Activity done) {
        // Waits for the finished screen before reading its result, then delivers code and intent
        // to the opener as the system would.
        assertTrue(AppRun.waitFor(done::isFinishing));
        shadowOf(from).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The member list of the house detail, its rows laid out once shown. */
    static MemberActivity openMembers(AppRun run, HouseDetailActivity detail, ShadowActivity.IntentForResult[] request) {
        // The list is measured and laid out at a fixed 1080 by 1920 so that
        // findViewHolderForAdapterPosition returns holders; without layout there are none and row
        // would fail on a null holder.
        detail.findViewById(R.id.cl_house_member).performClick();
        MemberActivity members = openForResult(run, detail, MemberActivity.class, request);
        list(members).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list(members).layout(0, 0, 1080, 1920);
        return members;
    }

    static RecyclerView list(MemberActivity members) {
        return ((com.ixdavo.widget.list.RecycleView) members.findViewById(R.id.rv_member)).getRecyclerView();
    }

    /**
     * A row reads as its name text and role text joined by one space, e.g. the account with
     * "(Kid)" after it, then the plain-member label, which is the form the asserts compare.
     */
    static String row(MemberActivity members, int position) {
        View row = list(members).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_role)).getText();
    }

    /**
     * Set by editKid or by the test itself, so later steps and waitFor lambdas can reach the same
     * screens.
     */
    private HouseDetailActivity detail;
    private MemberActivity members;
    /**
     * One-slot arrays holding the latest requests from the detail to the list and from the list to
     * the edit screen.
     */
    private final ShadowActivity.IntentForResult[] toMembers = new ShadowActivity.IntentForResult[1];
    private final ShadowActivity.IntentForResult[] toSave = new ShadowActivity.IntentForResult[1];

    /**
     * Owner 13800000051 with member 13800000052 ("Kid", role 3): from the owner's house detail, the
     * member list, then the edit screen of Kid.
     */
    private SaveMemberActivity editKid(AppRun run) throws Exception {
        HouseManagerActivity houses = HouseManagerActivityTest.openHouses(run, "13800000051");
        HouseDetailActivityTest.addMember(run, AppPref_.getInstance().getHouseId(), "13800000052", 3, "Kid");
        detail = HouseDetailActivityTest.openDetail(run, houses.findViewById(R.id.ll_current_house));
        members = openMembers(run, detail, toMembers);
        // Row 0 is the owner, so the added member is at row 1 with the plain-member role label.
        assertEquals("13800000052(Kid) 普通成员", row(members, 1));
        list(members).findViewHolderForAdapterPosition(1).itemView.performClick();
        return openForResult(run, members, SaveMemberActivity.class, toSave);
    }

    @Test
    public void memberGetsANewMarkAndRole() throws Exception {
        try (AppRun run = AppRun.start()) {
            SaveMemberActivity save = editKid(run);
            ((TextView) save.findViewById(R.id.et_mark_name)).setText("Junior");
            save.findViewById(R.id.ll_permission).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cl_manager).performClick();
            save.findViewById(R.id.tv_save).performClick();
            // Once the result reaches the list, Kid's row shows the new mark with the manager
            // label, and the cloud gives role 2.
            answer(members, toSave[0], save);
            assertTrue(AppRun.waitFor(() -> "13800000052(Junior) 管理员".equals(row(members, 1))));
            assertEquals(2, HouseDetailActivityTest.roleOf(HouseDetailActivityTest.houseId(detail), "Junior"));
            // back on the detail, the changed member shows under the new mark
            members.onBackPressed();
            answer(detail, toMembers[0], members);
            assertNotNull(HouseManagerActivityTest.findText(detail.findViewById(R.id.tab_member2), "Junior"));
        }
    }

    @Test
    public void removedMemberLeavesTheList() throws Exception {
        try (AppRun run = AppRun.start()) {
            SaveMemberActivity save = editKid(run);
            // Removing the member from its edit screen; after the answer the list keeps only the
            // owner, and roleOf finds no member with the old mark.
            HouseManagerActivityTest.findText(save.getWindow().getDecorView(), "删除").performClick();
            answer(members, toSave[0], save);
            assertTrue(AppRun.waitFor(() -> ((MemberAdapter) list(members).getAdapter()).getData().size() == 1));
            assertEquals(-1, HouseDetailActivityTest.roleOf(HouseDetailActivityTest.houseId(detail), "Kid"));
        }
    }

    @Test
    public void managerMayAddAndChangeMembersButNotTheOwnerNorMakeManagers() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Both joining accounts are signed up first; the owner then adds one with role 2 and
            // the other with role 3.
            run.signUp("13800000057", "abc12345", null);
            run.signUp("13800000058", "abc12345", null);
            run.signUp("13800000056", "abc12345", "Home", "Living room");
            HomeSetup owner = new HomeSetup("13800000056", "abc12345");
            owner.http.addHouseUser(false, owner.houseId(), 2, "13800000057", "Mgr").blockingFirst();
            owner.http.addHouseUser(false, owner.houseId(), 3, "13800000058", "Kid").blockingFirst();
            owner.done();
            // Signed in as the manager: the delete button shows the non-owner label, yet the
            // add-member tab stays visible and the no-permission hint appears.
            HouseManagerActivity houses = HouseManagerActivityTest.openHousesSignedUp(run, "13800000057");
            detail = HouseDetailActivityTest.openDetail(run, houses.findViewById(R.id.ll_current_house));
            TextView delete = detail.findViewById(R.id.tv_delete_house);
            assertTrue(AppRun.waitFor(() -> "退出家庭".equals(delete.getText().toString())));
            assertEquals(View.VISIBLE, detail.findViewById(R.id.tab_member_add).getVisibility());
            assertNotNull(HouseManagerActivityTest.findText(detail.getWindow().getDecorView(), "无操作权限"));
            // the owner: neither removed nor given another role
            detail.findViewById(R.id.tab_member1).performClick();
            SaveMemberActivity ownerEdit = openForResult(run, detail, SaveMemberActivity.class, toSave);
            assertNull(HouseManagerActivityTest.findText(ownerEdit.getWindow().getDecorView(), "删除"));
            assertEquals(View.INVISIBLE, ownerEdit.findViewById(R.id.iv_arrow).getVisibility());
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            ownerEdit.findViewById(R.id.ll_permission).performClick();
            assertEquals(before, ShadowDialog.getLatestDialog());
            // a plain member: removable, but not made a manager
            members = openMembers(run, detail, toMembers);
            // With the owner at row 0 and the manager at row 1, the plain member is row 2.
            assertEquals("13800000058(Kid) 普通成员", row(members, 2));
            list(members).findViewHolderForAdapterPosition(2).itemView.performClick();
            SaveMemberActivity kidEdit = openForResult(run, members, SaveMemberActivity.class, toSave);
            assertNotNull(HouseManagerActivityTest.findText(kidEdit.getWindow().getDecorView(), "删除"));
            kidEdit.findViewById(R.id.ll_permission).performClick();
            // A manager choosing the manager role gets a toast and the permission text stays the
            // plain-member label.
            ShadowDialog.getLatestDialog().findViewById(R.id.cl_manager).performClick();
            assertTrue(AppRun.waitFor(() -> "只有超级管理员才能添加管理员".equals(AppRun.toast())));
            assertEquals("普通成员", ((TextView) kidEdit.findViewById(R.id.tv_permission)).getText().toString());
        }
    }
}
