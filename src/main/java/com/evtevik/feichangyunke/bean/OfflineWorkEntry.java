/*
 * A Serializable record of strings in which times, the isFinish flag and scr_rank are all kept as
 * text, so callers must parse them before comparing or ordering. urlList holds UploadImgEntry
 * items.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 线下作业
 */
public class OfflineWorkEntry implements Serializable {

    public String week;
    public String examinationId;
    public String examinationTitle;
    public String examinationType;
    public String examinationStartTime;
    public String examinationEndTime;
    public String isFinish;
    public String subjectName;
    public String teacherName;
    public String content;
    public String fileName;
    public String fileUrl;
    public String scrId;
    public String scr_rank;
    public String scr_content;
    public List<UploadImgEntry> urlList;
    public CommEntry commEntry;
}
