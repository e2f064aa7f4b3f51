/*
 * Holds one play-history record: course id, title, image, teacher, subject, dates, playback URL,
 * percentage and counters as strings.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class PalyHisEntry {
    /**
     * Starts false on every new instance, so a record stays unmarked until code sets it.
     */
    public boolean isDelete=false;
    public List<PalyHisEntry> list;
    public String img;
    public String teacherName;
    public String subjectName;
    public String endDate;
    public String cplaybackUlr;
    public String cstartTime;
    public String cendTime;
    public CommEntry commEntry;
    public String percentage;
    public String statDate;
    public String courseId;
    public String commentNum;
    public String sendingFlowersNum;
    public String shareNum;
    public String thumbsUpNum;
    public String createTime;
    public String ctitle;
}
