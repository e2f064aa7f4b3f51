/*
 * A public-field tree: Data holds per_page and a list of DataInfo, each with nested subject,
 * teacher and ChapterInfo objects. SeriesClassInfoData wraps a single DataInfo instead of a list,
 * so both shapes share DataInfo.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 系列课程列表（JpClass/list）；详情（JpClass/detail）用SeriesClassInfoData
 */
public class SeriesClassEntity {
    public Data data;

    public static class Data {
        /**
         * A boxed Integer, so a missing value stays null, and unboxing it then throws.
         */
        public Integer per_page;
        public List<DataInfo> data;
    }

    /**
     * 一门系列课
     */
    public static class DataInfo {
        public String ec_title;
        public String ec_cover;
        public String ec_original_price;
        public Integer chapters_count;
        public String ec_description;
        public String buy_info;
        public String catetroy;
        public SubjectName subject_name;
        public TeacherName teacher_name;
        public List<ChapterInfo> chapter_list;

        public static class SubjectName {
            public String s_name;
        }

        public static class TeacherName {
            public String user_name;
        }

        /**
         * 章节，或章节下的课
         */
        public static class ChapterInfo {
            public String title;
        }
    }

    public static class SeriesClassInfoData {
        public DataInfo data;
    }
}
