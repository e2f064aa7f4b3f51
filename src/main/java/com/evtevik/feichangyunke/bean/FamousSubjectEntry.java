/*
 * Holds a subject's redo completion count as text; xopCid is an int.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class FamousSubjectEntry {

    public String subjectId;
    public String subjectName;
    public String finishCount;
    public List<FamousSubjectEntry> list;
    public CommEntry commEntry;
    public int xopCid;

}
