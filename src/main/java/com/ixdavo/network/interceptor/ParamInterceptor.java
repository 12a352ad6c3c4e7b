/*
 * An OkHttp interceptor that appends each entry of a parameter map to every request's query
 * string, then sends the rebuilt request.
 */
package com.ixdavo.network.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given parameters to the query of every request.
 */
public class ParamInterceptor implements Interceptor {
    private final Map<String, String> params;

    public ParamInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter appends and encodes rather than replaces: a URL already holding
            // ?page=1 with page=2 in the map goes out as ?page=1&page=2.
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
