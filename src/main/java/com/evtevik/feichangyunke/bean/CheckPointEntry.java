/*
 * A Serializable flat record whose values are all strings except the pass flag, so numbers and
 * times arrive as text and need parsing before arithmetic. The list field nests further instances
 * of this same type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 知识闯关
 */
public class CheckPointEntry implements Serializable {

    public String id;
    public String title;
    public String subjectId;
    public String subjectName;
    public String answerTime;
    public String totalScore;
    public String totalCount;
    public String effectiveBeginTime;
    public String effectiveEndTime;
    public boolean pass;
    public String passTime;
    public String bestCount;
    public List<CheckPointEntry> list;
    public CommEntry commEntry;
}
