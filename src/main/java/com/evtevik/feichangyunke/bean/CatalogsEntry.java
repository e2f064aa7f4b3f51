/*
 * A Serializable node holding two int ids, a name, a flag and a nested list of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试答题--知识点图谱中的章节节点
 */
public class CatalogsEntry implements Serializable {

    public int parentId;
    public int id;
    public String name;
    public boolean isLastStage;
    public List<CatalogsEntry> list;
}
