package com.ixdavo.same.ui.login.vm;

import static org.junit.Assert.assertEquals;

import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.stub.cloud.CloudServer;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Logging in on the login screen's view model pulls the user and the default house from the cloud
 * stand-in into the stored settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private final List<String> log = new ArrayList<>();
    private CloudServer server;

    @After
    public void stop() {
        System.clearProperty(OriginInterceptor.PROPERTY);
        server.stop();
    }

    @Test
    public void loginPullsUserAndDefaultHouse() throws Exception {
        server = new CloudServer(0, log::add);
        server.start();
        System.setProperty(OriginInterceptor.PROPERTY, "http://127.0.0.1:" + server.port());
        HttpRepository repo = new HttpRepository();
        AppPref_ pref = AppPref_.getInstance();
        repo.sendRegisterCode("13800000001").blockingFirst();
        repo.register("13800000001", log.get(log.size() - 1).replaceAll(".*: ", ""), "secret1").blockingFirst();
        pref.putToken(repo.login("13800000001", "secret1", false).blockingFirst().getAccess_token());
        long houseId = repo.addHouse("Home", "", "", "", Arrays.asList("Living")).blockingFirst().getData().getAppUserHouse().getHouseId();
        pref.removeToken();

        new LoginViewModel(RuntimeEnvironment.getApplication()).login("13800000001", "secret1", null);
        for (long end = System.currentTimeMillis() + 10000; pref.getHouseId() != houseId && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(houseId, pref.getHouseId());
        assertEquals("u_" + pref.getAppUserId(), pref.getIotConfigBean().getDevIotName());
    }
}
