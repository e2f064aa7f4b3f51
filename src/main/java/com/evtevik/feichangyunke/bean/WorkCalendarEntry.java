/*
 * Holds one work-calendar exam entry, with times and the finish flag kept as strings.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class WorkCalendarEntry {

    public String date;
    public String ewId;
    public String examinationStartTime;
    public String examinationEndTime;
    public String subjectName;
    public String examinationId;
    public String examinationTitle;
    public String examinationType;
    public String isFinish;
    public List<WorkCalendarEntry> list;
    public CommEntry commEntry;
    public String week;
    public String teacherName;
}
