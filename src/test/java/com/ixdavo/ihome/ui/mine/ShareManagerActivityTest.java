/*
 * Tests the sharing screen reached from the mine tab in three ways: an owner lists and deletes the
 * invitations it sent, an owner shows a house QR code that another account redeems, and an invitee
 * refuses or accepts the invitations it received. Owner accounts and their houses are set up
 * through HomeSetup and the HTTP repository. The test then signs in, opens the screen and waits
 * until a tab's fragment holds the expected number of rows before reading them. The helpers depend
 * on an activity that is already open and on fragments that are already added.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.ihome.ui.home.fragment.MineFragmentTest;
import com.ixdavo.ihome.ui.mine.fragment.InviteFragment;
import com.ixdavo.ihome.ui.mine.fragment.ShareFragment;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.QRCodeHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerActivityTest {

    @After
    public void clean() {
        // Wipes the local repository after each test, so houses and zones stored by one test do
        // not carry over into the next.
        new LocalRepository().clearAll();
    }

    /** The sharing screen, opened from the mine tab of the account signed in. */
    static ShareManagerActivity openSharing(AppRun run, String account) throws Exception {
        // Signing in returns the main activity, and mineTab gives its mine fragment, whose view
        // has to exist before rows can be looked up in it.
        View mine = MineFragmentTest.mineTab(run.signIn(account, "abc12345")).requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        // The name field fills asynchronously; waiting for it to equal the account confirms that
        // the mine tab shows this user before the sharing entry is tapped.
        assertTrue(AppRun.waitFor(() -> account.equals(name.getText().toString())));
        mine.findViewById(R.id.tv_share_manager).performClick();
        return run.follow(ShareManagerActivity.class);
    }

    /** The list of the tab's fragment, laid out, once it holds the given number of rows. */
    static RecyclerView rows(ShareManagerActivity share, Class<? extends Fragment> tab, int count) {
        // Only fragments already added to the manager are scanned, so a tab has to have been shown
        // before its rows can be read.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f)) continue;
            RecyclerView list = ((com.ixdavo.widget.list.RecycleView) f.requireView().findViewById(R.id.rv_list)).getRecyclerView();
            // The wait is for an exact row count; with a count of zero, this is how a deletion is
            // confirmed.
            assertTrue(AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count));
            // Measuring and laying out at 1080 by 1920 binds view holders for the visible rows,
            // which findViewHolderForAdapterPosition in text depends on.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list;
        }
        throw new AssertionError("no tab " + tab);
    }

    static View shareCode(ShareManagerActivity share) {
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareFragment) return f.requireView().findViewById(R.id.tv_share_code);
        }
        throw new AssertionError("no share tab");
    }

    static TextView text(RecyclerView list, int position, int id) {
        // Throws if the row at this position has no bound view holder, which is why lists are
        // always taken from rows.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A new owner account with a house of that name, which invites the account given (already signed up) as a plain member. */
    static long invite(AppRun run, String owner, String houseName, String account) {
        // The owner is signed up with a house and the zone "Hall", and HomeSetup then acts as that
        // owner.
        run.signUp(owner, "abc12345", houseName, "Hall");
        HomeSetup setup = new HomeSetup(owner, "abc12345");
        // Role 3 adds the account as a plain member, and blockingFirst waits for the server call
        // to finish.
        setup.http.addHouseUser(true, setup.houseId(), 3, account, null).blockingFirst();
        setup.done();
        // The house id is returned so that a test can later look up the house the invitee joined.
        return setup.houseId();
    }

    @Test
    public void myInvitationIsListedAndItsRecordDeleted() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000062", "abc12345", null);
            invite(run, "13800000061", "Home", "13800000062");
            ShareManagerActivity share = openSharing(run, "13800000061");
            RecyclerView list = rows(share, ShareFragment.class, 1);
            assertEquals("Home", text(list, 0, R.id.tv_house_name).getText().toString());
            assertEquals("分享人：13800000062", text(list, 0, R.id.tv_share_man).getText().toString());
            assertEquals("未处理", text(list, 0, R.id.tv_agreed).getText().toString());
            // Deleting through ll_delete removes the record on the server as well: the owner,
            // still signed in, gets an empty invite list back.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
            rows(share, ShareFragment.class, 0);
            assertEquals(0, new HttpRepository().inviteList().blockingFirst().getData().size());
        }
    }

    @Test
    public void shareCodeOfTheHouseLetsAnotherAccountJoin() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000063", "abc12345", "Home", "Hall");
            ShareManagerActivity share = openSharing(run, "13800000063");
            shareCode(share).performClick();
            // The share code opens a dialog whose validity text fills once the code has been
            // fetched, which is why the test waits on it.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            TextView validity = dialog.findViewById(R.id.tv_validity);
            assertTrue(AppRun.waitFor(() -> validity.getText().toString().startsWith("二维码时效")));
            assertEquals("Home", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            ImageView code = (ImageView) ((android.view.ViewGroup) dialog.findViewById(R.id.smart_viewpager)).getChildAt(0);
            Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
            // The bitmap's ARGB pixels are handed to ZXing, which decodes the QR content back into
            // text.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            // Removes the fixed part that createShareHomeCode puts in front of its argument,
            // leaving the secret that the server redeems.
            String secret = text.substring(QRCodeHelper.createShareHomeCode("").length());
            // another account that scans it becomes a plain member of the house
            long houseId = AppPref_.getInstance().getHouseId();
            run.signUp("13800000064", "abc12345", null);
            // After logging in again, HttpRepository calls run as the new account, so dealQrCode
            // joins that account to the house, which then reports role 3.
            PersonalInfoActivityTest.logInAgain("13800000064", "abc12345");
            HttpRepository http = new HttpRepository();
            assertEquals("200", http.dealQrCode(secret).blockingFirst().getCode());
            assertEquals(3, http.getHouse(houseId).blockingFirst().getData().getAppUserHouse().getRoleType());
        }
    }

    @Test
    public void invitationsToMeAreRefusedOrAcceptedAndTheAcceptedHouseBecomesCurrent() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signUp("13800000065", "abc12345", null);
            // Farm is invited first and Villa second, so they appear at positions 0 and 1; only
            // Villa's id is kept, because that invitation is the one accepted.
            invite(run, "13800000066", "Farm", "13800000065");
            long villa = invite(run, "13800000067", "Villa", "13800000065");
            ShareManagerActivity share = openSharing(run, "13800000065");
            share.findViewById(R.id.tv_tab2).performClick();
            RecyclerView list = rows(share, InviteFragment.class, 2);
            assertEquals("Farm", text(list, 0, R.id.tv_house_name).getText().toString());
            assertEquals(View.VISIBLE, text(list, 0, R.id.tv_agree).getVisibility());
            // Refusing changes the status text of the row in place; the row stays until it is
            // deleted.
            text(list, 0, R.id.tv_refuse).performClick();
            assertTrue(AppRun.waitFor(() -> "已拒绝".equals(text(list, 0, R.id.tv_agreed).getText().toString())));
            // Accepting stores Villa locally, makes it the current house and stores its zone
            // "Hall".
            text(list, 1, R.id.tv_agree).performClick();
            assertTrue(AppRun.waitFor(() -> new LocalRepository().getHouse(villa) != null));
            assertEquals("已同意", text(list, 1, R.id.tv_agreed).getText().toString());
            assertEquals(villa, AppPref_.getInstance().getHouseId());
            assertEquals("Hall", new LocalRepository().getZoneList(villa).get(0).getZoneName());
            // the refused record is deleted
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();
            // After the refused row at position 0 is deleted, Villa moves to position 0; the
            // server list also holds one house, because the invitee signed up with none.
            assertEquals("Villa", text(rows(share, InviteFragment.class, 1), 0, R.id.tv_house_name).getText().toString());
            assertEquals(1, new HttpRepository().getHouseList().blockingFirst().getData().size());
            // a plain member has no house to share
            share.findViewById(R.id.tv_tab1).performClick();
            // A plain member owns no house to share, so a toast appears instead of the code
            // dialog.
            shareCode(share).performClick();
            assertTrue(AppRun.waitFor(() -> "当前无可分享房屋".equals(AppRun.toast())));
        }
    }
}
