/*
 * Holds one course card's title, description, type, start and end times, video and playback URLs,
 * teacher, subject and counts as strings; list nests entries of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class FindNewKnowEntry {
    public String img;
    public String ctitle;
    public String cdescription;
    public String ctype;
    public String cstartTime;
    public CommEntry commEntry;
    public String courseId;
    public String playNum;
    public String cendTime;
    public String collectNum;
    public String cvideoUlr;
    public String cplaybackUlr;
    public String teacherName;
    public List<FindNewKnowEntry> list;
    public String subjectName;
    public String thumbsUpNum;
}
