/*
 * Reads files bundled in the app's assets as streams, text or bitmaps, and copies single assets or
 * whole asset trees to paths on the filesystem. The readers check the context and name first and
 * return null when either is missing. An IO failure gives null, or "" from getAssetsString. The
 * copy methods print their errors and return nothing, so a failed copy leaves partial or no output
 * without telling the caller. The two directory copiers differ in how they tell files from
 * folders.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtils {
    /**
     * The caller owns the returned stream and must close it. Returns null for a null context, an
     * empty name, or an asset that cannot be opened.
     */
    public static InputStream getAssetsInputStream(Context context, String assetsName) {
        if (context == null) {
            return null;
        }
        AssetManager manager = context.getAssets();
        // TextUtils.isEmpty already covers null, so the second test never changes the result.
        if (TextUtils.isEmpty(assetsName) || assetsName == null) {
            return null;
        }
        try {
            InputStream inputStream = manager.open(assetsName);
            return inputStream;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 得到assets文件夹里的Json文件
     */
    public static String getAssetsJson(Context context, String assetsName) {
        // Defaults to UTF-8.
        return getAssetsString(context, assetsName, "utf-8");
    }

    public static String getAssetsJson(Context context, String assetsName, String charsetName) {
        return getAssetsString(context, assetsName, charsetName);
    }

    /**
     * readLine drops line breaks, so lines are joined with nothing between them. For example,
     * "{\n\"a\":1\n}" becomes "{\"a\":1}". An unknown charset name fails as an IOException.
     */
    public static String getAssetsString(Context context, String assetsName, String charsetName) {
        if (context == null) {
            return null;
        }
        AssetManager manager = context.getAssets();
        if (TextUtils.isEmpty(assetsName) || assetsName == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        BufferedReader brForJson = null;
        try {
            brForJson = new BufferedReader(new InputStreamReader(manager.open(assetsName), charsetName));
            String temp = null;
            while ((temp = brForJson.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failure, the partial text is discarded, so the caller gets "" rather than
            // null.
            sb.delete(0, sb.length());
        } finally {
            if (brForJson != null) {
                try {
                    brForJson.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String json = sb.toString().trim();
        return json;
    }

    /**
     * 得到Assets文件中的Bitmap
     */
    public static Bitmap getAssetsBitmap(Context context, String assetsName) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;
        AssetManager manager = context.getAssets();
        if (TextUtils.isEmpty(assetsName) || assetsName == null) {
            return null;
        }
        try {
            InputStream inputStream = manager.open(assetsName);
            // decodeStream returns null for data it cannot decode, and that null is passed back to
            // the caller.
            bitmap = BitmapFactory.decodeStream(inputStream);
            //要关闭InputStream流，避免内存泄漏
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * @param joyromSrc         要复制的目标文件
     * @param joyromDestination 复制到指定的路径
     */
    public static void copyAssetsFile(Context context, String joyromSrc, String joyromDestination) {
        // Creates the missing parent folders. An existing file at the destination is overwritten,
        // because FileOutputStream truncates it.
        File destionation = new File(joyromDestination);
        if (!destionation.exists()) {
            File parentFile = destionation.getParentFile();
            parentFile.mkdirs();
        }

        BufferedInputStream bs = null;
        BufferedOutputStream os = null;
        try {
            bs = new BufferedInputStream(context.getResources().getAssets().open(joyromSrc));
            os = new BufferedOutputStream(new FileOutputStream(joyromDestination));

            int length = 0;
            // Copies in 1 KB chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[1024];
            while ((length = bs.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here whether the copy worked or not.
            try {
                if (bs != null) {
                    bs.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param sourceFile      要复制“文件夹”中的文件
     * @param destinationPath 要存放的位置
     */
    public static void copyAssetsDirectory(Context context, String sourceFile, String destinationPath) {
        // AssetManager.list returns no entries for a file, so an asset with no children is copied
        // as a file. Otherwise each child is copied recursively. For example, "web" containing
        // "css" leads to a copy of "web/css" into destinationPath/css.
        try {
            String[] fileNameArray = context.getAssets().list(sourceFile);
            //如果是.xxx格式的文件,那么它所包含的文件数量为0
            if (null != fileNameArray) {
                if (fileNameArray.length > 0) {//如果是目录
                    //先在指定的目录中创建这个目录
                    File joyfile = new File(destinationPath);
                    // mkdirs returns false when the folder already exists, so isDirectory lets the
                    // copy go on into an existing folder.
                    if (joyfile.mkdirs() || joyfile.isDirectory()) {//如果文件夹创建成功之后
                        //扫描这个文件夹中的东西
                        for (String fileName : fileNameArray) {
                            //测试asset文件夹中的文件
                            System.out.println("copyAssetsDirectory:fileName=" + fileName);
                            copyAssetsDirectory(context, sourceFile + File.separator + fileName, destinationPath + File.separator + fileName);
                        }
                    }
                } else {//如果是文件
                    copyAssetsFile(context, sourceFile, destinationPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param sourceFile      要复制“文件夹”中的文件
     * @param destinationPath 要存放的位置
     */
    public static void copyAssetsDirectory2(Context context, String sourceFile, String destinationPath) {
        //如果文件夹创建失败，就不继续复制
        File joyfile = new File(destinationPath);
        // Stops early if the destination cannot be created and is not already a folder.
        if (!joyfile.mkdirs() && !joyfile.isDirectory()) {
            return;
        }
        Resources resources = context.getResources();
        AssetManager am = null;
        try {
            am = resources.getAssets();
            String[] files = am.list(sourceFile);
            if (files != null) {
                // Entries whose names contain a dot are treated as files and skipped if they
                // already exist at the destination, so running this again does not overwrite them.
                // Names without a dot are treated as folders and copied recursively.
                for (String fileName : files) {
                    //如果扫描到.文件的话，视为一个文件，如 a.jpg
                    if (fileName.contains(".")) {
                        //如果文件已存在，就不复制
                        if (new File(destinationPath + File.separator + fileName).exists()) {
                            System.out.println("----copyAssetsDirectory file exists----------");
                        } else {
                            // The destination is resolved to its canonical path before
                            // copyAssetsFile is called.
                            copyAssetsFile(context, sourceFile + File.separator + fileName, new File(destinationPath).getCanonicalPath() + File.separator + fileName);
                        }
                        continue;
                    }
                    //如果扫描到没有扩展的文件名，那么我们可以认为它是文件夹（目录）
                    //递归调用
                    copyAssetsDirectory2(context, sourceFile + File.separator + fileName, destinationPath + File.separator + fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
