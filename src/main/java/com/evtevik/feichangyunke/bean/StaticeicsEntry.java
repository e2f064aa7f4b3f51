/*
 * Holds comment, flower, share and thumbs-up counts as strings, plus a CommEntry.
 */
package com.evtevik.feichangyunke.bean;

public class StaticeicsEntry {

    public String commentNum;
    public String sendingFlowersNum;
    public String shareNum;
    public CommEntry commEntry;
    public String thumbsUpNum;
}
