/*
 * Static logging front end over Android's Log that prints only when enabled and can also append
 * lines to a per-day file in a configured directory. The init overloads set the shared switches
 * for printing, file saving and the directory. Only the three-argument init turns saving on, and
 * it also prunes the directory to the newest mSaveLogNum files. Message overloads only print. The
 * Exception overloads print the exception's localized message and also pass it to the file writer,
 * which writes only when saving is on and a path is set.
 */
package com.ixdavo.logger;

import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.FileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 日志工具类
 */
public class ILogger {

    // 默认为“iHome”，可根据项目名称修改
    private final static String TAG = "iHome";

    // 默认关闭打印
    private static boolean isShowLog = false;

    // 保存日志至本地
    private static boolean mSaveFile;

    // 日志本地保存路径
    private static String logPath;

    // 日志保存名称
    private static String logName = "logger" + ".txt";

    //最大保存的日志个数
    private static int mSaveLogNum = 10;

    /**
     * 日志打印可控
     *
     * @param isShowLog 是否打印
     */
    public static void init(boolean isShowLog) {
        // Sets printing only; saving and the path stay as they were.
        ILogger.isShowLog = isShowLog;
    }

    /**
     * 日志打印可控
     *
     * @param isShowLog 是否打印
     */
    public static void init(boolean isShowLog, String logPath) {
        // Sets the directory without enabling saving or pruning, so nothing is written unless the
        // three-argument init has turned saving on.
        ILogger.isShowLog = isShowLog;
        ILogger.logPath = logPath;
    }

    /**
     * 日志打印可控
     *
     * @param isShowLog 是否打印
     */
    public static void init(boolean isShowLog, boolean saveLog, String logPath) {
        ILogger.isShowLog = isShowLog;
        ILogger.mSaveFile = saveLog;
        ILogger.logPath = logPath;

        // Pruning runs here and not on each write, so the file count is only trimmed when this
        // overload is called.
        clearLog();
    }

    public static boolean isIsShowLog() {
        return isShowLog;
    }


    public static boolean isIsSaveLog() {
        return mSaveFile;
    }


    /**
     * info 级别日志
     *
     * @param message
     */
    public static void i(String message) {
        if (isShowLog) {
            // A null message is logged as an empty string; every overload below keeps the same
            // rule.
            message = message == null ? "" : message;
            Log.i(TAG, message);
        }
    }

    /**
     * error 级别日志
     *
     * @param message
     */
    public static void e(String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.e(TAG, message);
        }
    }


    /**
     * warn 级别日志
     *
     * @param message
     */
    public static void w(String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.w(TAG, message);
        }
    }

    /**
     * debug 级别日志
     *
     * @param message
     */
    public static void d(String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.d(TAG, message);
        }
    }


    /**
     * verbose 级别日志
     *
     * @param message
     */
    public static void v(String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.v(TAG, message);
        }
    }


    /**
     * info 级别日志
     *
     * @param message
     */
    public static void i(String customTag, String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            // Same as the one-argument form, but under the caller's tag instead of TAG.
            Log.i(customTag, message);
        }
    }

    /**
     * error 级别日志
     *
     * @param message
     */
    public static void e(String customTag, String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.e(customTag, message);
        }
    }


    /**
     * warn 级别日志
     *
     * @param message
     */
    public static void w(String customTag, String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.w(customTag, message);
        }
    }

    /**
     * debug 级别日志
     *
     * @param message
     */
    public static void d(String customTag, String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.d(customTag, message);
        }
    }


    /**
     * verbose 级别日志
     *
     * @param message
     */
    public static void v(String customTag, String message) {
        if (isShowLog) {
            message = message == null ? "" : message;
            Log.v(customTag, message);
        }
    }


    /**
     * info 级别日志
     *
     * @param ex
     */
    public static void i(String customTag, Exception ex) {
        // A null exception is ignored entirely; otherwise the message is saved to file even when
        // printing is off, since saving depends only on mSaveFile.
        if (ex != null) {
            if (isShowLog) {
                String message = ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage();
                Log.i(customTag, message);
            }

            // A null localized message is still saved, as an empty body, rather than skipped.
            if (ex.getLocalizedMessage() != null) {
                saveError(ex.getLocalizedMessage());
            } else {
                saveError("");
            }
        }
    }

    /**
     * error 级别日志
     *
     * @param ex
     */
    public static void e(String customTag, Exception ex) {
        if (ex != null) {
            if (isShowLog) {
                String message = ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage();
                Log.e(customTag, message);
            }

            if (ex.getLocalizedMessage() != null) {
                saveError(ex.getLocalizedMessage());
            } else {
                saveError("");
            }
        }
    }


    /**
     * warn 级别日志
     *
     * @param ex
     */
    public static void w(String customTag, Exception ex) {
        if (ex != null) {
            if (isShowLog) {
                String message = ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage();
                Log.w(customTag, message);
            }

            if (ex.getLocalizedMessage() != null) {
                saveError(ex.getLocalizedMessage());
            } else {
                saveError("");
            }
        }
    }

    /**
     * debug 级别日志
     *
     * @param ex
     */
    public static void d(String customTag, Exception ex) {
        if (ex != null) {
            if (isShowLog) {
                String message = ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage();
                Log.d(customTag, message);
            }

            if (ex.getLocalizedMessage() != null) {
                saveError(ex.getLocalizedMessage());
            } else {
                saveError("");
            }
        }
    }


    /**
     * verbose 级别日志
     *
     * @param ex
     */
    public static void v(String customTag, Exception ex) {
        if (ex != null) {
            if (isShowLog) {
                String message = ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage();
                Log.v(customTag, message);
            }
            if (ex.getLocalizedMessage() != null) {
                saveError(ex.getLocalizedMessage());
            } else {
                saveError("");
            }
        }
    }

    /**
     * 当有错误信息发生时保存错误
     *
     * @param errorContent
     */
    private static void saveError(String errorContent) {
        if (mSaveFile) {
            errorContent = errorContent == null ? "" : errorContent;

            // Saved errors always go out under TAG through the one-argument logFile, not under the
            // caller's tag.
            logFile(errorContent);
        }
    }

    /**
     * 写日志信息到本地
     *
     * @param content
     */
    public static void logFile(String content) {
        logFile(TAG, content);
    }


    /**
     * 写日志信息到本地
     *
     * @param tag
     * @param content
     */
    public static void logFile(String tag, String content) {
        // A null or empty path turns writing off even when saving is on.
        if (mSaveFile && !TextUtils.isEmpty(logPath)) {
            StringBuffer sb = new StringBuffer();
            sb.append(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss SSS"));
            // Each line reads timestamp, tag and content separated by " —— ", e.g. "<yyyy-MM-dd
            // HH:mm:ss SSS> —— iHome —— text".
            sb.append(" —— ").append(tag).append(" —— ");
            sb.append((content == null ? "" : content)).append("\n");

            // The name is rebuilt on every write from the current date, so writes on different
            // days go to different files named smart_<yyyyMMdd>.log.
            logName = "smart" + "_" + DateUtils.format(System.currentTimeMillis(), "yyyyMMdd") + ".log";

            // The path is joined to the name with no separator, so logPath must end with one for
            // the file to sit inside the directory.
            FileUtils.saveFile(logPath + logName, sb.toString(), true);
        }
    }

    /**
     * 清除日志
     */
    public static void clearLog() {
        File file = new File(logPath);
        // Nothing is deleted when the directory does not exist or has no entries.
        if (!file.exists()) {
            return;
        }

        // Keeps at least one file even if the limit was set to zero or below.
        if (mSaveLogNum <= 0) {
            mSaveLogNum = 1;
        }

        // Every entry in the directory counts toward the limit, not only files this class wrote.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        // After sorting, the oldest modification time comes first, so the deletions below remove
        // the oldest entries.
        orderByTime(files);

        if (files.length > mSaveLogNum) {
            // Example: 13 entries with a limit of 10 give size 3, deleting files[0] to files[2]
            // and keeping the 10 newest.
            int size = files.length - mSaveLogNum;
            for (int i = 0; i < size; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * 对目标文件按修改时间顺序排序
     *
     * @param files
     */
    private static void orderByTime(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                // Returning the sign of the long difference, rather than casting it to int, avoids
                // an overflowed, wrong-sign result for timestamps far apart.
                long diff = file1.lastModified() - file2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }

            @Override
            public boolean equals(Object object) {
                return true;
            }

        });
    }

}
