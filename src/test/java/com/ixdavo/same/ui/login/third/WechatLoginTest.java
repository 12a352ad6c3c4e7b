package com.ixdavo.same.ui.login.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.wxapi.WXEntryActivity;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.RegisterThirdPartyActivity;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;
import com.ixdavo.stub.cloud.CloudServer;
import com.norlelin.AppPref_;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** WeChat sign-in from the WeChat app's answer to the cloud, for a WeChat user without an account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WechatLoginTest {
    private CloudServer cloud;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the foreground token check an earlier test's App may have left; this test has no App
        BaseApplication.setOnActivityCycleCallback(null);
        cloud = new CloudServer(0, line -> {
            if (line.startsWith("verification code for ")) {
                String[] parts = line.substring("verification code for ".length()).split(": ");
                codes.put(parts[0], parts[1]);
            }
        });
        cloud.start();
        System.setProperty(OriginInterceptor.PROPERTY, "http://127.0.0.1:" + cloud.port());
        System.setProperty(WXAPIFactory.USER_PROPERTY, "alice");
        AppPref_.initialize(app);
    }

    @After
    public void tearDown() {
        cloud.stop();
        System.clearProperty(OriginInterceptor.PROPERTY);
        System.clearProperty(WXAPIFactory.USER_PROPERTY);
    }

    private final LoginCallback callback = new LoginCallback() {
        @Override
        public void onLoginSuccess(ThirdUserBean user) {
            events.add("login:" + user.getWeChatUserBean().getNickname());
        }

        @Override
        public void onBindSuccess(ThirdUserBean user) {
            events.add("bind");
        }

        @Override
        public void onUnBindSuccess() {
            events.add("unbind");
        }

        @Override
        public void onResponse(int errorCode, String errorMsg) {
            events.add("response:" + errorCode);
        }
    };

    @Test
    public void newWeChatUserRegistersThenIsSignedIn() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity login = screen.get();
        WechatLogin wechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        wechatLogin.registerToWeChat(login);
        wechatLogin.login(login, callback);

        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup().close();
        Intent[] register = new Intent[1];
        assertTrue(GatewayStandIns.await(8000, () -> (register[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(RegisterThirdPartyActivity.class.getName(), register[0].getComponent().getClassName());

        // the register screen's view model, with what the screen reads from its intent
        PasswordViewModel viewModel = new PasswordViewModel(app);
        viewModel.registerType = register[0].getIntExtra("type", 0);
        viewModel.openid = register[0].getStringExtra("openid");
        viewModel.token = register[0].getStringExtra("token");
        viewModel.userId = register[0].getStringExtra("userId");
        new HttpRepository().sendThirdRegisterCode("13800000001").blockingFirst();
        viewModel.registerThirdParty("13800000001", codes.get("13800000001"));

        assertTrue(GatewayStandIns.await(8000, () -> events.contains("login:WeChat " + viewModel.openid.substring(3))));
        assertTrue(AppPref_.getInstance().getToken().length() > 0);
        screen.close();
    }
}
