/*
 * Holds the login token and student id; schools reuses this class, so each school supplies ids,
 * name and logoUrl.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class LoginEntry {
    public String token;
    public String studentId;
    public CommEntry commEntry;
    public List<LoginEntry> schools;
    public String ids;
    public String name;
    public String logoUrl;

}
