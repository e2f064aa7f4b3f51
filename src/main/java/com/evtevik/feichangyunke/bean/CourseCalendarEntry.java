/*
 * Holds one course-calendar item, with times, watch state and score flag as strings, nested in a
 * list of its own kind.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class CourseCalendarEntry {

    public String date;
    public String courseId;
    public String subjectName;
    public String startTime;
    public String courseTitle;
    public String watchStatus;
    public String endTime;
    public String teacherName;
    public String isScore;
    public List<CourseCalendarEntry> list;
    public CommEntry commEntry;
}
