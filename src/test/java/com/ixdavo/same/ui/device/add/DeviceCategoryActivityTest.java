/*
 * Adds devices by category from the cloud's type tree. The first pick goes from the home tab's
 * empty list through AutoAddDeviceActivity's manual entry to DeviceCategoryActivity, then calls
 * the second. The second finds the named category in the child list and fires the adapter's click
 * listener at its position. The first test adds a switch module through AddDeviceActivity, saves
 * it, checks the cloud and the database, and checks that "add more" returns to the categories. The
 * second puts a security module on the gateway, stores a defence zone naming it from a pad
 * session, and checks that the channel picker receives that module.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.HomeSetup;
import com.ixdavo.iot.IotManager;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceCategoryActivityTest {

    /** From the home tab's empty list: add manually, and the category of this name from the cloud's type tree. */
    public static void pick(AppRun run, Activity main, String typeName) {
        ((RecycleView) main.findViewById(R.id.rv_device)).getEmptyView().findViewById(R.id.tv_empty_do).performClick();
        run.follow(AutoAddDeviceActivity.class).findViewById(R.id.tv_add_manual).performClick();
        pick(run.follow(DeviceCategoryActivity.class), typeName);
    }

    /** On the add-device menu: the category of this name from the cloud's type tree. */
    public static void pick(DeviceCategoryActivity categories, String typeName) {
        RecycleView list = categories.findViewById(R.id.rv_child);
        // Finds the position in the child list of the category whose name equals typeName.
        int at = AppRun.position("the cloud's type tree", list, (DeviceCategoryBean category) -> typeName.equals(category.getTypeName()));
        BaseQuickAdapter<?, ?> children = list.getAdapter();
        // The listener is called directly, with the window's decor view as the clicked view, so no
        // row needs to be laid out.
        children.getOnItemClickListener().onItemClick(children, categories.getWindow().getDecorView(), at);
    }

    @Test
    public void aSwitchModuleAddedByCategoryJoinsIsSavedAndAddMoreReturnsToTheCategories() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000041", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000041", "abc12345").gateway();
            home.done();
            Activity main = HomeSetup.signInLinked(run, "13900000041");
            pick(run, main, "开关模块");
            AddDeviceActivity add = run.follow(AddDeviceActivity.class);
            add.findViewById(R.id.ll_check).performClick();
            // The check row is tapped before the add button.
            add.findViewById(R.id.tv_add).performClick();
            // the gateway lets a one-channel light join: it goes straight to the save screen
            SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
            RealDeviceBean joined = save.getIntent().getParcelableExtra("real_device");
            save.save();
            SaveCompleteActivity complete = run.follow(SaveCompleteActivity.class);
            RealDeviceBean saved = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if (joined.getIeeeAddr().equals(real.getIeeeAddr())) saved = real;
            }
            assertNotNull("in the cloud", saved);
            LocalRepository db = new LocalRepository();
            assertNotNull("in the database", db.getRealDevice(home.houseId(), saved.getIeeeAddr()));
            // tv_add on the complete screen must lead back to DeviceCategoryActivity, which follow
            // expects next.
            complete.findViewById(R.id.tv_add).performClick();
            run.follow(DeviceCategoryActivity.class);
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }

    @Test
    public void aSecurityModuleIsReadFromTheGatewayAndItsChannelsOffered() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000042", "abc12345", "Sea house", "Living room");
            new HomeSetup("13900000042", "abc12345").gateway().done();
            // the pad's security module on the gateway, and its zones as the pad stores them there
            run.gateway.gateway.addDevice(20, 0x0480, "security module", "state");
            Activity main = run.signIn("13900000042", "abc12345");
            HomeSetup.runIotService();
            // The request stores, under uuid "pad1", a defence list naming devNo 20, the module
            // added above.
            JSONObject zones = JSON.parseObject("{\"action\":\"cfgExtraInfo\",\"fields\":\"defence\",\"uuid\":\"pad1\",\"defenceList\":[{\"devNo\":20}]}");
            // The command is sent through IotManager with "pad1" as the second argument; the
            // numeric and flag arguments are passed as given.
            HomeSetup.gateway((h, cb) -> IotManager.getInstance().execute(h, "pad1", h.getCommand(zones).toJSONString(), 6, false, false, cb));
            pick(run, main, "防区模块");
            AddDeviceActivity add = run.follow(AddDeviceActivity.class);
            add.findViewById(R.id.ll_check).performClick();
            add.findViewById(R.id.tv_add).performClick();
            RealDeviceBean module = run.follow(SelectChannelActivity.class).getIntent().getParcelableExtra("real_device");
            assertEquals("00124B0000000014", module.getIeeeAddr());
        }
    }
}
