/*
 * A Serializable record of eight count-and-rate pairs. Each count is a string while its rate is a
 * double, so callers parse counts but can compute with rates directly. Absent values default to
 * null and 0.0.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 综合报告
 */
public class ZhReportEntry implements Serializable {

    public String fct_count;
    public double fct_rate;
    public String wkt_count;
    public double wkt_rate;
    public String qest_count;
    public double qest_rate;
    public String exmt_count;
    public double exmt_rate;
    public String ckpt_count;
    public double ckpt_rate;
    public String live_count;
    public double live_rate;
    public String look_count;
    public double look_rate;
    public String zm_count;
    public double zm_rate;
    public CommEntry commEntry;
}
