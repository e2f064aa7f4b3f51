/*
 * Sets up process-wide services when the Android application starts, and exposes the application
 * context and instance through static getters. onCreate turns debug logging on, records the
 * instance and context, then reads a stored boolean flag. When the flag is true, initConfig wires
 * the OkGo HTTP client, the Tencent X5 web core and the GSY video player defaults, and initSmart
 * installs a default pull-to-refresh header. When it is false, only the X5 sensitive-API and
 * auto-WebView switches are turned off. FileDownloader is set up in both cases, and the remaining
 * public statics are plain mutable fields with no synchronization.
 */
package com.evtevik.feichangyunke;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.evtevik.feichangyunke.bean.KnokEntry;
import com.evtevik.feichangyunke.utils.FileUtil;
import com.evtevik.feichangyunke.utils.MLog;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class MyApplication extends Application {
    /**
     * Set once in onCreate from getApplicationContext, so it is not tied to any activity; it is
     * null until onCreate runs.
     */
    private static Context sContext;
    public static String TOKEN = "";
    public static String IDS = "0";
    public static String lastCloseActivity = "";
    public static List<KnokEntry> kwList;
    public static String lastPath = "";
    public static String PERIODID="";
    private static MyApplication instance;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, before any initialization step below logs through MLog.
        MLog.isDebug=true;
        instance = this;
        sContext = getApplicationContext();
        // initConfig and initSmart run only when the flag read through FileUtil is true; otherwise
        // onCreate leaves OkGo, X5, the player factories and the refresh header unconfigured.
        if(FileUtil.getBoolean(getContext(), "is_read_xy")) {
            initConfig();
            initSmart();
        }else{
            //关闭敏感API调用
            QbSdk.disableSensitiveApi();
            //禁用自动创建X5WebView
            QbSdk.disableAutoCreateX5Webview();
        }
        // Runs whatever the flag holds, so the downloader is set up even when the other services
        // are not.
        FileDownloader.setupOnApplicationOnCreate(this);

    }

    //刷新
    public void initSmart() {
        // Registers a global creator that SmartRefreshLayout uses for its default header; each
        // call returns a new MaterialHeader and turns off content translation on that layout, so
        // the content does not slide down with the header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setEnableHeaderTranslationContent(false);
                return new MaterialHeader(context);
            }
        });
    }

    public void initConfig() {
        OkGo.getInstance().init(this);    //必须调用初始化
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置了系统属性 feichangyunke.server（如 http://127.0.0.1:8080）时，所有请求改发到该地址，path与query不变
        HttpUrl server = HttpUrl.parse(System.getProperty("feichangyunke.server", ""));
        if (server != null) {
            // Only scheme, host and port are swapped: with a property of scheme http, host
            // localhost and port 8080, an https request for path /api/list with query page=2 goes
            // over http to localhost port 8080 with the same path and query; if the property has
            // no port, server.port() gives the scheme default, 80 for http.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);                   //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);                                 //添加OkGo默认debug日志
        // Added after the redirect interceptor, so it receives the rewritten request; with print
        // level NONE it prints nothing.
        builder.addInterceptor(loggingInterceptor);

        // The client is built only after both interceptors are added, because build() fixes the
        // interceptor list; OkGo.init above must come before this call.
        OkGo.getInstance().setOkHttpClient(builder.build());       //必需调用初始化
        HashMap<String, Object> map = new HashMap<>();
        //X5内核优化内存的使用
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // The callbacks arrive once loading finishes; onViewInitFinished only logs whether the
        // core loaded, and onCoreInitFinished does nothing.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                MLog.ce("加载内核是否成功:" + b);
            }
        });

        // These two global choices must change together, since the Exo cache manager only works
        // with the Exo player manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class); //EXOPlayer内核
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);  //exo缓存模式，只支持exo


    }

    /**
     * Returns the instance stored in onCreate, or null if called before it.
     */
    public static MyApplication getInstance() {
        return instance;
    }
}
