package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
public class RtuListActivityTest {

    @Test
    public void anAirConditionerAddedOnAnRtuBusIsConfiguredAndSaved() throws Exception {
        try (AppRun run = AppRun.startWithGateway()) {
            run.signUp("13900000051", "abc12345", "Sea house", "Living room");
            HomeSetup home = new HomeSetup("13900000051", "abc12345").gateway();
            home.device(9, 0x0302, "rtu", home.zone(0)).done();
            Activity main = run.signIn("13900000051", "abc12345");
            HomeSetup.runIotService();
            // the gateway answers the service's first command through the cloud or, once its address is known, locally
            AppRun.waitFor(() -> IotManager.isMqttConnected);
            ((RecycleView) main.findViewById(R.id.rv_device)).getEmptyView().findViewById(R.id.tv_empty_do).performClick();
            run.follow(AutoAddDeviceActivity.class).findViewById(R.id.tv_add_manual).performClick();
            DeviceCategoryActivity categories = run.follow(DeviceCategoryActivity.class);
            BaseQuickAdapter<?, ?> children = ((RecycleView) categories.findViewById(R.id.rv_child)).getAdapter();
            int[] at = {-1};
            assertTrue("the cloud's type tree", AppRun.waitFor(() -> {
                for (int i = 0; i < children.getData().size(); i++) {
                    if ("中央空调".equals(((DeviceCategoryBean) children.getData().get(i)).getTypeName())) at[0] = i;
                }
                return at[0] >= 0;
            }));
            children.getOnItemClickListener().onItemClick(children, categories.getWindow().getDecorView(), at[0]);
            RtuListActivity rtus = run.follow(RtuListActivity.class);
            BaseQuickAdapter<?, ?> buses = ((RecycleView) rtus.findViewById(R.id.rv_rtu)).getAdapter();
            assertTrue("the RTU from the database", AppRun.waitFor(() -> buses.getData().size() == 1));
            buses.getOnItemClickListener().onItemClick(buses, rtus.getWindow().getDecorView(), 0);
            Device485ConfigActivity config = run.follow(Device485ConfigActivity.class);
            config.findViewById(R.id.save).performClick();
            SaveDeviceActivity save = run.follow(SaveDeviceActivity.class);
            RealDeviceBean joined = save.getIntent().getParcelableExtra("real_device");
            save.save();
            run.follow(SaveCompleteActivity.class);
            RealDeviceBean saved = null;
            for (RealDeviceBean real : home.http.getRealDeviceList(home.houseId()).blockingFirst().getData()) {
                if (joined.getIeeeAddr().equals(real.getIeeeAddr())) saved = real;
            }
            assertNotNull("in the cloud", saved);
            LocalRepository db = new LocalRepository();
            assertNotNull("in the database", db.getRealDevice(home.houseId(), saved.getIeeeAddr()));
            db.deleteRealDevice(home.houseId(), saved.getIeeeAddr());
            db.deleteDeviceListForIeeAddr(home.houseId(), saved.getIeeeAddr());
        }
    }
}
