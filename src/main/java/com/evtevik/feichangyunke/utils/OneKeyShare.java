/*
 * Builds and shows ShareSDK's OnekeyShare panel in four configurations. Each method creates a
 * fresh OnekeyShare, sets content and listeners, and calls show(context) only after every setting.
 * The two platform variants share a link with a title, text and image. When no image path is
 * given, they fall back to a bundled drawable, and they log results through MLog. toOneKeyShare
 * sets no content on the share object itself. Instead, its customize callback fills per-platform
 * parameters for WeChat Moments and WeChat, just before each share.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evtevik.feichangyunke.R;

import java.util.HashMap;

public class OneKeyShare {

    /**
     * 启动分享
     */
    public static void showShare(Context context, String title, String content, Bitmap bitmap, PlatformActionListener callback) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setText(content);
        oks.setImageData(bitmap);
        oks.setCallback(callback);
        // 启动分享GUI
        oks.show(context);
    }

    public static void showShare(Context context, String platform, String title, String imagePath,
                                 String url, String content) {
        OnekeyShare oks = new OnekeyShare();
        // A non-null platform name goes to setPlatform. A null one leaves it unset.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        // A null or empty imagePath decodes ic_jl_share into a Bitmap. Any other value is handed
        // over as an image URL.
        if (TextUtils.isEmpty(imagePath)) {
            Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_jl_share);
            oks.setImageData(bmp);
        }else {
            oks.setImageUrl(imagePath);
        }
        oks.setUrl(url);
        // The same url fills the link, the title link and the site link.
        oks.setTitleUrl(url);
        oks.setSite("示例学堂");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        oks.setDisappearShareToast(true);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For WeChat Moments only, the title is replaced by content. Other platforms keep
                // title.
                if (platform.getName().equals(WechatMoments.NAME)) {
                    paramsToShare.setTitle(content);
                }
            }
        });
        // 分享结果的监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MLog.ce("onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // getMessage can return null. Concatenation then logs "onError null".
                String message = throwable.getMessage();
                MLog.ce("onError "+message);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                MLog.ce("onCancel");
            }
        });
        oks.show(context);
    }

    /**
     * Like the previous variant, but the caller supplies the customize callback, the fallback
     * image is new_logo, and errors are logged without a message.
     */
    public static void showShare(Context context, String platform, String title, String imagePath,
                                 String url, String content, ShareContentCustomizeCallback callback) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(content);
        if (TextUtils.isEmpty(imagePath)) {
            Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), R.mipmap.new_logo);
            oks.setImageData(bmp);
        }else {
            oks.setImageUrl(imagePath);
        }
        oks.setUrl(url);
        oks.setSite("示例学堂");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        oks.setDisappearShareToast(true);

        oks.setShareContentCustomizeCallback(callback);
        // 分享结果的监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MLog.ce("onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MLog.ce("onError");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MLog.ce("onCancel");
            }
        });
        oks.show(context);
    }


    /**
     * Sets no platform, title, text or url. Everything a platform receives is filled in onShare.
     */
    public static void toOneKeyShare(Context context){
        OnekeyShare oks = new OnekeyShare();
        oks.setDisappearShareToast(true);
        MLog.ce("sdf ");
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equals(WechatMoments.NAME)) {
                    // WeChat Moments gets an image-only share from a fixed image URL.
                    paramsToShare.setImageUrl("https://a3.att.hudong.com/68/61/300000839764127060614318218_950.jpg");
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                } else if (platform.getName().equals(Wechat.NAME)) {

                    paramsToShare.setTitle("标题");
                    // 小程序原始id,在微信平台查询
                    paramsToShare.setWxUserName("gh_placeholder");
                    // 小程序页面路径
                    paramsToShare.setWxPath("pages/index/index");
                    // 小程序新版本的网页链接
                    paramsToShare.setUrl("https://www.mob.com");
                    paramsToShare.setWxMiniProgramType(0);
                    paramsToShare.setText("分享文本");
                    paramsToShare.setImageUrl("http://a3.att.hudong.com/68/61/300000839764127060614318218_950.jpg");
                    paramsToShare.setShareType(11);
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Logs the result code and the returned map for a completed share.
                Log.e("TAG", "分享成功==》 " + i+" == "+hashMap.toString());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("TAG", "分享失败==》 " + i+" == "+throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("TAG", "分享取消==》 " + i);
            }
        });

        // 启动分享
        oks.show(context);
    }
}
