/*
 * Holds one featured-course card with int counters, cover, title, description, update time, video
 * URL, and grade, subject and stage names; list nests entries of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class JingPingClasstEntry {
    public boolean isNew;
    public List<JingPingClasstEntry> list;
    public int lookCount;
    public int fabulousCount;
    public int collectionCount;
    public int commentCount;
    public String ecId;
    public String ecCover;
    public String ecTitle;
    public String ecDescription;
    public String ecUpdateTime;
    public boolean isFabulous;
    public String ecVideoUrl;
    public CommEntry commEntry;
    public String knowledgeName;
    public String subjectName;
    public String coursePlayId;
    public String teacherName;
    /**
     * An int here, while RecommendsEntry keeps the same-named field as a float.
     */
    public int isCheckCommentCount;
    public String subjectAlias;
    public String gradeName;
    public String gName;
    public String stagename;
    public int ecLookCount;
}
