/*
 * Translates a text asynchronously. translate builds the query, sends a GET through OkGo and
 * parses the JSON reply. It joins the translated segments into one string and hands it to the
 * caller's TranslateCallback. Nothing is returned directly, so callers must continue from the
 * callback.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;

/**
 * 翻译：from/to 为语言代码（如 auto、zh-cn），结果交给callback
 */
public class TranslateUtil {

    public interface TranslateCallback {
        void onTranslateDone(String result);
    }

    public void translate(Context context, String from, String to, String word, final TranslateCallback callback) {
        HttpParams params = new HttpParams();
        params.put("client", "gtx");
        // sl, tl and q carry from, to and word; client and dt are the same for every request.
        params.put("sl", from);
        params.put("tl", to);
        params.put("dt", "t");
        params.put("q", word);
        // Tagging with the context lets OkGo cancel the call by that tag when the screen goes
        // away.
        OkGo.<String>get("https://translate.googleapis.com/translate_a/single").params(params).tag(context)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 回复形如 [[["译文","原文",...],...],...]，各段译文拼接
                        try {
                            JSONArray parts = new JSONArray(response.body()).getJSONArray(0);
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < parts.length(); i++) {
                                // Element 0 of each segment holds its translated text; the
                                // segments are appended with no separator between them.
                                sb.append(parts.getJSONArray(i).getString(0));
                            }
                            callback.onTranslateDone(sb.toString());
                        } catch (Exception e) {
                            // A malformed reply is only logged, and only when debug logging is on,
                            // so the callback is not called. Failed HTTP calls never reach it
                            // either, because onError is not overridden.
                            MLog.e("translate: " + e);
                        }
                    }
                });
    }
}
