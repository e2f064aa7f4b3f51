/*
 * One node of a textbook chapter tree, linked by parentId and children; isSelect starts false on
 * each node.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class SubjectTreeBean {
    public long id;
    public long textbookId;
    public long parentId;
    public String name;
    public String type;
    public boolean isSelect = false;
    public List<SubjectTreeBean> children;
}
