/*
 * A Serializable record of int ids and strings. isCorrect and options are text, not booleans or
 * lists, so callers parse them. The list nests more instances of this type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试答题
 */
public class QuestionsEntry implements Serializable {

    public String id;
    public int qsaId;
    public String kpoints;
    public String stem;
    public String options;
    public String explanation;
    public String answer;
    public String answers;
    public String studentAnswers;
    public String isCorrect;
    public String optionType;
    public int taskId;
    public List<QuestionsEntry> list;
    public CommEntry commEntry;
}
