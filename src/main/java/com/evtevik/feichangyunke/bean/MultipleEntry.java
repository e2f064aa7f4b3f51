/*
 * Holds one content item: ids, title, image, description, category, author, institution and
 * counters and flags kept as strings; bgView is the only int besides id, and list nests entries of
 * the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class MultipleEntry {
    public int id;
    public String rid;
    public List<MultipleEntry> list;
    public String createTime;
    public String updateTime;
    public String risShow;
    public String openType;
    public String rdescription;
    public int bgView;
    public String rimg;
    public String category;
    public String collectionCount;
    public String cateId;
    public CommEntry commEntry;
    public String rtitle;
    public String fabulousCount;
    public String institutionName;
    public String rlookCount;
    public String isVideo;
    public String commentCount;
    public String rrecommendType;
    public String rresume;
    public String author;
}
