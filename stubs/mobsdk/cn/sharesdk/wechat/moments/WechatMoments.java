// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments: only the platform name is used.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
