/*
 * One downloadable file: id, name, remote URL, local path and a downloaded flag.
 */
package com.evtevik.feichangyunke.bean;

public  class FileEntry {
    public int id;
    public String fileName;
    public String fileUrl;
    public String nativePath;
    public boolean isDownload;
}
