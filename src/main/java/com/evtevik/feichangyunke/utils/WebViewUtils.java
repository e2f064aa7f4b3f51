/*
 * Opens app screens from web links and opens two fixed web pages. openUrl reads the path query
 * parameter. For courseDetail, it starts KcDetailActivity with the link's courseId. The two
 * agreement methods start BaseWebActivity with a title and URL under BUNDLE_KEY_TITLE and
 * BUNDLE_KEY_URL.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity;
import com.evtevik.feichangyunke.ui.base.BaseWebActivity;

public class WebViewUtils {

    /**
     * Returns true whenever path is non-empty, even for an unknown value that starts nothing. It
     * returns false when path is missing or empty, or when parsing or starting throws. For
     * example, a null url or an opaque URI such as mailto:x makes the parameter lookup throw.
     */
    public static boolean openUrl(Context context, String url){
        try {
            Uri uri = Uri.parse(url);
            String order = uri.getQueryParameter("path");
            if (!StringUtils.isEmpty(order)){
                String courseId = "";
                switch (order){
                    case "courseDetail":
                        // courseId is null if the link lacks it, and that null is stored in the
                        // bundle.
                        courseId=uri.getQueryParameter("courseId");
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId",courseId);
                        bundle.putString("title","课程回看");
                        Intent intent = new Intent(context, KcDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
                return true;
            }



        }catch (Exception e){
            e.printStackTrace();
        }

        return  false;
    }



    public static void openYx(Context context){
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", "隐私协议");
        intent.putExtra("BUNDLE_KEY_URL", "https://system.school.example/yx");
        // The bundle is empty, so this adds no extras, and the title and URL set above stay.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openUserYx(Context context){
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", "用户协议");
        intent.putExtra("BUNDLE_KEY_URL", "https://system.school.example/userys");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
