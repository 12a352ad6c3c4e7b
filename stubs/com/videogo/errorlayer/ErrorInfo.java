// Stand-in for the Ezviz SDK's error payload (com.videogo.errorlayer.ErrorInfo): the stand-in player
// puts it in Message.obj of a failed play, as the camera screens' handlers read it.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
