// Stand-in for OkGo 3.x com.lzy.okgo.interceptor.HttpLoggingInterceptor: logs calls through java.util.logging
// (request line, then headers and reply body as the print level allows); NONE logs nothing.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        boolean headers = level.compareTo(Level.HEADERS) >= 0;
        logger.log(colorLevel, "--> " + request.method() + " " + request.url() + (headers ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        // At BODY only the reply body, up to 1 MiB, is logged here; OkGo's interceptor also logs
        // the request body at that level.
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)"
                + (headers ? "\n" + response.headers() : "")
                + (level == Level.BODY ? "\n" + response.peekBody(1024 * 1024).string() : ""));
        return response;
    }
}
