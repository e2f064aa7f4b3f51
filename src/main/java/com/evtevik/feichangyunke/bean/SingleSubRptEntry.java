/*
 * A Serializable record whose good_list and bad_list both nest instances of this same type.
 * rightRate is a double.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单科报告
 */
public class SingleSubRptEntry implements Serializable {

    public String kid;
    public String knowledgeName;
    public double rightRate;
    public List<SingleSubRptEntry> good_list;
    public List<SingleSubRptEntry> bad_list;
    public CommEntry commEntry;
}
