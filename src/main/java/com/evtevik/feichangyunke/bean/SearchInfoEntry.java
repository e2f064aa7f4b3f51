/*
 * Holds one search result: a type code, a name and an id, with a list and status.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 检索
 */
public class SearchInfoEntry {

    public String type;//0:考试 1:试卷 2:调查表 3:作业
    public String name;
    public String id;
    public List<SearchInfoEntry> list;
    public CommEntry commEntry;
}
