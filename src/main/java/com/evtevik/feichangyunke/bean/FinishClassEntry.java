/*
 * Holds one finished exam task, with points, times and question count as strings, also used as the
 * list-and-status wrapper.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class FinishClassEntry {

    public String examinationId;
    public String examinationTitle;
    public String subjectName;
    public String examinationTotalPoints;
    public String examinationStartTime;
    public String examinationEndTime;
    public String questionCount;
    public String ewId;
    public String week;
    public List<FinishClassEntry> list;
    public CommEntry commEntry;
}
