/*
 * Walks the door lock screens in one AppRun with a gateway: LockActivity for device 15 of type
 * 0x0E01, then UnlockRecordActivity, LockUserManagerActivity, LockUserInfoActivity and
 * LockTimeLimitActivity, each reached by a click and run.follow. Setup enrols user 3 at the
 * gateway through HomeSetup and adds two unlock records to the cloud, one today and one eight days
 * back, so that the record list shows its paging. Each change is checked where it lands: lock
 * reports and user entries on the gateway, and the user's name and member link in the local
 * database's extraJson. The private user helper reads one lock user back from the gateway for
 * these polls.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.AppRun;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.same.ui.device.sensor.OccupancySensorActivityTest;
import com.ixdavo.same.widget.dialog.TempKeyDialog;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    @Test
    public void passwordGateUnlockTempPinRecordsAndUsers() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, 15, 0x0E01, "lock", "state", "powerOn");
            // user 3, enrolled at the lock
            HomeSetup.gateway((h, cb) -> h.setLockUserStatus(HomeSetup.class, 15, 1, 3, 1, cb));
            // an unlock today and one eight days ago, as the gateway reported them to the cloud
            String devUid = null;
            LockActivity screen = home.open(LockActivity.class);
            // The device's uid is known only once the screen is open. Because devUid is assigned
            // twice, it is not effectively final, which is why it is copied into uid before the
            // lambdas below use it.
            devUid = home.device().getDevUid();
            for (int days : new int[]{0, 8}) {
                JSONObject record = new JSONObject();
                // A day is 86,400,000 ms, and the extra minute keeps each record in the past, so
                // days = 8 gives eight days and one minute ago.
                record.put("time", System.currentTimeMillis() - days * 86400000L - 60000);
                record.put("userId", 3);
                record.put("lockState", 1);
                // Both records name user 3 with lockState 1.
                run.cloud.addRecord("unlock", devUid, record);
            }
            // the password gate
            Dialog gate = ShadowDialog.getLatestDialog();
            ((EditText) gate.findViewById(R.id.et_input)).setText("abc12345");
            gate.findViewById(R.id.tv_positive).performClick();
            // The screen is held behind the password dialog, so the test waits for the dialog to
            // close before touching the switch.
            assertTrue(AppRun.waitFor(() -> !gate.isShowing()));
            // unlock over the local link
            screen.findViewById(R.id.sb_switch).performClick();
            // Tapping the switch unlocks over the local link, and the gateway's powerOn report for
            // device 15 becomes 1.
            assertTrue(AppRun.waitFor(() -> HomeSetup.report(15, "powerOn") == 1));
            // a temporary PIN valid 10 minutes
            screen.findViewById(R.id.tv_temp_key).performClick();
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, 1, 1);
            // Item 1 of the duration list opens the temporary key dialog, whose PIN is six
            // characters long.
            assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TempKeyDialog));
            assertEquals(6, ((TempKeyDialog) ShadowDialog.getLatestDialog()).getPassword().length());
            ShadowDialog.getLatestDialog().dismiss();

            // unlock records: the last five days, then five more
            screen.findViewById(R.id.tv_menu).performClick();
            UnlockRecordActivity records = run.follow(UnlockRecordActivity.class);
            RecycleView recordList = records.findViewById(R.id.rv_unlock_record);
            // Only today's record falls within the first page's five days.
            assertTrue(AppRun.waitFor(() -> recordList.getAdapter().getData().size() == 1));
            // loadMore is declared on RecycleView but must be made accessible, so it is called by
            // reflection, as pulling the list up would call it.
            java.lang.reflect.Method more = RecycleView.class.getDeclaredMethod("loadMore");
            more.setAccessible(true);
            more.invoke(recordList); // the list pulled up
            // The next page reaches back five more days and adds the record from eight days ago.
            assertTrue(AppRun.waitFor(() -> recordList.getAdapter().getData().size() == 2));

            // users: the lock's user 3, disabled and renamed
            screen.findViewById(R.id.item_user_manager).performClick();
            LockUserManagerActivity users = run.follow(LockUserManagerActivity.class);
            RecycleView list = users.findViewById(R.id.rv_user_manager);
            // user 3, and the temporary PIN's slot 0xFF
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getData().size() == 2));
            // Entry 0 is the enrolled user 3, and tapping its row opens that user's page.
            assertEquals(3, ((com.ixdavo.iot.bean.gwrepsonse.LockUserBean) list.getAdapter().getData().get(0)).getUserId());
            DeviceHome.item(list, 0).findViewById(R.id.tv_sub_item).performClick();
            LockUserInfoActivity user = run.follow(LockUserInfoActivity.class);
            user.findViewById(R.id.form_enable).findViewById(R.id.sb_switch).performClick();
            // Turning the enable switch off sets userStatus to 3 on the gateway's copy of user 3.
            assertTrue(AppRun.waitFor(() -> user(3).getIntValue("userStatus") == 3));
            ((EditText) user.findViewById(R.id.form_user_name).findViewById(R.id.et_item)).setText("Grandma");
            user.findViewById(R.id.form_user_name).findViewById(R.id.iv_save).performClick();
            String uid = devUid;
            // The new name is stored in the device's extraJson in the local database, which is
            // looked up by house id and uid.
            assertTrue(AppRun.waitFor(() -> new LocalRepository().getDevice(home.device().getHouseId(), uid).getExtraJson().contains("Grandma")));
            // linked to a house member: the first, the owner
            com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel userVm = DeviceHome.viewModel(user);
            // The members load asynchronously, and the member picker needs them before it can
            // open.
            assertTrue(AppRun.waitFor(() -> userVm.mMemberList.size() > 0));
            user.findViewById(R.id.form_member).findViewById(R.id.tv_sub_item).performClick();
            OccupancySensorActivityTest.text(user.getWindow().getDecorView(), "确定").performClick();
            // Confirming the picker without scrolling links the first member, and the link shows
            // up as an appUserId in extraJson.
            assertTrue(AppRun.waitFor(() -> new LocalRepository().getDevice(home.device().getHouseId(), uid).getExtraJson().contains("\"appUserId\":\"")));
            // a time limit: every day
            user.findViewById(R.id.form_validity).findViewById(R.id.tv_sub_item).performClick();
            LockTimeLimitActivity limit = run.follow(LockTimeLimitActivity.class);
            limit.findViewById(R.id.tv_every_day).performClick();
            limit.findViewById(R.id.tv_save).performClick();
            // A saved limit adds a timeLimit key to the gateway's entry for user 3.
            assertTrue(AppRun.waitFor(() -> user(3).containsKey("timeLimit")));
        }
    }

    /** The lock user as the gateway stand-in keeps it. */
    private static JSONObject user(int userId) {
        // Asks the gateway for device 15's lock users and turns the userInfo array into JSON
        // objects.
        List<JSONObject> users = HomeSetup.gateway((h, cb) -> h.getLockUser(HomeSetup.class, 15, 1, 0x0E01, cb)).getJSONArray("userInfo").toJavaList(JSONObject.class);
        for (JSONObject u : users) if (u.getIntValue("userId") == userId) return u;
        // An unknown id gives an empty object, so getIntValue reads 0 and containsKey is false.
        // The polls above then keep waiting rather than failing on null.
        return new JSONObject();
    }
}
