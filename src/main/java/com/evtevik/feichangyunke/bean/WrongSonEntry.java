/*
 * A Serializable record mixing int ids with strings. kpointId and catalogId are text, while
 * xopCid, xqsaId and xopTextbookId are ints. The list nests more instances of this type.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 错题本-列表数据
 */
public class WrongSonEntry implements Serializable {

    public int id;
    public String kpointId;
    public String kpointName;
    public String catalogId;
    public String catalogName;
    public String optionType;
    public String source;
    public int xopCid;
    public int xqsaId;
    public int xopTextbookId;
    public String createTime;
    public List<WrongSonEntry> list;
    public CommEntry commEntry;
}
