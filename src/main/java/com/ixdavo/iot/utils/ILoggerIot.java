/*
 * Static logger that writes to Logcat when printing is on and appends each message to a daily file
 * under external storage when saving is on; both switches start off. The three-argument init picks
 * the log or log_build directory and prunes it to the newest files. Each level method prefixes the
 * tag with "Iot - " and hands the same text to logFile. logFile timestamps the line in
 * Asia/Shanghai time and appends it to that day's file.
 */
package com.ixdavo.iot.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日志打印及保存, 日志保存目录：/sdcard/iHome/Iot/[log/log_build]
 */
public class ILoggerIot {
    private final static String TAG = "Iot - ";

    /**
     * Resolved once, when the class loads.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/iHome/Iot/";
    private static boolean isPrintLog = false;// 控制log开关,false不输出
    private static boolean isSaveLog = false;// 是否保存日志
    private static String logPath = ROOT + "log/";// 保存到SDCard目录
    private static String logName = "logger.txt";// 日志文件名
    /**
     * How many entries clearLog keeps; a value of 0 or less is raised to 1 first.
     */
    private static int mSaveLogNum = 10;// 保存日志文件个数
    // isBuild后缀为build的文件夹 默认为release的文件夹

    public static void init(boolean isPrint) {
        ILoggerIot.isPrintLog = isPrint;
    }

    /**
     * The prune runs against the newly chosen directory, so switching between build and release
     * trims only the one now in use.
     */
    public static void init(boolean isBuild, boolean isPrint, boolean isSave) {
        ILoggerIot.isPrintLog = isPrint;
        ILoggerIot.isSaveLog = isSave;
        if (isBuild) {
            logPath = ROOT + "log_build/";
        } else {
            logPath = ROOT + "log/";
        }

        clearLog();
    }

    /**
     * Logcat gets "" for a null msg. The file write does not depend on isPrintLog, so saving works
     * with printing off.
     */
    public static void i(String tag, String msg) {
        if (isPrintLog) {
            Log.i(TAG + tag, msg == null ? "" : msg);
        }
        logFile(TAG + tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isPrintLog) {
            Log.e(TAG + tag, msg == null ? "" : msg);
        }
        logFile(TAG + tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isPrintLog) {
            Log.w(TAG + tag, msg == null ? "" : msg);
        }
        logFile(TAG + tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isPrintLog) {
            Log.d(TAG + tag, msg == null ? "" : msg);
        }
        logFile(TAG + tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isPrintLog) {
            Log.v(TAG + tag, msg == null ? "" : msg);
        }
        logFile(TAG + tag, msg);
    }

    public static void logFile(String logMsg) {
        logFile("LoggerIot", logMsg);
    }

    /**
     * Returns at once unless saving is on. Each line reads "timestamp —— tag —— message".
     */
    public static void logFile(String tag, String logMsg) {
        if (!isSaveLog || TextUtils.isEmpty(logPath)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss SSS")).append(" —— ").append(tag).append(" —— ").append(logMsg == null ? "" : logMsg).append("\n");

        // The file name is rebuilt from the current date on every call, so output moves to a new
        // smart_yyyyMMdd.log at midnight Asia/Shanghai time.
        logName = "smart_" + format(System.currentTimeMillis(), "yyyyMMdd") + ".log";
        saveFile(logPath + logName, sb.toString(), true);
    }

    private static String format(long timeStamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * Entries are sorted oldest first by lastModified and deleted from the front until mSaveLogNum
     * remain; 13 files with a limit of 10 lose the 3 oldest. Subdirectories count as entries too.
     */
    private static void clearLog() {
        File file = new File(logPath);
        if (!file.exists()) {
            return;
        }
        if (mSaveLogNum <= 0) {
            mSaveLogNum = 1;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        orderByTime(files);
        if (files.length > mSaveLogNum) {
            for (int i = 0, count = files.length - mSaveLogNum; i < count; i++) {
                files[i].delete();
            }
        }
    }

    private static void orderByTime(File[] files) {
        Arrays.sort(files, new Comparator<File>() {

            @Override
            public boolean equals(Object object) {
                return true;
            }

            @Override
            public int compare(File o1, File o2) {
                // Only the sign of the long difference is returned, never the difference cast to
                // int, so a large gap in timestamps cannot overflow the result.
                long diff = o1.lastModified() - o2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 保存文件
     *
     * @param file 保存的文件路径
     * @param text 保存的文本内容
     */
    public static void saveFile(String file, String text, boolean isAppend) {
        // Creates missing parent directories, then writes with the platform default charset,
        // appending when isAppend is true. IOExceptions go only to Logcat, never back through
        // logFile, so a failed write cannot recurse.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        try {
            File f = new File(file);
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file, isAppend);
            try {
                fileOutputStream.write(text.getBytes());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            Log.i(TAG, "saveFile: " + e.getMessage());
        }
    }

}
