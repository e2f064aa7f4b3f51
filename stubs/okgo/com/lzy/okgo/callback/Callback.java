// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback: what a request reports, always on the main looper.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Turns a 2xx reply into T; runs on the OkHttp thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
