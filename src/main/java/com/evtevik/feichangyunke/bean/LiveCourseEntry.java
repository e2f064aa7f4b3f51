/*
 * A Serializable holder of one data string and a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 学生-获取直播地址
 */
public class LiveCourseEntry implements Serializable {

    public String data;
    public CommEntry commEntry;
}
