/*
 * Holds a test report, kept mostly as strings. Only score is an int, so it reads 0 when unset.
 * knowledgeList and answerStatus nest this same class for per-knowledge-point and per-question
 * rows.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class ReportEntry {

    public String tkId;
    public String tkName;
    public String totalPoints;
    public String questionCount;
    public String isCheck;
    public int score;
    public String sumScore;
    public String percentage;
    public String correctCount;
    public String knowledgeCount;
    public String knowledgePercentage;
    public String avgScore;
    /**
     * Each row reuses tkId, tkName and the counts; answerStatus rows use isCorrect and qId.
     */
    public List<ReportEntry> knowledgeList;
    public List<ReportEntry> answerStatus;
    public CommEntry commEntry;
    public String isCorrect;//0: 未作 1：正确 2：错误
    public String correctKnowledgeCount;
    public String qId;//问题id
    public String shareUrl;
    public String shareIcon;
    public String shareTitle;
}
