/*
 * A Serializable id and name, with a list of the same type for nested entries.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 年级
 */
public class GradeEntry implements Serializable {

    public String gradeId;
    public String gradeName;
    public List<GradeEntry> list;
    public CommEntry commEntry;
}
