/*
 * Turns a URL's query string into in-app navigation. openUrl reads the path parameter and, for the
 * course-detail value, launches the course screen by class name with the courseId and a fixed
 * title. isEmpty is the null-or-empty check it applies to path first.
 */
package me.jingbin.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class WebViewUtil {

    private static final String PATH = "path";
    private static final String COURSE_DETAIL= "courseDetail";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 根据url中的path参数打开对应页面
     */
    public static boolean openUrl(Context context, String url) {

        String path = "";
        try {
            Uri uri = Uri.parse(url);
            path = uri.getQueryParameter(PATH);
            // A missing or empty path parameter returns false before any navigation is attempted.
            if (isEmpty(path)) {
                return false;
            }

            switch (path) {
                case COURSE_DETAIL:
                    String courseId = uri.getQueryParameter("courseId");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    bundle.putString("title","课程回看");
                    Intent intent = new Intent();
                    intent.setClassName(context,"com.evtevik.feichangyunke.ui.activity.study.KcDetailActivity");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                // Unknown path values still reach the return of true below, although nothing is
                // opened.
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
