// Stand-in for the Ezviz SDK's exception (com.videogo.exception.BaseException): the SDK calls of
// the camera stand-in throw it with an error code, as YsCameraHelper and the ys view models read it.
package com.videogo.exception;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
