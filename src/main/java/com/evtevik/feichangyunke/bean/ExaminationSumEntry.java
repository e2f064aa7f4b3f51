/*
 * A getter-only pair. sumScore is a boxed Double, so it is null when unset, and unboxing it then
 * throws.
 */
package com.evtevik.feichangyunke.bean;

/**
 * 考试总分统计（图表的一项）
 */
public class ExaminationSumEntry {

    private Double sumScore;
    private String updateTime;

    public Double getSumScore() {
        return sumScore;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
