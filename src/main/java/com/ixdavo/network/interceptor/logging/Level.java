package com.ixdavo.network.interceptor.logging;

/**
 * How much of a call LoggingInterceptor writes. BASIC: method, URL, status and time.
 */
public enum Level {
    BASIC
}
