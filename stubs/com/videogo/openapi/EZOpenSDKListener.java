// Stand-in for the Ezviz SDK's listener types (com.videogo.openapi.EZOpenSDKListener): the callback
// the stand-in player calls when a local recording is written or fails.
package com.videogo.openapi;

public class EZOpenSDKListener {

    public enum EZStreamDownloadError { ERROR_WRITE_FILE, ERROR_STREAM_STOPPED }

    public interface EZStreamDownloadCallback {
        void onSuccess(String filePath);

        void onError(EZStreamDownloadError error);
    }
}
