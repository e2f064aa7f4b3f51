/*
 * Downloads an APK to update.apk in the app's apk folder and hands it to the system installer. On
 * API 26 and above, without permission to install unknown apps, it opens that settings page
 * instead and leaves the path in MyApplication.lastPath so the install can resume later. A
 * progress dialog is always created but shown only on request, and it is dismissed on both success
 * and failure.
 */
package com.evtevik.feichangyunke.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evtevik.feichangyunke.MyApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * 下载新版本APK并安装；未允许安装未知应用时先去设置（返回后由SplashActivity的requestCode 111安装）
 */
public class AppUpdateUtils {

    public static AppUpdateUtils newInstance() {
        return new AppUpdateUtils();
    }

    public void downLoadApk(Activity activity, boolean showProgress, String url) {
        // Not cancelable, so a shown dialog stays up until the download succeeds or fails.
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("正在下载新版本...");
        progress.setCancelable(false);
        if (showProgress) {
            progress.show();
        }
        String dir = FilesUtils.getDirAndCreate(activity, "apk");
        OkGo.<File>get(url).tag("downLoadApk").execute(new FileCallback(dir, "update.apk") {
            @Override
            public void onSuccess(Response<File> response) {
                progress.dismiss();
                // The path is recorded before the permission check, so both branches that follow
                // can find the file.
                MyApplication.lastPath = response.body().getAbsolutePath();
                // Below API 26 there is no per-app install permission, so the file is installed
                // right away.
                if (Build.VERSION.SDK_INT >= 26 && !activity.getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 111);
                } else {
                    install(activity, response.body());
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                progress.dismiss();
                Toast.makeText(activity, "下载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void install(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared with this suffix, and the read grant
        // lets the installer open the content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
