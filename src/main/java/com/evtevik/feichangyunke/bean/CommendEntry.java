/*
 * A Serializable string-only record with a list of the same type, so one class can describe both a
 * page and its items.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表
 */
public class CommendEntry implements Serializable {

    public String id;
    public String comment;
    public String crateTime;
    public String name;
    public String portrait;
    public String uid;
    public List<CommendEntry> list;
    public CommEntry commEntry;
}
