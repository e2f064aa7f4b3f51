/*
 * Holds a student's learning profile: number, name, school, grade, join time, teacher and phone,
 * study period, class, dept_id and three named levels; list nests entries of the same type.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class LearnInfoEntry {
    public List<LearnInfoEntry> list;
    public CommEntry commEntry;
    public String slStudentNo;
    public String studentName;
    public String slSchoolName;
    public String gradeName;
    public String slJoinTime;
    public String teacherName;
    public String teacherPhone;
    public String slStudyPeriod;
    public String studentXuekewang;
    public String firstBoName;
    public String secondBoName;
    public String thirdBoName;
    public String className;
    public String dept_id;
}
