/*
 * Receives a finished translation and writes it into a TextView found inside the view given at
 * construction, looking that TextView up again on every call.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.utils.TranslateUtil;

/**
 * 把翻译结果填进取词弹窗（layout_gavin_dialog）
 */
public class GavinTranslateCallback implements TranslateUtil.TranslateCallback {

    private final View view;

    public GavinTranslateCallback(View view) {
        this.view = view;
    }

    @Override
    public void onTranslateDone(String result) {
        ((TextView) view.findViewById(R.id.tvGavinTranslate)).setText(result);
    }
}
