/*
 * A Serializable boolean answer, a msg string and a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 答题结果
 */
public class ZSanswerEntry implements Serializable {

    public boolean answer;
    public String msg;
    public CommEntry commEntry;
}
