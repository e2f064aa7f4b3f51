/*
 * Three public fields with no defaults, so each stays null until set.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

/**
 * 错题本-列表请求参数（Gson转成JSON，空字段不发送）
 */
public class WrongUpEntry {

    public String solve;
    public List<String> kpoints;
    public List<String> catalogs;
}
