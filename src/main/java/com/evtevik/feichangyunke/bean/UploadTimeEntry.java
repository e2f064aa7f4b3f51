/*
 * Holds an id, end date, platform type and int course type together.
 */
package com.evtevik.feichangyunke.bean;

public class UploadTimeEntry {
    public String id;
    public String endDate;
    public String platformType;
    public int courseType;
}
