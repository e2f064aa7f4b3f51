/*
 * Holds one mistake-book question, with its solved flag kept as a string, inside a list of its own
 * kind.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class MistakesQuestionsEntry {

    public String tcName;
    public String ewId;
    public String writeTime;
    public String questionTitle;
    public String tkName;
    public List<MistakesQuestionsEntry> list;
    public String ewaId;
    public String isSolve;
    public String questionId;
    public CommEntry commEntry;
}
