/*
 * Holds a solved mistake with the student's answer, the correct answer and the analysis. It can be
 * passed through Java serialization, and questionAnswer nests options of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

public class ResolveEntry implements Serializable {

    public String questionId;
    public String questionType;
    public String questionBody;
    public String tkName;
    public String tkId;
    public String myAnswer;
    public String questionAnalysis;
    public String writeTime;
    public String isSolve;
    public String joinStatus;
    public String correctAnswer;
    /**
     * The only int counter here, so it reads 0 when absent, unlike the null strings.
     */
    public int count;
    public List<ResolveEntry> questionAnswer;
    public List<ResolveEntry> list;
    public CommEntry commEntry;

    public String answer_id;
    public String answer_name;
    public String questionOrigin;
}
