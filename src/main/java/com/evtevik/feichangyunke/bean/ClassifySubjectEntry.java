/*
 * Serves both classification (tc/ti) and subject (id/name/volume) items, nesting its own list and
 * status.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class ClassifySubjectEntry {

    public String tcId;
    public String tcName;
    public String tiId;
    public String tiName;
    public List<ClassifySubjectEntry> list;
    public CommEntry commEntry;
    public int id;
    public String name;
    public String volume;

    /**
     * Starts false, so every item begins unselected until the UI changes it.
     */
    public boolean isSelected = false;//是否被选中
}
