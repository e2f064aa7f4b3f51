/*
 * A Serializable record whose fields are public but only partly exposed by getters. Fields such as
 * week, courseId and classId have no getter and are reached directly. classInfo and list both hold
 * further instances of this same type, so nested rows share the full field set.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史课程
 */
public class HistorySchedule implements Serializable {

    public String courseId;
    public String courseTitle;
    public String week;
    public String isScore;
    public String teacherName;
    public String watchStatus;
    public String startTime;
    public String endTime;
    public String subjectName;
    public String g_name;
    public String playStatus;
    public String classId;
    public String className;
    public List<HistorySchedule> classInfo;
    public List<HistorySchedule> list;
    public CommEntry commEntry;

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getIsScore() {
        return isScore;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getWatchStatus() {
        return watchStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Returns the live list, not a copy, so callers share it.
     */
    public List<HistorySchedule> getClassInfo() {
        return classInfo;
    }
}
