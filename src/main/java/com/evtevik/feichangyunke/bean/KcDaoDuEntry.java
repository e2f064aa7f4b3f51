/*
 * Two-level outline: each StructureList chapter has a time point and a list of Sections, each with
 * its own title, chapter, time point and show flag.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class KcDaoDuEntry {
    public List<StructureList> structureList;

    public static class StructureList {
        public String chapter;
        public String timePoint;
        public List<Sections> sections;

        public static class Sections {
            public String title;
            public String chapter;
            public String timePoint;
            public boolean isShowChapter;
        }
    }

}
