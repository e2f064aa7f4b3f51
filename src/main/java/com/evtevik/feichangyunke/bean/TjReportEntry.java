/*
 * A Serializable flat record of a count, two double rates, a string and a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 统计报告
 */
public class TjReportEntry implements Serializable {

    public int count;
    public double rate;
    public double beatRate;
    public String bestAchievement;
    public CommEntry commEntry;
}
