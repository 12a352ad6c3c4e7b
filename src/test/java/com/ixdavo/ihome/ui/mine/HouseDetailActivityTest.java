/*
 * Robolectric tests of the house detail screen, driven as a user would drive it: each test signs
 * accounts up through AppRun, reaches the detail from the house list through the
 * HouseManagerActivityTest helpers, taps controls, and then checks the screen, the cloud (through
 * blocking HttpRepository calls) and the local store. openDetail clicks a row of an already shown
 * list, so the list must be open first. addMember must run before openDetail so the detail loads
 * with the extra member and its member tabs and transfer control reflect it. The static helpers
 * are shared with MemberActivityTest, and clean wipes the local repository after each test so
 * stored houses and zones do not carry over.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.mine.adapter.HouseAdapter;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {

    @After
    public void clean() {
        new LocalRepository().clearAll();
    }

    /** The detail of a house of the signed-in account, opened from the house list, once its members are shown. */
    static HouseDetailActivity openDetail(AppRun run, View row) {
        // The click starts the detail screen, and follow returns it as the shown activity; the
        // first member tab turning visible is taken as the sign that members have loaded, and the
        // assert fails if waitFor reports that it never did.
        row.performClick();
        HouseDetailActivity detail = run.follow(HouseDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> detail.findViewById(R.id.tab_member1).getVisibility() == View.VISIBLE));
        return detail;
    }

    /**
     * Reads the house id that the list put in the starting intent; 0 comes back if the extra is
     * absent.
     */
    static long houseId(HouseDetailActivity detail) {
        return detail.getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
    }

    /** Another account that joins the house of the signed-in account with the role and mark given. */
    static void addMember(AppRun run, long houseId, String account, int roleType, String markName) {
        // The joining account must exist before it can be added; blockingFirst then waits for the
        // addHouseUser reply, so the member is in the house before the caller goes on.
        run.signUp(account, "abc12345", null);
        new HttpRepository().addHouseUser(false, houseId, roleType, account, markName).blockingFirst();
    }

    /**
     * Scans the cloud member list for the first member with this mark and returns its role, or -1
     * when no member carries the mark; in these tests 3 is given to a plain member, 2 is checked
     * for a manager and 1 for the member who took a house over.
     */
    static int roleOf(long houseId, String markName) {
        for (HouseUserBean user : new HttpRepository().getHouseUserList(houseId).blockingFirst().getData()) {
            if (markName.equals(user.getMarkName())) return user.getRoleType();
        }
        return -1;
    }

    @Test
    public void renamedHouseIsListedUnderItsNewName() throws Exception {
        try (AppRun run = AppRun.start()) {
            HouseManagerActivity houses = HouseManagerActivityTest.openHouses(run, "13800000041");
            HouseDetailActivity detail = openDetail(run, houses.findViewById(R.id.ll_current_house));
            TextView name = detail.findViewById(R.id.et_device_name);
            assertEquals("Home", name.getText().toString());
            // an owner alone has nobody to transfer the house to
            assertFalse(detail.findViewById(R.id.ll_transfer).isEnabled());
            // findText searches the whole window depth first, so the hint shown for a house with
            // no members may sit anywhere on screen.
            assertNotNull(HouseManagerActivityTest.findText(detail.getWindow().getDecorView(), "未设置家庭成员，请先添加"));
            name.requestFocus();
            name.setText("Cottage");
            detail.findViewById(R.id.iv_save).performClick();
            // Polls the cloud's default house until it carries the new name, so the save has
            // reached the server before the list is checked.
            assertTrue(AppRun.waitFor(() -> "Cottage".equals(new HttpRepository().getDefaultHouse().blockingFirst().getData().getAppUserHouse().getHouseName())));
            // screens holds the shown activities in start order, so the one before the last is the
            // house list; pausing and resuming it runs its resume path again, which is how the
            // list can pick up the new name.
            run.screens.get(run.screens.size() - 2).pause().resume();
            TextView current = houses.findViewById(R.id.tv_house_name);
            assertTrue(AppRun.waitFor(() -> "Cottage".equals(current.getText().toString())));
        }
    }

    @Test
    public void ownerTransfersTheHouseToAMemberAndBecomesThatMembersRole() throws Exception {
        try (AppRun run = AppRun.start()) {
            HouseManagerActivity houses = HouseManagerActivityTest.openHouses(run, "13800000042");
            // Adding the member through the API before the detail opens gives the owner someone to
            // transfer to, which is why transfer is enabled here but not in the test above.
            addMember(run, AppPref_.getInstance().getHouseId(), "13800000043", 3, "Kid");
            HouseDetailActivity detail = openDetail(run, houses.findViewById(R.id.ll_current_house));
            assertTrue(detail.findViewById(R.id.ll_transfer).isEnabled());
            detail.findViewById(R.id.ll_transfer).performClick();
            // The transfer asks for confirmation, and the confirm button is found by its text.
            HouseManagerActivityTest.findText(detail.getWindow().getDecorView(), "确定").performClick();
            TextView delete = detail.findViewById(R.id.tv_delete_house);
            // After the transfer the former owner sees the delete button's non-owner label and
            // loses the add-member tab, while the cloud gives the former member role 1.
            assertTrue(AppRun.waitFor(() -> "退出家庭".equals(delete.getText().toString())));
            assertEquals(View.GONE, detail.findViewById(R.id.tab_member_add).getVisibility());
            assertEquals(1, roleOf(houseId(detail), "Kid"));
        }
    }

    @Test
    public void ownerDeletesTheCurrentHouseAndTheNextBecomesCurrent() throws Exception {
        try (AppRun run = AppRun.start()) {
            HouseManagerActivity houses = HouseManagerActivityTest.openHouses(run, "13800000044");
            // A second house with one zone is made through the API so that deleting the current
            // house leaves one to fall back on.
            long villa = new HttpRepository().addHouse("Villa", "", "", "", Collections.singletonList("Hall"))
                    .blockingFirst().getData().getAppUserHouse().getHouseId();
            HouseDetailActivity detail = openDetail(run, houses.findViewById(R.id.ll_current_house));
            long home = houseId(detail);
            assertEquals("删除家庭", ((TextView) detail.findViewById(R.id.tv_delete_house)).getText().toString());
            // Deleting finishes the detail; afterwards the deleted house is gone locally, the
            // preferred house id has moved to the other house, and that house's zone is stored
            // locally.
            detail.findViewById(R.id.tv_delete_house).performClick();
            assertTrue(AppRun.waitFor(detail::isFinishing));
            LocalRepository local = new LocalRepository();
            assertNull(local.getHouse(home));
            assertEquals(villa, AppPref_.getInstance().getHouseId());
            assertEquals("Hall", local.getZoneList(villa).get(0).getZoneName());
            // the cloud lists the other house alone
            assertEquals(1, new HttpRepository().getHouseList().blockingFirst().getData().size());
        }
    }

    @Test
    public void memberLeavesAnotherHouseAndKeepsTheCurrentOne() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Each account gets its own house, the four-argument signUp giving the house name and
            // one room.
            run.signUp("13800000045", "abc12345", "Farm", "Barn");
            run.signUp("13800000046", "abc12345", "Home", "Living room");
            // HomeSetup acts as the first account to add the second one as a role-3 member of its
            // house; done is called once those setup calls are over.
            HomeSetup owner = new HomeSetup("13800000045", "abc12345");
            owner.http.addHouseUser(false, owner.houseId(), 3, "13800000046", "Guest").blockingFirst();
            owner.done();
            HouseManagerActivity houses = HouseManagerActivityTest.openHousesSignedUp(run, "13800000046");
            long current = AppPref_.getInstance().getHouseId();
            RecyclerView others = ((RecycleView) houses.findViewById(R.id.rv_house)).getRecyclerView();
            // Rows get view holders only after the adapter has data and the RecyclerView has been
            // measured and laid out; the exact 1080 by 1920 size leaves room for row 0, whose
            // holder would otherwise be null.
            assertTrue(AppRun.waitFor(() -> ((HouseAdapter) others.getAdapter()).getData().size() > 0));
            others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            others.layout(0, 0, 1080, 1920);
            HouseDetailActivity detail = openDetail(run, others.findViewHolderForAdapterPosition(0).itemView);
            // a plain member may not add members, transfer or delete the house: it may leave
            TextView delete = detail.findViewById(R.id.tv_delete_house);
            assertTrue(AppRun.waitFor(() -> "退出家庭".equals(delete.getText().toString())));
            assertEquals(View.GONE, detail.findViewById(R.id.tab_member_add).getVisibility());
            assertNotNull(HouseManagerActivityTest.findText(detail.getWindow().getDecorView(), "无操作权限"));
            assertFalse(detail.findViewById(R.id.ll_transfer).isEnabled());
            // Leaving finishes the detail: the left house is dropped locally, the current house id
            // is unchanged, and the cloud lists one house for this account.
            delete.performClick();
            assertTrue(AppRun.waitFor(detail::isFinishing));
            assertNull(new LocalRepository().getHouse(owner.houseId()));
            assertEquals(current, AppPref_.getInstance().getHouseId());
            assertEquals(1, new HttpRepository().getHouseList().blockingFirst().getData().size());
        }
    }
}
