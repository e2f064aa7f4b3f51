/*
 * Serializable code and message strings, with a same-type list for nested entries.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帮助中心-分类
 */
public class HelpCenterTypeEntry implements Serializable {

    public String code;
    public String message;
    public List<HelpCenterTypeEntry> list;
    public CommEntry commEntry;
}
