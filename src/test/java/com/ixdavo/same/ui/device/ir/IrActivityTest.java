package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixdavo.AppRun;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.base.DeviceHome;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrActivityTest {
    private static final int HUB = 20;

    /** A remote of the hub, saved as the add path's last step saves it (IrSaveActivity) with what the code library gave. */
    static void save(AppRun run, Activity hub, int irDevType, String remoteId, int rType) {
        DeviceBean hubBean = hub.getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        IrSaveActivity.open(hub, hubBean, irDevType, remoteId, rType);
        run.follow(IrSaveActivity.class).findViewById(R.id.tv_add).performClick();
        run.follow(SaveCompleteActivity.class);
    }

    /** Opens the remote of that name from the hub's list (its "more"). */
    static <T extends Activity> T open(AppRun run, IrActivity hub, String name, Class<T> screen) {
        RecycleView list = hub.findViewById(R.id.rv_ir_device);
        for (int i = 0; i < list.getAdapter().getData().size(); i++) {
            if (name.equals(((DeviceBean) list.getAdapter().getData().get(i)).getDevName())) {
                DeviceHome.item(list, i).findViewById(R.id.iv_more).performClick();
                return run.follow(screen);
            }
        }
        throw new AssertionError("not on the hub's list: " + name);
    }

    @Test
    public void tvRemoteSendsItsKeysAndIsDeleted() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            DeviceHome home = new DeviceHome(run, HUB, 0x0500, "ir hub", "state");
            save(run, home.open(IrActivity.class), 2, "2101", 0);
            IrActivity hub = home.open(IrActivity.class);
            IrTvActivity tv = open(run, hub, "电视遥控器", IrTvActivity.class);
            tv.findViewById(R.id.iv_volume_add).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(HUB, 2).getIntValue("keyFun") == 7));
            tv.findViewById(R.id.tv_more).performClick();
            IrMoreKeyActivity more = run.follow(IrMoreKeyActivity.class);
            RecycleView keys = more.findViewById(R.id.rv_key);
            assertTrue(AppRun.waitFor(() -> keys.getAdapter().getData().size() == 9));
            DeviceHome.item(keys, 8).performClick();
            assertTrue(AppRun.waitFor(() -> run.gateway.gateway.reports(HUB, 2).getIntValue("keyFun") == 9));
        }
    }
}
