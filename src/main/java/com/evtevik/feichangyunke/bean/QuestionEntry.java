/*
 * Holds one question or answer option, and can be passed through Java serialization.
 * questionAnswer nests options of the same type, and isCheck defaults to false.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionEntry implements Serializable {

    public String questionId;
    public String questionType;
    public String name;
    public String questionBody;
    public String answer;
    public List<QuestionEntry> list;
    public List<QuestionEntry> questionAnswer;
    public CommEntry commEntry;

    public boolean isCheck;//填空题答案是否对

    public String examinationId;
    public String questionScore;
    public String id;
    public String score;
}
