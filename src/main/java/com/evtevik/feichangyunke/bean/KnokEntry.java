/*
 * One knowledge-point record with ids, name, pay date as text and seconds, and a checked flag;
 * MyApplication.kwList holds a list of these.
 */
package com.evtevik.feichangyunke.bean;

public class KnokEntry {
    public int id;
    public int courseId;
    public String knowledgeName;
    public String payDate;
    public int payDateSeconds;
    public boolean isChecked;
    public long knowledgeId;
    public int xopCourseId;
    public int xopTextbookId;
    public int xopVersionId;
    public String xopCatalogIds;
    public int xopEndCatalogId;
}
