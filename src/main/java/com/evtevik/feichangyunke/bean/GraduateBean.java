/*
 * A Serializable pair of a message string and a boolean data flag.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 申请毕业
 */
public class GraduateBean implements Serializable {

    public String message;
    public boolean data;
}
