/*
 * Holds one banner ad and its skip-target type fields, also used as the wrapper holding the list
 * and status.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class BannerAdEntry {

    public String advertisementId;
    public String advertisementName;
    public String advertisementUrl;
    public String advertisementCover;
    public List<BannerAdEntry> list;
    public CommEntry commEntry;
    public String skipTypeId;
    public String sonType;
    public String sonTypeName;

}
