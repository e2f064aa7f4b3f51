/*
 * A Serializable record with private fields. Every field has a setter, but only week, sgrContent
 * and sgrUpdateTime have getters, so the other fields can be written but never read back through
 * this class's methods.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * 成长记录
 */
public class GrowthRecord implements Serializable {

    /**
     * week is an int while sweek holds text. Both have setters, but only week has a getter.
     */
    private int week;
    private String sweek;
    private int sgrId;
    private int sgrType;
    private String sgrContent;
    /**
     * Kept as a long, so it holds values beyond int range; it is 0 until set.
     */
    private long sgrUpdateTime;
    private List<String> urlList;
    private String shareCheck;
    private String shareUrl;
    private String shareIcon;
    private String shareTitle;

    public void setWeek(int week) {
        this.week = week;
    }

    public void setSweek(String sweek) {
        this.sweek = sweek;
    }

    public void setSgrId(int sgrId) {
        this.sgrId = sgrId;
    }

    public void setSgrType(int sgrType) {
        this.sgrType = sgrType;
    }

    public void setSgrContent(String sgrContent) {
        this.sgrContent = sgrContent;
    }

    public void setSgrUpdateTime(long sgrUpdateTime) {
        this.sgrUpdateTime = sgrUpdateTime;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setShareCheck(String shareCheck) {
        this.shareCheck = shareCheck;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public int getWeek() {
        return week;
    }

    public String getSgrContent() {
        return sgrContent;
    }

    public long getSgrUpdateTime() {
        return sgrUpdateTime;
    }
}
