/*
 * Holds the update-check result: whether to show a prompt, its text, the download URL, the version
 * and an int type.
 */
package com.evtevik.feichangyunke.bean;

/**
 * 判断app更新实体
 */
public class VersionEntry {
    public boolean is_show;
    public String content;
    public String url;
    public String version;
    public int type;
    public CommEntry commEntry;
}
