package com.cx.xxx.zdjy.bean;

public class LoginEntry {
    public String token;
    public String studentId;
    public CommEntry commEntry;

}
