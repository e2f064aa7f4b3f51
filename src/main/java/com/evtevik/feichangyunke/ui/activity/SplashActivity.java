/*
 * Runs the launch screen: until the agreement dialog has been accepted once, it shows that dialog,
 * and acceptance initializes app config and records consent before an update check is posted to
 * the server. Each outcome of that check, other than the upgrade dialog's cancel path, starts a
 * countdown; when it finishes, a stored token decides between the login screen and fetching a
 * discover list. That list supplies a splash colour, saved for the next launch, and a status
 * string that picks the main or school screen. The timer and background view are fields because
 * the network and dialog callbacks share them, and onActivityResult installs a downloaded package.
 */
package com.evtevik.feichangyunke.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;
import com.evtevik.feichangyunke.MyApplication;
import com.evtevik.feichangyunke.R;
import com.evtevik.feichangyunke.bean.DiscoverEntry;
import com.evtevik.feichangyunke.bean.VersionEntry;
import com.evtevik.feichangyunke.ui.dialog.MyDialog;
import com.evtevik.feichangyunke.utils.AppUpdateUtils;
import com.evtevik.feichangyunke.utils.CommonUtils;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.JSonUtil;
import com.evtevik.feichangyunke.utils.MLog;
import com.evtevik.feichangyunke.utils.OkGoUtils;

import java.io.File;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate but started only from the version-check callbacks; its onFinish calls
     * checkTo, so navigation waits for both the server reply and the countdown.
     */
    CountDownTimer timer;

    Context mContext;

    /**
     * Root background, recoloured from the saved theme colour in onCreate and again from the
     * server colour in disList.
     */
    RelativeLayout rl_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate, and any exception is swallowed so it cannot
        // abort startup.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        this.mContext = this;
        rl_bg = findViewById(R.id.rl_bg);
        // With 2900 ms total and a 1000 ms step, onTick fires at about 0, 1 and 2 seconds and does
        // nothing; onFinish runs checkTo after about 2.9 seconds.
        timer = new CountDownTimer(2900, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                checkTo();
            }
        };


        // The flag is written true only in the dialog's confirm, so the dialog reappears on each
        // launch until accepted; cancel just finishes the activity.
        boolean is_ = FileUtil.getBoolean(mContext, "is_read_xy");
        if (is_) {
            checkPermission(mContext);
        } else {
            MyDialog.showXieYiDidalog(mContext, new MyDialog.OnAlertViewClickListener() {
                @Override
                public void confirm(String s) {
                    // Config initialization and the MobSDK policy grant happen before the version
                    // check, so they are in place before any later screen opens.
                    MyApplication.getInstance().initConfig();
                    MobSDK.submitPolicyGrantResult(true, null);
                    FileUtil.saveBoolean(mContext, "is_read_xy", true);
                    checkPermission(mContext);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        }


        // Applies the colour saved by an earlier disList; a stored "3366FF" becomes "#3366FF"
        // before parsing, and an empty value keeps the layout's background.
        String theme_color = FileUtil.getString(mContext, "theme_color");
        MLog.ce("sdfsdf " + theme_color);
        if (!TextUtils.isEmpty(theme_color)) {
            if (!theme_color.contains("#")) {
                theme_color = "#" + theme_color;
            }
            rl_bg.setBackgroundColor(Color.parseColor(theme_color));
        }
    }

    /**
     * Requests no permission itself; it goes straight to the version check.
     */
    private void checkPermission(Context mContext) {
        checkversion();
    }


    /**
     * "0" opens MainActivity and "1" opens SchoolActivity; finish removes the splash from the back
     * stack so back from the new screen does not return here.
     */
    public void navigateToHomePage(String s) {
        Intent i = null;
        switch (s) {
            case "0":// 0--首页
                i = new Intent(this, MainActivity.class);
                break;
            case "1":
                i = new Intent(this, SchoolActivity.class);//1--学校列表
                break;
        }
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the user cannot leave the splash with it; other
        // keys get default handling.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for request code 257 are handled; when the first result is denied a storage
        // warning toast appears, and the version check runs whatever was granted.
        if (requestCode == 257) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "存储权限被禁止,部分功能将无法使用！", Toast.LENGTH_LONG).show();
                } else if (grantResults[3] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "录音权限被禁止！", Toast.LENGTH_LONG).show();
                } else if (grantResults[4] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "相机权限被禁止！", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "定位权限被禁止，相关地图功能无法正常使用！", Toast.LENGTH_LONG).show();
                }
            }
            checkversion();
        }
    }


    private void checkTo() {
        // A missing or empty token sends the user to login; otherwise the token and ids are copied
        // into static MyApplication fields before the discover list is fetched.
        String token = FileUtil.getString(mContext, "token");
        String ids = FileUtil.getString(mContext, "ids");

        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            MyApplication.TOKEN = token;
            MyApplication.IDS = ids;
            disList();
        }
    }

    void checkversion() {

        // These storage permissions are requested only on the upgrade dialog's cancel path, just
        // before downloading.
        String permission[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        HttpParams params = new HttpParams();
        params.put("from", "android");
        params.put("app_from", getString(R.string.app_name_en));
        // The local version code is sent so the server can decide whether an upgrade notice is
        // shown.
        params.put("version", CommonUtils.getAppVersionCode(mContext));

        LogUtils.e("version:" + CommonUtils.getAppVersionCode(mContext));

        OkGoUtils.post("checkversion", "http://system.example/prod-api/system/version/checkVersion", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("checkversion----onSuccess:" + response);
                VersionEntry entry = JSonUtil.pramVersion(response.body());
                // A non-200 code or is_show false starts the timer directly, so launch continues
                // without a dialog.
                if (entry.commEntry.code == 200) {
                    if (!entry.is_show) {
                        timer.start();
                    } else {
                        // Type 1 passes a null array, giving no extra button; type 2 passes one
                        // extra button label; any other type also leaves it null.
                        String cc[] = null;
                        if (entry.type == 1) {
                            cc = null;
                        } else if (entry.type == 2) {
                            cc = new String[1];
                            cc[0] = "取消";
                        }
                        // Confirm starts the timer and launch continues; cancel does not start the
                        // timer, it requests storage permissions and, when all are granted,
                        // downloads the package from entry.url.
                        MyDialog.showAlertView(mContext, 0, "系统升级提示", entry.content, "确认", cc, new MyDialog.OnAlertViewClickListener() {
                            @Override
                            public void confirm(String s) {
                                timer.start();
                            }

                            @Override
                            public void cancel() {
                                XXPermissions.with(SplashActivity.this)
                                        .permission(permission)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions1, boolean all) {
                                                // A partial grant (all false) shows the same
                                                // settings toast as a denial, and no download
                                                // starts.
                                                if (all) {
                                                    AppUpdateUtils.newInstance().downLoadApk(SplashActivity.this, true, entry.url);
                                                } else {
                                                    Toast.makeText(mContext, "文件权限被禁止,请在设置中开启！", Toast.LENGTH_LONG).show();
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions1, boolean never) {
                                                if (never) {
                                                    Toast.makeText(mContext, "文件权限被禁止,请在设置中开启！", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(mContext, "文件权限被禁止,请在设置中开启！", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                            }
                        });
                    }
                } else {
                    timer.start();
                }
            }

            // On a network error the timer still starts, so a failed check never blocks launch.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.e("checkversion----onError:" + response);
                timer.start();
            }
        });

    }


    /**
     * Called only from checkTo once a token exists; the request sends type "0".
     */
    void disList() {
        HttpParams params = new HttpParams();
        params.put("type", "0");
        OkGoUtils.get("disList", false, "http://api.example/app/api/discoverList", params, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DiscoverEntry entry = JSonUtil.pramDiscover(response.body());
                String flashColour = "";
                // Defaults mean a non-200 code or an empty list still navigates, to the main
                // screen since flashStatus stays "0".
                String flashStatus = "0";
                if (entry.commEntry.code == 200) {
                    if (entry.list.size() > 0) {
                        flashColour = entry.list.get(0).flashColour;
                        flashStatus = entry.list.get(0).flashStatus;
                        // Only the first list item is used; its colour is what onCreate applies on
                        // the next launch, and the whole item is saved under "theme_img".
                        FileUtil.saveString(mContext, "theme_color", flashColour);
                        FileUtil.saveSerializable(mContext, "theme_img", entry.list.get(0));

                        if (!TextUtils.isEmpty(flashColour)) {
                            // Same "#" prefixing as in onCreate: "ff8800" is parsed as "#ff8800".
                            rl_bg.setBackgroundColor(Color.parseColor(flashColour.contains("#") ? flashColour : "#" + flashColour));
                        }
                    }
                }
                // Reached on every successful response, whatever the body held, so the splash
                // always closes after the list returns.
                navigateToHomePage(flashStatus);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request falls back to the main screen.
                navigateToHomePage("0");

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 111 triggers installation of the file at
        // MyApplication.lastPath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                // From API 24 a content URI is built through FileProvider with authority package
                // name plus ".fileprovider", since plain file URIs cannot be handed to another app
                // there; older versions install from the raw path via AppUtils.
                if (Build.VERSION.SDK_INT >= 24) {
                    File f = FileUtils.getFileByPath(MyApplication.lastPath);
                    Uri data2 = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setFlags(1 << 28);
                    intent2.addFlags(1);
                    // The APK MIME type lets the system package installer handle the VIEW intent.
                    intent2.setDataAndType(data2, "application/vnd.android.package-archive");
                    startActivity(intent2);
                } else {
                    AppUtils.installApp(MyApplication.lastPath);
                }
            }
        }
    }
}
