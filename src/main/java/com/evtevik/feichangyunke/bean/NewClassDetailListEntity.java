/*
 * A public-field tree: the outer object holds one Data, which holds a title, content and a list of
 * word-and-mean pairs.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 一节课（JpClass/chapterchildren）：标题、正文、生词
 */
public class NewClassDetailListEntity {
    public Data data;

    public static class Data {
        public String title;
        public String content;
        public List<Word> getword;
    }

    public static class Word {
        public String word;
        public String mean;
    }
}
