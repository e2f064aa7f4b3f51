// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare: a plain AlertDialog list of the platforms.
// No share service is rebuilt (no network, no platform app): picking a platform runs the customize callback
// on params filled from these fields, then reports onComplete(platform, ACTION_SHARE); cancelling reports onCancel.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    /**
     * Only these four platforms are offered here; OnekeyShare itself lists every platform enabled
     * in its configuration.
     */
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** No authorization happens in this stand-in. */
    public void disableSSOWhenAuthorize() {
    }

    /** No toast is shown in this stand-in. */
    public void setDisappearShareToast(boolean disappear) {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (platform != null) {
            share(platform);
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, (dialog, which) -> share(PLATFORMS[which]))
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(null, Platform.ACTION_SHARE);
                })
                .show();
    }

    private void share(String name) {
        Platform target = new Platform(name);
        if (customizeCallback != null) customizeCallback.onShare(target, new Platform.ShareParams(new HashMap<>(params)));
        if (callback != null) callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<>());
    }
}
