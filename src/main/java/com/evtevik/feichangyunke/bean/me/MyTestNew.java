/*
 * A Serializable record of strings in which scores, averages and scoreLine are text, so
 * comparisons need parsing. subjectInfo and list nest instances of this same type.
 */
package com.evtevik.feichangyunke.bean.me;

import com.evtevik.feichangyunke.bean.CommEntry;

import java.io.Serializable;
import java.util.List;

/**
 * 历史成绩(新)
 */
public class MyTestNew implements Serializable {

    public String title;
    public String totalScore;
    public String etime;
    public String totalAverageScore;
    public String scoreLine;
    public String className;
    public String score;
    public String averageScore;
    public String subjectName;
    public List<MyTestNew> subjectInfo;
    public List<MyTestNew> list;
    public CommEntry commEntry;
}
