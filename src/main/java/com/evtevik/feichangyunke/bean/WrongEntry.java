/*
 * Serializable ids and names kept as strings, with a same-type list for nested entries and a
 * CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 错题本-筛选
 */
public class WrongEntry implements Serializable {

    public String kpointId;
    public String kpointName;
    public String catalogId;
    public String catalogName;
    public List<WrongEntry> list;
    public CommEntry commEntry;
}
