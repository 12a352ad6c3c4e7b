/*
 * Opens screens and services and runs app setup by class name through reflection, so callers need
 * no compile-time link to the target classes. The path constants are fully qualified class names
 * passed to Class.forName. openActivity and startService then call a static method named open
 * declared on the target, and stopService a static method named stop. initUserApp and initBuildApp
 * construct com.ixdavo.App and call a like-named method on it. Failures are printed, not thrown.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class Router {

    public static final String IOT_SERVICE_PATH = "com.ixdavo.same.service.IotService";

    public final static String ADD_HOUSE_PATH = "com.ixdavo.ihome.ui.mine.AddHouseActivity";
    public final static String MAIN_PATH = "com.ixdavo.ihome.ui.home.MainActivity";
    public final static String BIND_GATEWAY_COMPLETE_PATH = "com.ixdavo.ihome.ui.bind.BindGatewayCompleteActivity";
    public final static String TEMPLATE_RESULT_PATH = "com.ixdavo.ihome.ui.template.TemplateJoinResultActivity";
    public final static String SEARCH_GATEWAY_PATH = "com.ixdavo.ihome.ui.bind.SearchGatewayActivity";
    public final static String GATEWAY_SETTING_PATH = "com.ixdavo.ihome.ui.setting.GatewaySettingActivity";
    public final static String SPLASH_PATH = "com.ixdavo.ihome.ui.splash.SplashActivity";
    public final static String DEVICE_LIST_PATH = "com.ixdavo.ihome.ui.device.DeviceListActivity";

    private static final String OPEN_METHOD_NAME = "open";
    private static final String STOP_METHOD_NAME = "stop";

    public static Class<?> getClass(String path) throws ClassNotFoundException {
        return Class.forName(path);
    }

    /**
     * A class that cannot be found is only logged, so nothing opens.
     */
    public static void openActivity(Context context, String path, Object... objects) {
        try {
            openActivity(context, Class.forName(path), objects);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the context followed by the given objects as arguments, so two extras give three
     * arguments. From API 26, where Method.getParameterCount exists, only open methods with that
     * many parameters are tried. On earlier versions every open method is invoked in turn, and a
     * mismatch throws, is logged, and the next one is tried. The loop stops at the first call that
     * succeeds, and the target must be static because invoke gets a null receiver.
     */
    public static void openActivity(Context context, Class<?> clazz, Object... objects) {
        int objectCount = 1 + (objects != null ? objects.length : 0);
        Object[] args = new Object[objectCount];

        for (int i = 0; i < objectCount; i++) {
            if (i == 0) {
                args[i] = context;
            } else {
                args[i] = objects[i - 1];
            }
        }
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (OPEN_METHOD_NAME.equals(method.getName())) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || objectCount == method.getParameterCount()) {
                    try {
                        method.invoke(null, args);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void startService(Context context, String path) {
        try {
            startService(context, Class.forName(path));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes the first declared static open method that accepts the context alone; others throw,
     * are logged, and the search goes on.
     */
    public static void startService(Context context, Class<?> clazz) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (OPEN_METHOD_NAME.equals(method.getName())) {
                try {
                    method.invoke(null, context);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same search as startService but for a static stop method, returning after the first call
     * that succeeds.
     */
    public static void stopService(Context context, Class<?> clazz) {
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (STOP_METHOD_NAME.equals(method.getName())) {
                try {
                    method.invoke(null, context);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a new App through its no-argument constructor, even if private, and calls its public
     * initUserApp method; returns false if any step throws.
     */
    public static boolean initUserApp() {
        try {
            Class<?> clazz = Router.getClass("com.ixdavo.App");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object obj = constructor.newInstance();
            Method method = clazz.getMethod("initUserApp");
            method.setAccessible(true);
            method.invoke(obj);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same reflective steps as initUserApp, calling initBuildApp instead.
     */
    public static boolean initBuildApp() {
        try {
            Class<?> clazz = Router.getClass("com.ixdavo.App");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object obj = constructor.newInstance();
            Method method = clazz.getMethod("initBuildApp");
            method.setAccessible(true);
            method.invoke(obj);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
