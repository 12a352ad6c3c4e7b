package com.ixdavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.database.GreenDao;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.guide.GuideActivity;
import com.ixdavo.ihome.ui.splash.SplashActivity;
import com.ixdavo.iot.GatewayStandIns;
import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.same.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.stub.cloud.CloudServer;
import com.norlelin.AppPref_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gateway.HomeGateway;

/**
 * Test harness: runs the app from its start against the stand-ins on 127.0.0.1 (the cloud, and on
 * request the gateway and its broker), follows the screens it opens, and signs an account in
 * through the app's own screens. Use one per test: {@code try (AppRun run = AppRun.start()) {...}}.
 */
public class AppRun implements AutoCloseable {
    public static final long WAIT_MS = 30000;

    public final List<String> cloudLog = new CopyOnWriteArrayList<>();
    public final CloudServer cloud;
    /** The gateway, its broker and the link settings; null unless asked for. */
    public GatewayStandIns gateway;
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<Integer> codesRead = new HashSet<>();

    private AppRun(boolean withGateway) throws Exception {
        // a fresh process: singletons that keep the last test's application let go of it
        reset(AppPref_.class, "instance", null);
        reset(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null); // view models get this test's application
        reset(GreenDao.class, "daoSession", GreenDao.getInstance());
        reset(com.videogo.openapi.EZOpenSDK.class, "instance", null); // the camera account starts empty, as the cloud does
        BaseApplication.activityCount = 0;
        LoginHelper.isLogout = false;
        cloud = new CloudServer(0, cloudLog::add);
        cloud.start();
        System.setProperty(OriginInterceptor.PROPERTY, "http://127.0.0.1:" + cloud.port());
        if (withGateway) {
            gateway = new GatewayStandIns();
            made(gateway.gateway);
        }
    }

    /** Registers a gateway with the cloud, as a gateway is when it is made (its udid, IoT identity, model); returns it. */
    public HomeGateway made(HomeGateway g) {
        cloud.addGateway(g.udid, g.gwName, g.gwKey, g.limit, g.wifi, g.modes);
        return g;
    }

    private static void reset(Class<?> cls, String field, Object owner) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner, null);
    }

    /** The cloud stand-in alone. */
    public static AppRun start() throws Exception {
        return new AppRun(false);
    }

    /** The cloud stand-in, the gateway and its broker. */
    public static AppRun startWithGateway() throws Exception {
        return new AppRun(true);
    }

    @Override
    public void close() {
        for (ActivityController<? extends Activity> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished itself
            }
        }
        BaseApplication.activityCount = 0;
        if (gateway != null) gateway.stop();
        cloud.stop();
        System.clearProperty(OriginInterceptor.PROPERTY);
        LoginHelper.isLogout = false;
    }

    /** Launches the app as the launcher does: com.ixdavo.App from the manifest, then SplashActivity. */
    public SplashActivity launch() {
        return open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Builds and shows a screen with the given intent (one the app itself builds). */
    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Waits for the app to start an activity of the given class (other starts are skipped) and shows it. */
    public <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted(cls.getName());
        if (intent == null) throw new AssertionError("not started: " + cls.getName() + "; cloud log: " + cloudLog);
        return open(cls, intent);
    }

    /** The next started intent for the class of this name, or null when none comes within WAIT_MS. */
    public Intent nextStarted(String className) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the list holds an item that matches and returns its position; fails with what after WAIT_MS. */
    @SuppressWarnings("unchecked")
    public static <T> int position(String what, RecycleView list, Predicate<T> matches) {
        int[] at = {-1};
        if (!waitFor(() -> {
            List<?> data = list.getAdapter().getData();
            for (int i = 0; i < data.size(); i++) if (matches.test((T) data.get(i))) at[0] = i;
            return at[0] >= 0;
        })) throw new AssertionError(what);
        return at[0];
    }

    /** Idles the main looper until the condition holds; false after WAIT_MS. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper's clock forward, firing delayed posts (such as the splash's 1 s wait). */
    public static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The next verification code the cloud "sends" to the account (codes already read are skipped). */
    public String sentCode(String account) {
        Pattern pattern = Pattern.compile("code for " + Pattern.quote(account) + ": (\\d+)");
        String[] code = new String[1];
        waitFor(() -> {
            for (int i = 0; i < cloudLog.size(); i++) {
                Matcher m = pattern.matcher(cloudLog.get(i));
                if (m.find() && codesRead.add(i)) {
                    code[0] = m.group(1);
                    return true;
                }
            }
            return false;
        });
        return code[0];
    }

    /** The text of the app's latest toast (its own layout, utils.Toast). */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /**
     * A fresh account on the cloud, registered through the app's HttpRepository with the code the
     * cloud sends, with a default house of the given rooms (none: no house).
     */
    public void signUp(String account, String password, String houseName, String... rooms) {
        AppPref_.initialize(RuntimeEnvironment.getApplication());
        HttpRepository http = new HttpRepository();
        http.sendRegisterCode(account).blockingFirst();
        check(http.register(account, sentCode(account), password).blockingFirst());
        if (houseName == null) return;
        LoginHelper.saveLoginInfo(http.login(account, password, SameConfig.IS_BUILD).blockingFirst());
        check(http.addHouse(houseName, "", "", "", Arrays.asList(rooms)).blockingFirst());
        LoginHelper.removeLoginInfo();
    }

    private static void check(BaseResponse<?> response) {
        if (!"200".equals(response.getCode())) throw new AssertionError(response.getCode() + " " + response.getMsg());
    }

    /**
     * From the app's start as a first-time user (see toLogin), logs in with the password on
     * LoginActivity; returns the screen the app opens next (MainActivity).
     */
    public Activity signIn(String account, String password) throws ClassNotFoundException {
        logIn(toLogin(), account, password);
        return followMain();
    }

    /** From the app's start as a first-time user: accepts the agreement and passes the guide to LoginActivity. */
    public LoginActivity toLogin() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit).performClick();
        advance(1000);
        follow(GuideActivity.class).findViewById(R.id.tv_login).performClick();
        return follow(LoginActivity.class);
    }

    /** Types the account and password on LoginActivity, ticks the agreement and taps login. */
    public static void logIn(Activity login, String account, String password) {
        ((TextView) login.findViewById(R.id.et_account)).setText(account);
        TextView pwd = login.findViewById(R.id.et_password);
        pwd.requestFocus();
        pwd.setText(password);
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.iv_login).performClick();
    }

    /** Waits for the app to open MainActivity and shows it. */
    @SuppressWarnings("unchecked")
    public Activity followMain() throws ClassNotFoundException {
        return follow((Class<? extends Activity>) Class.forName("com.ixdavo.ihome.ui.home.MainActivity"));
    }
}
