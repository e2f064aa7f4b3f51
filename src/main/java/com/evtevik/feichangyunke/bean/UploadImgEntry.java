/*
 * Pairs an image's local path with its uploaded URL. The no-argument constructor leaves both null.
 */
package com.evtevik.feichangyunke.bean;

public class UploadImgEntry {
    public UploadImgEntry(String loc_img, String net_img) {
        this.loc_img = loc_img;
        this.net_img = net_img;
    }

    /**
     * Leaves both paths null until they are assigned.
     */
    public UploadImgEntry() {
    }

    //    本地图片路径
    public String loc_img;
    //    网络图片url
    public String net_img;
}
