/*
 * Holds app-wide int request codes as constants, and shared strings (token, ids, log tag, privacy
 * key, failure text, pay id) as non-final statics that any code may reassign.
 */
package com.evtevik.feichangyunke;

public class Configs {


    public static final int CAMER_REQUEST_CODE = 2;
    public static final int WRITE_EXTERNAL_STORAGE = 1;
    public static final int CHOICE_ADDRESS_CODE = 21;
    public static final int SCAN_REQUEST_CODE = 0xc0de;
    public static String TOKEN = "";
    public static String IDS = "";
    public static String LOGTAG = "gavin";
    public static String KET_AGREE_PRIVACY = "KET_AGREE_PRIVACY";
    public static String COMMENT_FAIL="操作失败";
    public static String WX_PAY_ID="wx88888888";
}
