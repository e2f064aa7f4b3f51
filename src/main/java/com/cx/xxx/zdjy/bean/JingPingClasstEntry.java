/*
 * Has the same fields as ExcelentCoursesEntry; the same class serves both as the item and as the
 * list wrapper with its status.
 */
package com.cx.xxx.zdjy.bean;

import java.util.List;

/**
 * 精品课程
 */
public class JingPingClasstEntry {

    public String ecId;
    public String ecTitle;
    public String ecDescription;
    public String ecVideoUrl;
    public String subjectName;
    public String teacherName;
    public String ecUpdateTime;
    public List<JingPingClasstEntry> list;
    public CommEntry commEntry;
}
