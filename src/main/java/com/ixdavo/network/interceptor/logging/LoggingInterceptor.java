/*
 * An OkHttp interceptor, set up through its Builder, that writes a line before and after each call
 * to the Android log under the tag "http" at the chosen priority. The interceptor keeps a
 * reference to the Builder, not a copy, so settings changed on it after build() still take effect.
 */
package com.ixdavo.network.interceptor.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each call to the Android log when loggable: method and URL, then status and time.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "http";
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // loggable defaults to false, so nothing is written unless the builder enabled it.
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        // The elapsed time spans chain.proceed, covering the rest of the chain and the network; if
        // proceed throws, the closing line is never written.
        long start = System.currentTimeMillis();
        Log.println(builder.priority, TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.println(builder.priority, TAG, "<-- " + response.code() + " " + request.url()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param priority Android log priority, e.g. 4 = Log.INFO
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
