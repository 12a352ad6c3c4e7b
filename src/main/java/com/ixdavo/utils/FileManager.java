/*
 * Builds and launches Android intents that view local files, pick files, start other apps or open
 * web addresses. Most methods pass a path through getUri, which returns null for an empty or
 * missing path. Otherwise it gives a FileProvider content URI on API 24 and above and a plain file
 * URI below that. The open methods then put that URI and a MIME type on a VIEW intent, add a read
 * grant only when a URI exists, and start it from the given Activity. Only the file-picker path
 * catches launch failures and reports them as a boolean.
 */
package com.ixdavo.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdavo.logger.ILogger;

import java.io.File;

public class FileManager {
    private final static String TAG = "FileManager";

    /**
     * Pairs each MIME type string used for intents with a readable label. Only type goes into
     * intents; describe is only logged.
     */
    public enum MimeTypeEnum {
        MIME_ALL("*/*", "所有文件"),
        MIME_IMAGE("image/*", "图片文件"),
        MIME_AUDIO("audio/*", "音频文件"),
        MIME_VIDEO("video/*", "视频文件"),
        MIME_TEXT("text/*", "文本文件"),
        MIME_TEXT_PLAIN("text/plain", "无格式文件"),
        MIME_TEXT_HTML("text/html", "HTML文件"),
        MIME_PDF("application/pdf", "PDF文件"),
        MIME_PPT("application/vnd.ms-powerpoint", "PPT文件"),
        MIME_EXCEL("application/vnd.ms-excel", "EXCEL文件"),
        MIME_WORD("application/msword", "Word文件"),
        MIME_CHM("application/x-chm", "CHM文件"),
        MIME_APK("application/vnd.android.package-archive", "APK文件")
        ;
        private final String type;
        private final String describe;
        MimeTypeEnum(String type, String describe) {
            this.type = type;
            this.describe = describe;
        }
    }


    /**
     * The authority is the app package name plus ".FileProvider". A FileProvider must be declared
     * under exactly this authority, with a path covering the file, or FileProvider.getUriForFile
     * throws IllegalArgumentException.
     */
    public static String getFileProviderAuthority(Activity activity) {
        return activity.getPackageName() + ".FileProvider";
    }

    /**
     * Returns null for a null or empty path and for a path that does not exist, so callers then
     * build intents that carry only a MIME type.
     */
    public static Uri getUri(Activity activity, String filePath) {
        Uri uri = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), file);
                } else {
                    uri = Uri.fromFile(file);
                }
            }
        }
        return uri;
    }

    public static boolean openFileManager(Activity activity, int requestCode) {
        return openFileManager(activity, null, requestCode);
    }
    public static boolean openFileManager(Activity activity, String filePath, int requestCode) {
        // valueOf looks the constant up by name and throws IllegalArgumentException unless the
        // string matches a declared constant exactly.
        ILogger.i(TAG, "openFileManager: type = " + MimeTypeEnum.valueOf("MIME_ALL").type);
        ILogger.i(TAG, "openFileManager: describe = " + MimeTypeEnum.valueOf("MIME_ALL").describe);
        return openFileManager(activity, filePath, MimeTypeEnum.MIME_ALL.type, requestCode);
    }

    /**
     * The picked result arrives in the Activity's onActivityResult under requestCode. The method
     * returns true once the chooser starts and false if starting it throws.
     */
    public static boolean openFileManager(Activity activity, String filePath, String type, int requestCode) {
        Intent fileManagerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri uri = getUri(activity, filePath);
        // setDataAndType with a null URI still sets the type, so an empty or missing path still
        // yields a type-only picker intent.
        fileManagerIntent.setDataAndType(uri, type);
        // The read grant is added only when a URI is attached, since without one there is nothing
        // to grant.
        if (uri != null) {
            fileManagerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        // CATEGORY_OPENABLE limits the offered results to content that can be opened as a stream.
        fileManagerIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent intentPick = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        Intent picker;
        // If some installed activity resolves the custom PICK_DATA action, the chooser wraps that
        // intent and offers GET_CONTENT as an extra initial choice; otherwise it wraps GET_CONTENT
        // alone. In the first case the PICK_DATA intent carries no type or URI.
        if (activity.getPackageManager().resolveActivity(intentPick, 0) != null) {
            picker = Intent.createChooser(intentPick, "请选择文件");
            picker.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{fileManagerIntent});
        } else {
            picker = Intent.createChooser(fileManagerIntent, "请选择文件");
        }
        // Any exception from startActivityForResult, such as ActivityNotFoundException when
        // nothing handles the chooser, is printed and turned into false.
        try {
            activity.startActivityForResult(picker, requestCode);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * entry. In that case the method returns without doing anything and without telling the
     * caller.
     */
    public static void openApp(Activity ctx, String packageName){
        PackageManager packageManager = ctx.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        ctx.startActivity(intent);
    }

    /**
     * Unlike openFileManager, this does not catch launch failures, so ActivityNotFoundException
     * from startActivity reaches the caller when no app handles the type.
     */
    public static void openFile(Activity activity, String filePath, String type) {
        Uri uri = getUri(activity, filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.setDataAndType(uri, type);
        activity.startActivity(intent);
    }

    /**
     * Passes a null path, so the VIEW intent carries only the MIME type.
     */
    public static void openFile(Activity activity, String type) {
        openFile(activity, null, type);
    }

    public static void openAll(Activity activity, String path){openFile(activity, path, MimeTypeEnum.MIME_ALL.type);}

    public static void openImage(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri imageUri = getUri(activity, path);
        if (imageUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(imageUri, MimeTypeEnum.MIME_IMAGE.type);
        activity.startActivity(intent);
    }

    /**
     * Uses FLAG_ACTIVITY_CLEAR_TOP rather than NEW_TASK and adds integer extras "oneshot" and
     * "configchange" set to 0 for the receiving player to read. Otherwise it follows the same URI
     * and grant steps as openFile.
     */
    public static void openAudio(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri audioUri = getUri(activity, path);
        if (audioUri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }

        intent.setDataAndType(audioUri, MimeTypeEnum.MIME_AUDIO.type);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        activity.startActivity(intent);
    }

    public static void openVideo(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri videoUri = getUri(activity, path);
        if (videoUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.setDataAndType(videoUri, MimeTypeEnum.MIME_VIDEO.type);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        activity.startActivity(intent);
    }

    public static void openText(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri textUri = getUri(activity, path);
        if (textUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(textUri, MimeTypeEnum.MIME_TEXT.type);
        activity.startActivity(intent);
    }
    public static void openTextPlain(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri textUri = getUri(activity, path);
        if (textUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(textUri, MimeTypeEnum.MIME_TEXT_PLAIN.type);
        activity.startActivity(intent);
    }

    public static void openTextHtml(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri textUri = getUri(activity, path);
        if (textUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(textUri, MimeTypeEnum.MIME_TEXT_HTML.type);
        activity.startActivity(intent);
    }

    /**
     * Same VIEW pattern with "application/pdf". openPPT, openExcel, openWord and openCHM below
     * repeat it, each with its own type from MimeTypeEnum.
     */
    public static void openPDF(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri pdfUri = getUri(activity, path);
        if (pdfUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(pdfUri, MimeTypeEnum.MIME_PDF.type);
        activity.startActivity(intent);
    }

    public static void openPPT(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri pptUri = getUri(activity, path);
        if (pptUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(pptUri, MimeTypeEnum.MIME_PPT.type);
        activity.startActivity(intent);
    }

    public static void openExcel(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri excelUri = getUri(activity, path);
        if (excelUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(excelUri, MimeTypeEnum.MIME_EXCEL.type);
        activity.startActivity(intent);
    }

    public static void openWord(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri wordUri = getUri(activity, path);
        if (wordUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(wordUri, MimeTypeEnum.MIME_WORD.type);
        activity.startActivity(intent);
    }

    public static void openCHM(Activity activity, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri chmUri = getUri(activity, path);
        if (chmUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(chmUri, MimeTypeEnum.MIME_CHM.type);
        activity.startActivity(intent);
    }

    /**
     * Same VIEW pattern with the APK type but without CATEGORY_DEFAULT. As with the other open
     * methods, launch failures are not caught.
     */
    public static void openApk(Activity activity, String path) {
        Uri apkUri = getUri(activity, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (apkUri!=null){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时权限
        }
        intent.setDataAndType(apkUri, MimeTypeEnum.MIME_APK.type);
        activity.startActivity(intent);
    }

    /**
     * The string goes to Uri.parse as given, with no FileProvider step and no read grant, so this
     * suits web addresses rather than local paths.
     */
    public static void openHtml(Activity activity, String url) {
        Uri uri = Uri.parse(url);  //Web地址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
