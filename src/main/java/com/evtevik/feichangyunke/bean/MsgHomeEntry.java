/*
 * Holds one message; firstCourses nests a single message of this same type, and courseMsgCount
 * arrives as text.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 消息中心主页list实体
 */
public class MsgHomeEntry {

    public String msgId;
    public String msgType;
    public String msgTitle;
    public String msgContent;
    public String updateTime;
    public String typeName;
    public String courseMsgCount;
    public MsgHomeEntry firstCourses;
    public List<MsgHomeEntry> list;
    public CommEntry commEntry;
}
