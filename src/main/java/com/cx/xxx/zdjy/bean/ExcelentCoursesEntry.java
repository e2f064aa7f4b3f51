/*
 * Holds one course item, and the same class also wraps a response: list holds the items and
 * commEntry the status.
 */
package com.cx.xxx.zdjy.bean;

import java.util.List;

public class ExcelentCoursesEntry {

    public String ecId;
    public String ecTitle;
    public String ecDescription;
    public String ecVideoUrl;
    public String subjectName;
    public String teacherName;
    public String ecUpdateTime;
    public List<ExcelentCoursesEntry> list;
    public CommEntry commEntry;

}
