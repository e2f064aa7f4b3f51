/*
 * Holds one student's school, class, teacher and study-period details as text, nesting a list of
 * itself plus a status block.
 */
package com.cx.xxx.zdjy.bean;

import java.util.List;

public class LearnInfoEntry {

    public String slSchoolName;
    public String slStudentNo;
    public String className;
    public String slJoinTime;
    public String slStudyPeriod;
    public String firstBoName;
    public String thirdBoName;
    public String secondBoName;
    public String teacherName;
    public String teacherPhone;
    public String gradeName;
    public String studentName;
    public String studentXuekewang;

    /**
     * Lets one response carry several records and its commEntry status together.
     */
    public List<LearnInfoEntry> list;
    public CommEntry commEntry;
}
