/*
 * A generic wrapper with a single public data field; erasure leaves T unknown at runtime.
 */
package com.evtevik.feichangyunke.bean;

/**
 * 通用返回：data为具体数据（Gson解析）
 */
public class ResultEntry<T> {

    public T data;
}
