/*
 * Adapts an RxJava stream for file downloads. onSubscribe keeps the Disposable and fires
 * onDownloadBefore. Each item goes to onDownloadSuccess and each error to onDownloadError, and
 * onNext, onError and onComplete each end with onCleared. saveFile copies a ResponseBody to a path
 * on disk and reports byte progress through onDownloadProgress as it writes.
 */
package com.ixdavo.same.callback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public abstract class DownloadCallback<T> extends BaseCallback<T> {

    public void onDownloadBefore() {
    }

    /**
     * 下载进度的回调
     *
     * @param progress    进度
     * @param total       总部的内容大小
     */
    public void onDownloadProgress(long progress, long total) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        onDownloadBefore();
    }

    @Override
    public void onNext(T t) {
        onDownloadSuccess(t);
        onCleared();
    }

    @Override
    public void onError(Throwable e) {
        onDownloadError(e);
        onCleared();
    }

    @Override
    public void onComplete() {
        onCleared();
    }

    /**
     * 下载成功
     */
    public abstract void onDownloadSuccess(T t);

    /**
     * 下载失败
     */
    public abstract void onDownloadError(Throwable e);

    public File saveFile(ResponseBody responseBody, String destFileDir) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        RandomAccessFile randomAccessFile = null;
        try {
            try {
                is = responseBody.byteStream();
                // contentLength is -1 when OkHttp does not know the size, and that value is passed
                // through to onDownloadProgress as total.
                final long total = responseBody.contentLength();
                long sum = 0;
                File file = new File(destFileDir);
                // An existing file passes the first test and is deleted, then rewritten. A missing
                // file has length 0, so a positive total passes the second test and a non-positive
                // total passes the third.
                if (file.exists() || file.length() < total || total <= 0) {
                    file.delete();
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    // Each read yields at most 2048 bytes. With total 5000 and full reads,
                    // progress is reported as 2048, then 4096, then 5000.
                    while ((len = is.read(buf)) != -1) {
                        randomAccessFile.write(buf, 0, len);
                        sum += len;
                        final long finalSum = sum;
                        onDownloadProgress(finalSum, total);
                    }
                }
                return file;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            }
        } catch (IOException e) {
            // Any IOException from reading, writing or closing is reported through
            // onDownloadError, and the caller gets null instead of a file.
            onDownloadError(e);
            return null;
        }
    }
}
