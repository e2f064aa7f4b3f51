/*
 * Carries a response's status code, message and two spare string values.
 */
package com.cx.xxx.zdjy.bean;

import java.io.Serializable;

public class CommEntry implements Serializable {

    public int code;
    public String value1;
    public String value2;
    public String msg;
}
