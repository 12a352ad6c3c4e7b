/*
 * Routes the items and errors of an RxJava stream to a subclass's onSuccess or onFail. A
 * BaseResponse or YSBaseResponse counts as success only when its code is "200", and any other item
 * type goes to onSuccess. A failed BaseResponse also goes to LoginHelper.requestLogout, but a
 * failed YSBaseResponse does not. Errors are mapped to a code and message by their type, and each
 * of onNext, onError and onComplete ends with onCleared.
 */
package com.ixdavo.same.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.logger.ILogger;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.Toast;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 统一处理callback
 *
 * @param <T> BaseResponse
 */
public abstract class ObserverCallback<T> extends BaseCallback<T> {

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        //对泛型进行过滤
        if (t != null) {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                // The null check sends a response without a code into the failure branch instead
                // of throwing.
                if (response.getCode() != null && response.getCode().equals("200")) {
                    //处理成功的请求
                    onSuccess(t);
                } else {
                    ILogger.e("fang", "onFail: code=" + response.getCode() + ";errorMsg=" + response.getMsg());
                    //错误的code码
                    onFail(response.getCode(), response.getMsg());
                    // This runs after onFail, so the subclass sees the failure before
                    // requestLogout receives the same code and message.
                    LoginHelper.requestLogout(response.getCode(), response.getMsg());//强制退出
                }
            } else if (t instanceof YSBaseResponse) {
                YSBaseResponse response = (YSBaseResponse) t;
                if (response.getCode() != null && response.getCode().equals("200")) {
                    //处理成功的请求
                    onSuccess(t);
                } else {
                    //错误的code码
                    onFail(response.getCode(), response.getMsg());
                }
            } else {
                onSuccess(t);
            }
        } else {
            onFail("-1", "");
        }
        onCleared();
    }

    @Override
    public void onError(Throwable e) {
        Log.i("fang", "onError: " + e.getMessage());
        //判断throwable的具体类型
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // These defaults are used if the error body can't be read or parsed. A parse that
            // yields null throws inside the try before either value is overwritten, so the HTTP
            // status message stays.
            String failCode = "-1";
            String failMsg = httpException.message();
            try {
                BaseResponse baseResponse = JSON.parseObject(httpException.response().errorBody().string(), BaseResponse.class);
                failCode = baseResponse.getCode();
                failMsg = baseResponse.getMsg();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            onFail(failCode, failMsg);
        } else if (e instanceof UnknownHostException) {
            onFail("-1", ErrorCode.getNetworkErrorMsg());
        } else {
            // Unknown error types are shown to the user as a toast and also passed to onFail with
            // their message, which may be null.
            Toast.showSafe(e.getMessage());
            onFail("-1", e.getMessage());
        }
        onCleared();
    }


    /**
     * Java 接口回调
     *
     * @param t 泛型可以是 String、Inteager、Object、model
     */
    public abstract void onSuccess(T t);

    public abstract void onFail(String code, String errorMsg);

    @Override
    public void onComplete() {
        onCleared();
    }

}
