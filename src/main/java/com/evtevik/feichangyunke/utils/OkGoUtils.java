/*
 * Wraps OkGo HTTP calls so that requests carry the app's token, ids and a Referer equal to the
 * URL, and logs each URL with its parameters and response. Most methods wrap the caller's callback
 * in a StringCallback. On success, the body is parsed by JSonUtil.pramCommJson into CommEntry. A
 * business code of 403 posts EventCenter(102, msg) on the default EventBus and sends the response
 * to the caller's onError. Any other code goes to onSuccess, and transport errors pass straight to
 * onError. The request methods add accessToken and delegate to post, get or postByJson. The
 * JSONObject request encrypts the whole payload into one data field.
 */
package com.evtevik.feichangyunke.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.bean.CommEntry;
import com.evtevik.feichangyunke.code.AesEncryptionUtil;
import com.evtevik.feichangyunke.eventbus.EventCenter;

import java.io.File;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OkGoUtils {

    /**
     * Sends params as a form POST. A null headers is replaced by a new object. Otherwise the
     * caller's object is changed in place, and its token, ids and Referer entries are overwritten.
     * params must be non-null, because onSuccess reads params.urlParamsMap.
     */
    public static void post(final String tag, final String url, final HttpParams params, HttpHeaders headers, final Callback<String> callback) {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        // Appending "" turns IDS into its string form, since header values are strings.
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        MLog.ce(headers.toString());
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = new Gson().toJson(params.urlParamsMap);
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                // For a body whose code is 403, the caller gets onError with that same response
                // and never gets onSuccess. The event with code 102 carries the server's msg.
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(Response<String> response) {
                // OkGo's own error handling runs before the caller's onError.
                super.onError(response);
                callback.onError(response);
            }
        };
        // The tag lets OkGo cancel this request together with others that share the tag.
        OkGo.<String>post(url).params(params).headers(headers).tag(tag).execute(stringCallback);
    }

    /**
     * Same screening as post, but OkGo puts params in the query string of a GET. The headers are
     * not logged here.
     */
    public static void get(final String tag, final String url, final HttpParams params, HttpHeaders headers, final Callback<String> callback) {
        if (headers == null) {
            headers = new HttpHeaders();
        }

        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = new Gson().toJson(params.urlParamsMap);
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>get(url).params(params).tag(tag).headers(headers).execute(stringCallback);
    }

    /**
     * With isCheck false, the 403 check is skipped, and a 403 body reaches the caller's onSuccess.
     * With isCheck true, it behaves like the plain get.
     */
    public static void get(final String tag, final boolean isCheck, final String url, final HttpParams params, HttpHeaders headers, final Callback<String> callback) {

        if (headers == null) {
            headers = new HttpHeaders();
        }

        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = new Gson().toJson(params.urlParamsMap);
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (isCheck && data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>get(url).params(params).tag(tag).headers(headers).execute(stringCallback);
    }

    /**
     * Sends a POST whose body is params as JSON, with a tag and 403 screening.
     */
    public static void getByJson(final String tag, final String url, final JSONObject params, HttpHeaders headers, final Callback<String> callback) {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Gson serialises the JSON text as a string, so {"a":1} is logged as "{\"a\":1}".
                String content = new Gson().toJson(params.toString());
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>post(url).upJson(params).tag(tag).headers(headers).execute(stringCallback);
    }


    /**
     * POSTs params as a JSON body with 403 screening. No tag is set on this request.
     */
    public static void postByJson(final String tag, final String url, final JSONObject params, HttpHeaders headers, final Callback<String> callback) {

        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = params.toString();
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>post(url).upJson(params).headers(headers).execute(stringCallback);
    }


    /**
     * Here params is already JSON text. upJson sends it unchanged as the body.
     */
    public static void postByJson(final String tag, final String url, final String params, HttpHeaders headers, final Callback<String> callback) {

        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = params.toString();
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>post(url).upJson(params).headers(headers).execute(stringCallback);
    }


    /**
     * Sends the text through upString with the media type set explicitly to application/json, not
     * through upJson.
     */
    public static void postByJson2(final String tag, final String url, final String params, HttpHeaders headers, final Callback<String> callback) {

        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        headers.put("ids", MyApplication.IDS + "");
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String content = params.toString();
                MLog.e("requst  url=" + url + "   content" + content + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                if (data.code == 403) {
                    EventBus.getDefault().post(new EventCenter<String>(102, data.msg));
                    callback.onError(response);
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>post(url).upString(params, MediaType.parse("application/json")).headers(headers).execute(stringCallback);
    }


    /**
     * A bare POST of JSON. No headers are added, nothing is logged, and there is no 403 screening,
     * so OkGo calls the caller's callback directly.
     */
    public static void getByJson(final String url, final JSONObject params, final Callback<String> callback) {
        OkGo.<String>post(url).upJson(params).execute(callback);
    }


    /**
     * Adds accessToken to the caller's params, which are changed in place. The new headers get
     * accessToken and Referer, and post then adds token and ids and sets Referer again to the same
     * url.
     */
    public static void request(final String tag, final String url, final HttpParams params, final Callback<String> callback) {
        params.put("accessToken", MyApplication.TOKEN);
        String content = new Gson().toJson(params.urlParamsMap);
        MLog.e("requst  url=" + url + "   content" + content);

        HttpHeaders headers = new HttpHeaders();
        headers.put("accessToken", MyApplication.TOKEN);
        headers.put("Referer", url);
        post(tag, url, params, headers, callback);
    }

    /**
     * Same steps as the form request, but it sends through the five-argument get, which always
     * checks for 403.
     */
    public static void requestByGet(final String tag, final String url, final HttpParams params, final Callback<String> callback) {
        params.put("accessToken", MyApplication.TOKEN);
        String content = new Gson().toJson(params.urlParamsMap);
        MLog.e("requst  url=" + url + "   content" + content);

        HttpHeaders headers = new HttpHeaders();
        headers.put("accessToken", MyApplication.TOKEN);
        headers.put("Referer", url);
        get(tag, url, params, headers, callback);
    }

    /**
     * Adds type "1" and accessToken to the caller's JSONObject, which is changed in place. It
     * serialises the object and encrypts the text with AesEncryptionUtil.getEnAesBase64. The
     * result is POSTed as {"data": <result>} through postByJson with null headers.
     */
    public static void request(final String tag, final String url, final JSONObject params, final Callback<String> callback) {
        try {
            params.put("type", "1");
            params.put("accessToken", MyApplication.TOKEN);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = params.toString();
        MLog.e("requst  url=" + url + "   content" + content);
        String je = AesEncryptionUtil.getEnAesBase64(content);
        try {
            JSONObject mParams = new JSONObject();
            mParams.put("data", je);
            // If building mParams throws, nothing is sent and the callback is never invoked.
            postByJson(tag, url, mParams, null, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * POSTs the file as the raw request body. It sets token and Referer but no ids header, and
     * forwards every successful response to onSuccess without the 403 check.
     */
    public static void upFile(final String tag, final String url, final File file, HttpHeaders headers, final Callback<String> callback) {

        if (headers == null) {
            headers = new HttpHeaders();
        }
        headers.put("token", MyApplication.TOKEN);
        headers.put("Referer", url);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                MLog.e("requst  url=" + url + "   content" + file.getPath() + "  \n" + response.body());
                CommEntry data = JSonUtil.pramCommJson(response.body());
                callback.onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onError(response);
            }
        };
        OkGo.<String>post(url).upFile(file).headers(headers).tag(tag).execute(stringCallback);
    }

}
