/*
 * An empty nested DataInfo class inside an outer class that is also empty.
 */
package com.evtevik.feichangyunke.bean;

/**
 * 首页列表实体
 */
public class HomePageListEntity {

    public static class DataInfo {
    }
}
