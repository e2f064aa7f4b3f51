/*
 * Holds one featured course's display data, counters, flags and downloadable file list; list nests
 * entries of the same type, so an instance can carry further entries.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class ExcelentCoursesEntry {
    public boolean isNew;
    public List<ExcelentCoursesEntry> list;
    /**
     * Counts are floats here, unlike the int counts in JingPingClasstEntry.
     */
    public float lookCount;
    public float fabulousCount;
    public float collectionCount;
    public float commentCount;
    public String ecId;
    public int isScore;
    public String ecCover;
    public String ecTitle;
    public String ecDescription;
    public String ecUpdateTime;
    public boolean isFabulous;
    public boolean isCollection;
    public String ecVideoUrl;
    public CommEntry commEntry;
    public String courseDescription;
    public String tableContents;
    public String mindMap;
    public String courseEvaluation;
    public String coursePlayId;
    public String subjectName;
    public String knowledgeName;
    public String teacherName;
    public String kpId;
    public List<FileEntry> courseAllFileList;
}
