/*
 * Wraps one Data whose list reuses the ChapterInfo type from SeriesClassEntity, so each item
 * carries only a title.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 一个章节（JpClass/chapter）：章节下的课
 */
public class OneClassChapterEntity {
    public Data data;

    public static class Data {
        public List<SeriesClassEntity.DataInfo.ChapterInfo> chapter_children;
    }
}
