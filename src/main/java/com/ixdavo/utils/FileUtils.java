/*
 * Helpers for local files: existence checks, file and folder creation, recursive deletion, saving
 * bytes, text or bitmaps, copying and reading. Each String overload rejects a null or empty path
 * and delegates to the File or byte overload. Failures show up as a false or null result or a
 * printed stack trace rather than a thrown exception. Streams are closed inside the try and again
 * through closeQuietly in finally, which covers early exits; closing an already closed stream a
 * second time has no effect.
 */
package com.ixdavo.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils {


    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     */
    public static boolean isFileExits(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            return isFileExits(new File(filePath));
        }
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param file 文件
     */
    public static boolean isFileExits(File file) {
        // exists() is also true for directories, so a folder path counts as an existing file here.
        if (file != null && file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件夹是否存在
     *
     * @param folderPath 文件夹路径
     */
    public static boolean isFolderExits(String folderPath) {
        if (!TextUtils.isEmpty(folderPath)) {
            return isFolderExits(new File(folderPath));
        }
        return false;
    }

    /**
     * 判断文件夹是否存在
     *
     * @param folder 文件夹路径
     */
    public static boolean isFolderExits(File folder) {
        // isDirectory already implies the path exists, so a regular file at this path gives false.
        if (folder != null && folder.isDirectory() && folder.exists()) {
            return true;
        }
        return false;
    }


    /**
     * 创建文件
     *
     * @param filePath 文件路径
     */
    public static boolean createFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            return createFile(new File(filePath));
        }
        return false;
    }

    /**
     * 创建文件
     *
     * @param file 文件
     */
    public static boolean createFile(File file) {
        // Returns false both when the file already exists and when creation fails. createNewFile
        // does not create missing parent folders; it throws IOException in that case, which is
        // swallowed into false.
        try {
            if (file != null) {
                if (!isFileExits(file)) {
                    if (file.createNewFile()) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }


    /**
     * 创建文件夹
     *
     * @param folderPath 文件夹路径
     */
    public static boolean createFolder(String folderPath) {
        if (!TextUtils.isEmpty(folderPath)) {
            return createFolder(new File(folderPath));
        }
        return false;
    }

    /**
     * 创建文件夹
     *
     * @param folder 文件夹路径
     */
    public static boolean createFolder(File folder) {
        // mkdirs creates any missing parent folders. The result is false when the folder already
        // exists, when a regular file occupies the path, or when creation fails.
        try {
            if (folder != null) {
                if (!isFolderExits(folder)) {
                    if (folder.mkdirs()) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }


    /**
     * 删除文件 或 文件夹
     *
     * @param path 文件路径
     */
    public static void deleteFile(String path) {
        // Walks a directory's entries, recursing into subdirectories and deleting plain files; a
        // non-directory path is deleted directly. The boolean results of delete are ignored.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isDirectory()) {//如果是文件夹里面的文件也删掉
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {//递归
                        deleteFile(files[i].getPath());
                    } else {
                        files[i].delete();
                    }
                }
            } else {
                file.delete();
            }
        }
    }


    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param bytes    文件二进制数据
     */
    public static void saveFile(String filePath, byte[] bytes) {
        saveFile(filePath, bytes, false);
    }

    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param bytes    文件二进制数据
     * @param append   是否在原有基础上追加
     */
    public static void saveFile(String filePath, byte[] bytes, boolean append) {
        // Writes only if the file exists or can be created. Because createFile does not make
        // parent folders, a path inside a missing folder is skipped without error.
        if (isFileExits(filePath) || createFile(filePath)) {
            FileOutputStream out = null;
            try {
                // With append false the stream truncates the file first, so existing content is
                // replaced; with true the new bytes go after it.
                out = new FileOutputStream(filePath, append);
                out.write(bytes);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(out);
            }

        }
    }

    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param content  文本内容
     */
    public static void saveFile(String filePath, String content) {
        // getBytes() encodes with the platform default charset, and a null content throws
        // NullPointerException here.
        saveFile(filePath, content.getBytes());
    }

    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param content  文本内容
     * @param append   是否在原有基础上追加
     */
    public static void saveFile(String filePath, String content, boolean append) {
        saveFile(filePath, content.getBytes(), append);
    }


    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param bm       图片
     */
    public static void saveFile(String filePath, Bitmap bm) {
        // Defaults to JPEG when no format is given.
        saveFile(filePath, bm, Bitmap.CompressFormat.JPEG);
    }


    /**
     * 保存或覆盖文件
     *
     * @param filePath 文件路径
     * @param bm       图片
     * @param format   图片格式
     */
    public static void saveFile(String filePath, Bitmap bm, Bitmap.CompressFormat format) {
        // The bitmap is compressed at quality 100 into memory, then the whole byte array is
        // written through the overwrite overload. A null bitmap or empty path does nothing.
        if (!TextUtils.isEmpty(filePath) && bm != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bm.compress(format, 100, bos);
            saveFile(filePath, bos.toByteArray());
        }
    }


    /**
     * 拷贝文件，如果目标文件位置有同名文件会被覆盖
     *
     * @param sourceFilePath 源文件
     * @param targetFilePath 目标文件存放路径
     * @return 拷贝成功后返回true，否则返回false
     */
    public static boolean copyFile(String sourceFilePath, String targetFilePath) {
        // Opening a FileOutputStream on the target creates or truncates it, so an existing target
        // is overwritten. A missing source raises FileNotFoundException, which is an IOException
        // and yields false.
        boolean isSuccess = false;
        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            if (TextUtils.isEmpty(sourceFilePath)) {
                return isSuccess;
            }
            File sourceFile = new File(sourceFilePath);
            File targetFile = new File(targetFilePath);

            fosfrom = new FileInputStream(sourceFile);
            fosto = new FileOutputStream(targetFile);

            in = fosfrom.getChannel();
            out = fosto.getChannel();
            // transferTo copies from position 0 for the source size as read at this moment.
            in.transferTo(0, in.size(), out);
            fosfrom.close();
            fosto.close();
            in.close();
            out.close();
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            closeQuietly(fosfrom);
            closeQuietly(fosto);
        }
        return isSuccess;
    }

    // 逐行读取大文件
    public static String readStringByLine(String filePath) {
        // Returns null for an empty path or a missing file, after printing a message to standard
        // output.
        if (TextUtils.isEmpty(filePath)) {
            System.out.println("目标文件不存在");
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            System.out.println("目标文件不存在");
            return null;
        }
        String result = null;
        BufferedReader reader = null;
        long setTime = System.currentTimeMillis();
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators and each line gets '\n' back, so "a\r\nb" becomes
            // "a\nb\n". Endings are therefore normalized, the result ends with a newline, and an
            // empty file gives "".
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString).append('\n');
            }
            long getTime = System.currentTimeMillis();
            // Prints the elapsed read time in milliseconds.
            System.out.println("readFileByLine用时" + (getTime - setTime));
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * 文件读取
     */
    public static byte[] readFile(String file) {
        // Returns null if the file cannot be opened. Otherwise the array is sized from available()
        // and filled by one read call.
        byte[] data = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * 读取文件转换成byte数组，如果文件不存在或者出现异常返回null
     *
     * @param path
     * @return
     */
    public static byte[] readFileToByteArray(String path) {
        // Returns null when the file is missing and also when it is empty, so an empty file never
        // yields a zero-length array. A failure while closing also turns the result into null.
        byte[] bts = null;
        File f = new File(path);
        if (!f.exists()) {
            return bts;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(f);
            if (in.getChannel().size() == 0) {
                return bts;
            }
            bts = new byte[in.available()];
            in.read(bts);
        } catch (IOException e) {
            e.printStackTrace();
            bts = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
        return bts;
    }


    /**
     * 以流的形式把from拷贝至to目录
     *
     * @param fosfrom 文件来源
     * @param fosto   文件复制到其他地方
     */
    public static void copy(InputStream fosfrom, FileOutputStream fosto) {
        // Copies in 1024-byte chunks until read returns -1, writing only the c bytes actually read
        // each time. Both streams are closed here, so the caller must not use them afterwards.
        try {
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {//每次读入缓冲区的字节数
                fosto.write(bt, 0, c);//每次向外写数据时候只写入c个
            }
            fosfrom.close();//必须对应open方法要进行关闭操作
            fosto.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(fosfrom);
            closeQuietly(fosto);
        }
    }

    /**
     * Ignores null and prints, rather than rethrows, an IOException from close. That lets it run
     * in finally blocks after the stream was already closed or never opened.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
