package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.stub.cloud.CloudServer;
import com.norlelin.AppPref_;
import com.videogo.openapi.EZOpenSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A signed-in user's cameras: adding one that is not on Wi-Fi yet, and watching one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YsCameraTest {
    private final List<String> log = new CopyOnWriteArrayList<>();
    private CloudServer cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseApplication.setOnActivityCycleCallback(null);
        cloud = new CloudServer(0, log::add);
        cloud.start();
        System.setProperty(OriginInterceptor.PROPERTY, "http://127.0.0.1:" + cloud.port());
        AppPref_.initialize(app);
        HttpRepository repo = new HttpRepository();
        repo.sendRegisterCode("13800000002").blockingFirst();
        Matcher code = Pattern.compile("code for 13800000002: (\\d+)").matcher(log.get(log.size() - 1));
        assertTrue(code.find());
        repo.register("13800000002", code.group(1), "secret1").blockingFirst();
        AccountBean account = repo.login("13800000002", "secret1", false).blockingFirst();
        AppPref_.getInstance().putToken(account.getAccess_token());
        AppPref_.getInstance().putTokenType(account.getToken_type());
        HouseInfo house = repo.addHouse("Home", "{\"city\":\"上海\"}", "06:00|18:00", "3-5",
                Collections.singletonList("Living")).blockingFirst().getData();
        AppPref_.getInstance().putHouseId(house.getAppUserHouse().getHouseId());
        GreenDao.getInstance().init(app);
        new LocalRepository().addZoneList(house.getZoneList());
    }

    @After
    public void tearDown() {
        cloud.stop();
        System.clearProperty(OriginInterceptor.PROPERTY);
    }

    @Test
    public void scannedCameraJoinsWifiIsAddedAndGoesToItsSaveScreen() throws Exception {
        YsAddBean camera = new YsAddBean("YS_CAMERA_PTZ", "C12345678", "ABCDEF", "CS-C6");
        camera.setWifiName("home");
        camera.setWifiPassword("wifi-secret");
        ActivityController<YsAddActivity> screen = Robolectric.buildActivity(YsAddActivity.class,
                new Intent(app, YsAddActivity.class).putExtra("ys_add_bean", camera)).setup();

        Intent[] next = new Intent[1];
        assertTrue(GatewayStandIns.await(20000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(SaveDeviceActivity.class.getName(), next[0].getComponent().getClassName());
        RealDeviceBean saved = next[0].getParcelableExtra("real_device");
        assertEquals("C12345678", saved.getIeeeAddr());
        assertEquals("云台式摄像机", saved.getDevName());
        // the camera is in the account now: its device info answers
        assertEquals(1, EZOpenSDK.getInstance().getDeviceInfo("C12345678").getCameraInfoList().size());
        screen.close();
    }

    @Test
    public void cameraScreenPlaysLiveAndChangesQuality() throws Exception {
        EZOpenSDK.getInstance().onDeviceJoinedWifi("E34567890");
        EZOpenSDK.getInstance().addDevice("E34567890", "ZXCVBN");
        DeviceBean camera = new DeviceBean();
        camera.setDevName("门口");
        camera.setDevType("YS_CAMERA");
        camera.setExtraJson("{\"deviceSerial\":\"E34567890\",\"verifyCode\":\"ZXCVBN\",\"cameraNo\":1,"
                + "\"supportTalk\":1,\"supportPTZ\":true,\"videoQualityList\":[0,1,2]}");
        ActivityController<YsCameraActivity> screen = Robolectric.buildActivity(YsCameraActivity.class,
                new Intent(app, YsCameraActivity.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, camera)).setup();
        YsCameraViewModel viewModel = screen.get().createViewModel(YsCameraViewModel.class);
        assertTrue(GatewayStandIns.await(8000, () -> viewModel.isPlaying));

        viewModel.changeVideoLevel(2);
        assertTrue(GatewayStandIns.await(5000, () -> EZOpenSDK.getInstance().getDeviceInfo("E34567890")
                .getCameraInfoList().get(0).getVideoLevel().getVideoLevel() == 2));
        assertEquals("高清", viewModel.videoLevelField.get());
        screen.close();
    }
}
