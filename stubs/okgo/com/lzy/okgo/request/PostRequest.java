// Stand-in for OkGo 3.x com.lzy.okgo.request.PostRequest: POST of an explicit body (upJson/upString/upFile),
// else the params as a form body, multipart when file params are present.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject json) {
        // Null becomes the text null here; OkGo throws.
        return upJson(String.valueOf(json));
    }

    public PostRequest<T> upJson(String json) {
        return upString(json, JSON);
    }

    public PostRequest<T> upString(String string, MediaType mediaType) {
        // A null string sends an empty body here; OkGo falls back to the params body.
        body = RequestBody.create(mediaType, string == null ? "" : string);
        return this;
    }

    public PostRequest<T> upFile(File file) {
        body = RequestBody.create(mediaTypeOf(file), file);
        return this;
    }

    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    @Override
    protected okhttp3.Request.Builder newBuilder() {
        RequestBody requestBody = body;
        if (requestBody == null && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                // Percent-encodes names and values, unlike OkGo, which adds them with addEncoded
                // as given.
                for (String value : e.getValue()) form.add(e.getKey(), value);
            }
            requestBody = form.build();
        } else if (requestBody == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) multipart.addFormDataPart(e.getKey(), value);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaTypeOf(file), file));
                }
            }
            requestBody = multipart.build();
        }
        return new okhttp3.Request.Builder().url(url).post(requestBody);
    }
}
