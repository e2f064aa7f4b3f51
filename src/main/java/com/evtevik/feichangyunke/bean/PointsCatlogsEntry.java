/*
 * A Serializable pair of lists, PointsEntry items and CatalogsEntry trees, plus a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试答题--知识点图谱
 */
public class PointsCatlogsEntry implements Serializable {

    public List<PointsEntry> kpoints;
    public List<CatalogsEntry> catalogs;
    public CommEntry commEntry;
}
