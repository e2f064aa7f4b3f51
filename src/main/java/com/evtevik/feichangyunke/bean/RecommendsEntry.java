/*
 * Holds one recommended item's id, image, title, description, tag, category and stage, with
 * counters as floats and flags for collection, like, video and new; list nests entries of the same
 * type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class RecommendsEntry {
    public List<RecommendsEntry> list;
    public float collectionCount;
    public String recommendId;
    public float lookCount;
    public float isCheckCommentCount;
    public float commentCount;
    public String rImg;
    public float fabulousCount;
    public String tag;
    public String category;
    public String recommendTitle;
    public boolean isCollection;
    public boolean isFabulous;
    public CommEntry commEntry;
    public String recommendDescription;
    public boolean isVideo;
    public int id;
    public boolean isNew;
    public String stagename;
}
