/*
 * Serializable tree node with id, name, status, parent id and ancestors string, whose list holds
 * child nodes of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

public class FindEntry implements Serializable {
    public CommEntry commEntry;
    public int id;
    public String name;
    public String status;
    public int parentId;
    public String ancestors;
    public int orderNum;
    public String delFlag;
    public List<FindEntry> list;
    public int code;
}
