/*
 * Holds one screening option, an id and a name, with a check flag that starts false.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 错题筛选
 */
public class WrongScreeningEntry {

    public String id;
    public String name;
    public List<WrongScreeningEntry> list;
    public CommEntry commEntry;
    //是否被选中
    public boolean isCheck = false;
}
