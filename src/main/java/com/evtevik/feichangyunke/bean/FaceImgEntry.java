/*
 * Holds one face photo URL and its int position, plus a list and status.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class FaceImgEntry {

    public String photoUrl;
    public int facePosition;
    public List<FaceImgEntry> list;
    public CommEntry commEntry;

}
