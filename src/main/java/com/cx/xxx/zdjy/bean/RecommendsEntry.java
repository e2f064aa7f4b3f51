/*
 * Holds one recommended course, also used as the wrapper around the list and the status.
 */
package com.cx.xxx.zdjy.bean;

import java.util.List;

/**
 * 精品课程
 */
public class RecommendsEntry {

    public String recommendId;
    public String recommendTitle;
    public String recommendDescription;
    public String rImg;
    public List<RecommendsEntry> list;
    public CommEntry commEntry;
}
