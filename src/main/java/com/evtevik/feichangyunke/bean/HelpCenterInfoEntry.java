/*
 * A Serializable id and title, with a list of the same type for its entries.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助中心-文章列表
 */
public class HelpCenterInfoEntry implements Serializable {

    public String id;
    public String title;
    public List<HelpCenterInfoEntry> list;
    public CommEntry commEntry;
}
