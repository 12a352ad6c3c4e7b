/*
 * Sends a file to the gateway in sequential hex-encoded chunks through IotHelper.upload. uploadIr
 * reads the whole file. upload sends one slice and, on success, calls itself with the next offset
 * until the last slice, so only one request is in flight at a time. The isUploading flag and
 * OnUploadCallback are shared by every step of a transfer.
 */
package com.ixdavo.same.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.Md5Utils;

import java.io.File;

public class GatewayUploadTool {

    /**
     * Bytes per chunk: 1 MiB for other fields, 30 KiB for irlib.
     */
    private final static int BUFF_SIZE = 1024 * 1024;
    private final static int IR_BUFF_SIZE = 1024 * 30;
    private OnUploadCallback onUploadCallback;
    /**
     * Set only by uploadIr and cleared when a transfer ends or fails; calling upload directly
     * neither checks nor sets it.
     */
    private boolean isUploading;

    public void uploadIr(String filePath) {
        uploadIr(filePath, "tar");
    }

    public void uploadIr(String filePath, String suffix) {
        // A second call while a transfer is running, or a call for a missing file, is ignored
        // without any callback.
        if(isUploading){
            return;
        }
        File file = new File(filePath);
        if(!file.exists()) {
            return;
        }
        isUploading = true;
        // Keeps the name up to the first dot, so "codes.tar" gives "codes".
        String fileName = file.getName().split("\\.")[0];
        upload("irlib", suffix, fileName, Md5Utils.getFileMd5(filePath), FileUtils.readFile(filePath), (int) file.length(), 0);
    }

    public void upload(final String fields, final String suffix, final String fileName, final String md5, final byte[] fileBytes, final int fileSize, final int offset) {
        int buffSize;
        if(fields.equals("irlib")) {
            buffSize = IR_BUFF_SIZE;
        } else {
            buffSize = BUFF_SIZE;
        }
        // Example for irlib with fileSize 70000: the slices are 0-30720 and 30720-61440, then
        // 92160 passes the end, so the last slice is clamped to 70000 and holds 8560 bytes. An
        // empty file sends one empty chunk marked as last.
        int lastOffset = offset + buffSize;

        final boolean isLast;
        if(lastOffset < fileSize) {
            isLast = false;
        } else {
            isLast = true;
            lastOffset = fileSize;
        }
        byte[] data = new byte[lastOffset - offset];
        System.arraycopy(fileBytes, offset, data,  0, data.length);
        final String chunk = bytesToString(data);

        final int nextOffset = lastOffset;
        // The offset sent is the slice start, and the next slice is sent only from onSuccess.
        IotHelper.getInstance().setTimeout(12).upload(this, fields, suffix, fileName, md5, fileSize, offset, chunk, new ICallback() {
            @Override
            public void onSuccess(JSONObject ret) {
                if(!isLast) {
                    upload(fields, suffix, fileName, md5, fileBytes, fileSize, nextOffset);
                } else {
                    isUploading = false;
                    if(onUploadCallback != null) {
                        onUploadCallback.success(md5);
                    }
                }
            }

            @Override
            public void onError(JSONObject ret, String d, int retCode) {
                // Any error ends the transfer, and the remaining slices are not sent.
                isUploading = false;
                if(retCode == 129) { // 该错误码同样视为上传成功
                    if(onUploadCallback != null) {
                        onUploadCallback.success(md5);
                    }
                } else {
                    if(onUploadCallback != null) {
                        onUploadCallback.fail(retCode);
                    }
                }
            }
        });
    }

    /**
     * Two lowercase hex digits per byte: -1 becomes 255 and "ff", 10 becomes "0a", so the string
     * is twice the byte count. Null gives an empty string.
     */
    private String bytesToString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (int ch : data) {
                if (ch < 0) {
                    ch += 256;
                }
                String chH = Integer.toHexString(ch);
                if (chH.length() == 1) {
                    sb.append("0");
                    sb.append(chH);
                } else {
                    sb.append(chH);
                }
            }
        }
        return sb.toString();
    }

    public interface OnUploadCallback {
        void success(String md5);
        void fail(int retCode);
    }

    public void setOnUploadCallback(OnUploadCallback onUploadCallback) {
        this.onUploadCallback = onUploadCallback;
    }
}
