/*
 * Holds one lazily opened DaoSession for the app database behind synchronized methods, so the
 * session is created at most once.
 */
package com.ixdavo.database;

import android.content.Context;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DaoMaster;
import com.ixdavo.bean.db.DaoSession;

/**
 * 本地数据库会话。init 可在任意线程调用；会话尚未打开时 getDaoSession 会先同步打开，
 * 所以仓库读取时会话总是就绪
 */
public class GreenDao {

    private static final String DB_NAME = "ihome.db";
    private static final GreenDao instance = new GreenDao();

    private DaoSession daoSession;

    public static GreenDao getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            // The application context is passed so the session does not keep the caller's activity
            // alive.
            daoSession = DaoMaster.newDevSession(context.getApplicationContext(), DB_NAME);
        }
    }

    public synchronized boolean isInit() {
        return daoSession != null;
    }

    public synchronized DaoSession getDaoSession() {
        // If init was never called, this opens the session with the application instance; later
        // calls find it set and just return it.
        init(BaseApplication.getInstance());
        return daoSession;
    }
}
