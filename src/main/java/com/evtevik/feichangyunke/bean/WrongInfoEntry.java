/*
 * Serializable record of one answered question: stem, options, correct answer and explanation, the
 * student's answers, and whether they were correct.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

public class WrongInfoEntry implements Serializable {
    public CommEntry commEntry;
    public String id;
    public String kpoints;
    public String options;
    public String answer;
    public String explanation;
    public int qsaId;
    public String stem;
    public String optionType;
    public boolean isCorrect;
    public String answers;
    public String studentAnswers;

}
