// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request: chainable params/headers/tag; execute enqueues
// on OkGo's OkHttp client and posts onStart, then onSuccess or onError, to the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    /**
     * These maps start empty. OkGo 3 would first copy the common params and headers set on
     * OkGo.getInstance(), which this stub never adds.
     */
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        headers.put(httpHeaders);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The okhttp3 request builder with url, method and body set. */
    protected abstract okhttp3.Request.Builder newBuilder() throws Exception;

    /**
     * Only onStart and then onSuccess or onError reach the callback. OkGo 3 also calls onFinish
     * after either, and it applies cache modes, which this stub leaves out.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = newBuilder().tag(tag);
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            main.post(() -> callback.onError(new Response<>(null, e)));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) main.post(() -> callback.onError(new Response<>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.request().url());
                    T body = callback.convertResponse(response);
                    main.post(() -> callback.onSuccess(new Response<>(body, null)));
                } catch (Throwable e) {
                    if (!call.isCanceled()) main.post(() -> callback.onError(new Response<>(null, e)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
