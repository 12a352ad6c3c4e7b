/*
 * Turns each item or error of an RxJava stream into one of two calls a subclass implements:
 * onSuccess for usable data, or onFail with a code and a message. A BaseResponse succeeds only
 * when its code is "200", and any other item type goes straight to onSuccess. The Disposable from
 * onSubscribe is kept in disposable, and each of onNext, onError and onComplete ends by calling
 * onCleared.
 */
package com.ixdavo.same.callback;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 统一处理 判断服务端错误code的callback
 *
 * @param <T> BaseResponse
 */
public abstract class CheckTokenCallback<T> extends BaseCallback<T> {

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
                if (response.getCode().equals("200")) {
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
            // A null item is reported as failure code "-1" with an empty message.
            onFail("-1", "");
        }
        onCleared();
    }

    @Override
    public void onError(Throwable e) {
        //判断throwable的具体类型
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // On an HTTP error status the error body is parsed as a BaseResponse, so the
                // server's own code and message reach onFail. If reading or parsing throws, the
                // catch falls back to code "-1".
                BaseResponse baseResponse = JSON.parseObject(httpException.response().errorBody().string(), BaseResponse.class);
                onFail(baseResponse.getCode(), baseResponse.getMsg());
            } catch (Exception exception) {
                exception.printStackTrace();
                onFail("-1", "");
            }
        } else if (e instanceof UnknownHostException) {
            onFail("-1", "网络异常");
        } else {
            onFail("-1", "");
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
