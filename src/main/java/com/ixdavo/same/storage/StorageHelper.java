/*
 * Builds absolute paths to files under an iHome folder on external storage, with one subfolder per
 * kind of data: gateway, video, image, cache, IR, upgrade, templates and logs. Most getters first
 * make sure their folder exists, creating it when needed. They then return the folder plus the
 * given name, or an empty string when the folder is missing and cannot be created.
 * getTemplateImportIr and getIrPath skip that check and always return the joined path.
 */
package com.ixdavo.same.storage;

import android.os.Environment;

import com.ixdavo.same.SameConfig;
import com.ixdavo.utils.FileUtils;

public class StorageHelper {

    /**
     * Resolved once at class load, so every constant below is fixed to the external storage path
     * seen at that moment.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/iHome/";
    private static final String GATEWAY = ROOT + "gateway/";
    private static final String VIDEO = ROOT + "video/";
    private static final String IMAGE = ROOT + "image/";
    private static final String CACHE = ROOT + "cache/";
    private static final String IR = ROOT + "ir/";
    private static final String UPGRADE = ROOT + "upgrade/";
    private static final String TEMPLATE = ROOT + "template/";
    private static final String TEMPLATE_IR = ROOT + "template/ir/";

    private static final String TEMPLATE_IMPORT = ROOT + "template_import/";
    private static final String TEMPLATE_IMPORT_IR = ROOT + "template_import/ir/";

    private static final String LOG = ROOT + "log/";
    private static final String LOG_BUILD = ROOT + "log_build/";

    /**
     * SameConfig.IS_BUILD selects log_build/ over log/; either way the folder is created on
     * demand, and an empty string comes back if that fails.
     */
    public static String getLogPath() {
        String path;
        if (SameConfig.IS_BUILD) {
            path = LOG_BUILD;
            if (isDirExist(path)) {
                return path;
            }
        } else {
            path = LOG;
            if (isDirExist(path)) {
                return path;
            }
        }
        return "";
    }

    /**
     * Example: getRootPath("a.txt") gives ROOT + "a.txt" once ROOT exists; callers must treat an
     * empty result as a failure, not as a path.
     */
    public static String getRootPath(String path) {
        String rootPath = ROOT;
        if (isDirExist(rootPath)) {
            return rootPath + path;
        }
        return "";
    }

    public static String getGatewayPath(String path) {
        String gatewayPath = GATEWAY;
        if (isDirExist(gatewayPath)) {
            return gatewayPath + path;
        }
        return "";
    }

    public static String getVideoPath(String path) {
        String VideoPath = VIDEO;
        if (isDirExist(VideoPath)) {
            return VideoPath + path;
        }
        return "";
    }

    public static String getImagePath(String path) {
        String ImagePath = IMAGE;
        if (isDirExist(ImagePath)) {
            return ImagePath + path;
        }
        return "";
    }

    public static String getCache(String path) {
        String cachePath = CACHE;
        if (isDirExist(cachePath)) {
            return cachePath + path;
        }
        return "";
    }

    public static String getIr(String path) {
        String text = IR;
        if (isDirExist(text)) {
            return text + path;
        }
        return "";
    }

    public static String getUpgrade(String path) {
        String text = UPGRADE;
        if (isDirExist(text)) {
            return text + path;
        }
        return "";
    }

    public static String getTemplate(String path) {

        String text = TEMPLATE;
        if (isDirExist(text)) {
            return text + path;
        }
        return "";
    }

    public static String getTemplateImport(String path) {

        String text = TEMPLATE_IMPORT;
        if (isDirExist(text)) {
            return text + path;
        }
        return "";
    }

    public static String getTemplateIr(String path) {

        String text = TEMPLATE_IR;
        if (isDirExist(text)) {
            return text + path;
        }
        return "";
    }

    /**
     * Unlike getTemplate and getTemplateImport, this and getIrPath below return the path without
     * checking or creating the folder, so the caller must make sure it exists before writing.
     */
    public static String getTemplateImportIr(String path) {
        return TEMPLATE_IMPORT_IR + path;
    }

    public static String getIrPath(String path) {
        return IR + path;
    }

    /**
     * True if the folder is already there; the short-circuit calls createFolder only when it is
     * absent, and that call's result then decides.
     */
    private static boolean isDirExist(String path) {
        return FileUtils.isFolderExits(path) || FileUtils.createFolder(path);
    }

    public static boolean isFileExist(String path) {
        return FileUtils.isFileExits(path);
    }

}
