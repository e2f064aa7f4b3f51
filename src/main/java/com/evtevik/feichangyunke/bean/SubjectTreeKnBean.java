/*
 * One knowledge point tied to a catalog id, with name, direction, selection flag and sync time.
 */
package com.evtevik.feichangyunke.bean;

public class SubjectTreeKnBean {
    public long id;
    public String direction;
    public long kpointId;
    public long catalogId;
    public String kpointName;
    public boolean isSelect;
    public String syncTime;
}
