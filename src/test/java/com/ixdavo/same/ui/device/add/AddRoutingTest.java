/*
 * Checks two rules of the adding screens without an account or a gateway. category builds a
 * DeviceCategoryBean from just a name, a type, an add way and product ids. next passes it to
 * DeviceCategoryActivity.goToNext and reads the class of the activity that call started, or null
 * if none. The second test builds a 12-channel join from JSON, turns it into a device with
 * DeviceCreator and checks the channel picker's rows.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ixdavo.AppRun;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.zxing.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the adding screens rest on: where a category leads by its add way, and how many channels can be picked. */
@RunWith(RobolectricTestRunner.class)
public class AddRoutingTest {

    private static DeviceCategoryBean category(String name, String devType, int addWay, String productIds) {
        // The constructor gets null and 0; the fields the routing reads are set by the setters
        // that follow.
        DeviceCategoryBean bean = new DeviceCategoryBean(null, 0);
        bean.setTypeName(name);
        bean.setDevType(devType);
        bean.setAddWay(addWay);
        bean.setProductIds(productIds);
        return bean;
    }

    private static String next(AppRun run, DeviceCategoryActivity categories, DeviceCategoryBean bean) {
        categories.goToNext(bean);
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest goToNext started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null result is how the tests see a category that goes nowhere.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void aCategoryLeadsByItsAddWay() throws Exception {
        try (AppRun run = AppRun.start()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            DeviceCategoryActivity categories = run.open(DeviceCategoryActivity.class, new Intent());
            // Clears launches made while opening the screen, so the first next() reads the
            // gateway's route and not a leftover.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Add way 3 leads to the scanner and 1 to AddDeviceActivity; way 2 with product ids
            // ("4100[*]4101") leads to RtuListActivity.
            assertEquals(ScannerActivity.class.getName(), next(run, categories, category("智能网关", "DNK_GATEWAY_6", 3, null)));
            assertEquals(AddDeviceActivity.class.getName(), next(run, categories, category("智能网关", "DNK_GATEWAY_6", 1, null)));
            assertEquals(RtuListActivity.class.getName(), next(run, categories, category("中央空调(485)", "DNK_AIR_0600", 2, "4100[*]4101")));
            // a bus device without product ids, or of a kind with no 485 type, goes nowhere
            assertNull(next(run, categories, category("新风", "DNK_FRESH", 2, null)));
            assertNull(next(run, categories, category("其它", "DNK_OTHER", 2, "4200")));
            assertEquals(AddDeviceActivity.class.getName(), next(run, categories, category("开关模块", "DNK_SWITCH_MODULE", 1, null)));
        }
    }

    @Test
    public void atMostEightChannelsAreOfferedAndAllStartPicked() throws Exception {
        StringBuilder chList = new StringBuilder("[");
        // Builds channels 1 to 12, each with devType 257, separated by commas:
        // [{"devCh":1,…},{"devCh":2,…},…].
        for (int ch = 1; ch <= 12; ch++) chList.append(ch > 1 ? "," : "").append("{\"devCh\":").append(ch).append(",\"devType\":257}");
        JoinInfo join = JSON.parseObject("{\"devNo\":40,\"modelId\":\"m\",\"ieeeAddr\":\"00124B0000000028\",\"udid\":\"udid1\",\"chList\":"
                + chList + "]}", JoinInfo.class);
        // The first two arguments, 7 and "zone1", are passed as given.
        RealDeviceBean panel = DeviceCreator.createDevice(7, "zone1", join);
        try (AppRun run = AppRun.start()) {
            SelectChannelActivity select = run.open(SelectChannelActivity.class, new Intent().putExtra("real_device", panel));
            RecycleView rows = select.findViewById(R.id.recycler_view);
            // Twelve channels in, eight rows out; each row must also arrive already selected.
            assertEquals(8, rows.getAdapter().getData().size());
            for (Object ch : rows.getAdapter().getData()) assertEquals(true, ((com.ixdavo.bean.db.DeviceBean) ch).isSelect());
        }
    }
}
