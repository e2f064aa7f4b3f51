/*
 * A Serializable record of id, title and body strings plus a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 帮助中心-详情
 */
public class HelpCenterDetailEntry implements Serializable {

    public String id;
    public String title;
    public String body;
    public CommEntry commEntry;
}
