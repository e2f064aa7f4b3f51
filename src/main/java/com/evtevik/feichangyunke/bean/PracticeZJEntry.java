/*
 * Holds one chapter node; isLastStage is a string flag marking the deepest level.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 常做习题-章的实体
 */
public class PracticeZJEntry {

    public String tcId;
    public String tcName;
    public String isLastStage;
    public List<PracticeZJEntry> list;
    public CommEntry commEntry;
}
