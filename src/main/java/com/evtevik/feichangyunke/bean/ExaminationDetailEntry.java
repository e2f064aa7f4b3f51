/*
 * A Serializable record of strings whose examinationQuestions list holds instances of this same
 * type, so the outer object and each entry share one set of fields.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试详情
 */
public class ExaminationDetailEntry implements Serializable {

    public String eid;
    public String title;
    public String subjectName;
    public String answerTime;
    public String totalScore;
    public String totalCount;
    public String type;
    public String typeName;
    public String count;
    public String score;
    public List<ExaminationDetailEntry> examinationQuestions;
    public CommEntry commEntry;
}
