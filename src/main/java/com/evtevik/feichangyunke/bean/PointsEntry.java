/*
 * A Serializable int id paired with a name string.
 */
package com.evtevik.feichangyunke.bean;

import java.io.Serializable;

/**
 * 知识点
 */
public class PointsEntry implements Serializable {

    public int kpointId;
    public String kpointName;
}
