/*
 * Serializable holder of a numeric code, a message, two string values and a total.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

public class CommEntry implements Serializable {

    public int code;
    public String msg;
    public String value1;
    public String value2;
    public String total;

}
