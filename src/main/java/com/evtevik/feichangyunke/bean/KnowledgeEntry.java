/*
 * Holds one subject or knowledge-point node in a tree of its own kind.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class KnowledgeEntry {
    public String tkId;
    public String tkName;
    public String type;//0-科目  1-知识点
    public List<KnowledgeEntry> list;
    public CommEntry commEntry;
}
