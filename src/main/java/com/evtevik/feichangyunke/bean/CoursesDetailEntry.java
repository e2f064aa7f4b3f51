/*
 * Holds one course's detail: play count, knowledge points, timing, video and playback URLs,
 * teacher and subject, with classInfo nesting further entries of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class CoursesDetailEntry {
    public int cPlayCount;
    public CommEntry commEntry;
    public List<KnokEntry> courseKnowledgeList;
    public String knowledge_name;
    public String courseId;
    public String coursePlayId;
    public boolean isCollect;
    public boolean isFabulous;
    public String isScore;
    public String courseEvaluation;
    public String startTime;
    public String endTime;
    public String mindMap;
    public String watchStatus;
    public String tableContents;
    public String palybackUrl;
    public String twoVideoUlr;
    public String videoUrl;
    public int courseType;
    public String kp_id;
    /**
     * Integer rather than int, so it can be null when no value has been set, unlike the other
     * numeric fields here.
     */
    public Integer isXy;
    public String teacherName;
    public String subjectName;
    public List<CoursesDetailEntry> classInfo;
    public String classId;
    public String subjectId;
    public String className;
    public String courseDescription;
    public String week;
    public String content;
    public String courseTitle;
}
