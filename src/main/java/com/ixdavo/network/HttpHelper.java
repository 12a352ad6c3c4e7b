/*
 * Builds Retrofit service implementations from settings gathered through chained setters. Each
 * create call reads the current base URL, timeout, headers and params. It then wires a new OkHttp
 * client with SSL and interceptors, a Gson instance with the custom primitive adapters, and a
 * Retrofit instance, and returns the service proxy.
 */
package com.ixdavo.network;

import com.ixdavo.iot.BuildConfig;
import com.ixdavo.network.interceptor.HeaderInterceptor;
import com.ixdavo.network.interceptor.OriginInterceptor;
import com.ixdavo.network.interceptor.ParamInterceptor;
import com.ixdavo.network.interceptor.logging.Level;
import com.ixdavo.network.interceptor.logging.LoggingInterceptor;
import com.ixdavo.network.typeadapter.JsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {

    private static final int DEFAULT_TIMEOUT = 6;
    /**
     * Timeout in seconds; create raises any value below the default to 6, so setTimeout(3) still
     * gives 6-second read, connect and write timeouts, while setTimeout(10) keeps 10.
     */
    private int timeout = DEFAULT_TIMEOUT;
    private String baseUrl = "https://home.vendor.example/smarthome/";

    private Map<String, String> headers = new HashMap<>();
    private Map<String, String> params = new HashMap<>();

    /**
     * Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/", so a value set here
     * without one makes create throw.
     */
    public HttpHelper setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpHelper setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpHelper setHeader(Map<String, String> header) {
        // Clears the held map and copies the entries in, so earlier headers are dropped and later
        // changes to the caller's map have no effect.
        this.headers.clear();
        this.headers.putAll(header);
        return this;
    }

    public HttpHelper setParam(Map<String, String> param) {
        // Unlike setHeader, keeps the caller's map itself instead of copying it, so later edits to
        // that map, or a null argument, carry into create.
        this.params = param;
        return this;
    }

    /**
     * 创建提供的api service.
     *
     * @param service Api service
     * @return Implementation of retrofit
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }

        timeout = Math.max(DEFAULT_TIMEOUT, timeout);

        SslUtils.SSLParams sslParams = SslUtils.getSslSocketFactory();
        // Keeps up to 8 idle connections for 15 seconds. Interceptors run in the order added:
        // origin, headers, then params, then logging.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(new OriginInterceptor())
                .addInterceptor(new HeaderInterceptor(headers))
                .addInterceptor(new ParamInterceptor(params))
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(BuildConfig.LOG_DEBUG)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .build())
                .build();

        // Factories registered here are consulted before Gson's built-in adapters, so float, int,
        // long, String and boolean values in responses and request bodies go through the custom
        // adapters.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new JsonTypeAdapterFactory())
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        return retrofit.create(service);
    }

}
