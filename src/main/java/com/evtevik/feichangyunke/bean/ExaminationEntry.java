/*
 * Read-only holders with private fields and only getters, so within this code values can be filled
 * only by reflection. An Examination owns a list of SubjectScore rows.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 考试成绩：每场考试及其各科成绩
 */
public class ExaminationEntry {

    /**
     * There is no constructor and there are no setters, so every getter returns null until
     * reflection fills the field. Scores and averages are kept as strings.
     */
    public static class Examination {
        private String examName;
        private String sumScore;
        private String updateTime;
        private String className;
        private String classAvg;
        private String gradeAvg;
        private List<SubjectScore> selectSocoreBySubjectVo;

        public String getExamName() {
            return examName;
        }

        public String getSumScore() {
            return sumScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getClassName() {
            return className;
        }

        public String getClassAvg() {
            return classAvg;
        }

        public String getGradeAvg() {
            return gradeAvg;
        }

        /**
         * Returns the stored list itself, so changes a caller makes show up in this object.
         */
        public List<SubjectScore> getSelectSocoreBySubjectVo() {
            return selectSocoreBySubjectVo;
        }
    }

    /**
     * 一科成绩
     */
    public static class SubjectScore {
        private String examNo;
        private String sid;
        private String subjectName;
        private String score;

        public String getExamNo() {
            return examNo;
        }

        public String getSid() {
            return sid;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getScore() {
            return score;
        }
    }
}
