package com.ixdavo.network.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points every cloud host (the app's cloud, weather, IR library, WeChat and
 * Ezviz open APIs) at one origin: with the system property {@value #PROPERTY}, e.g.
 * "http://127.0.0.1:18080", each request keeps its path and query but goes to that scheme, host
 * and port. Without it the hosts named in the code are used.
 */
public class OriginInterceptor implements Interceptor {
    public static final String PROPERTY = "ihome.cloud.origin";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String origin = System.getProperty(PROPERTY);
        HttpUrl target = origin == null || origin.isEmpty() ? null : HttpUrl.parse(origin);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
