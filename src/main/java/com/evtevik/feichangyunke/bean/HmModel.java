/*
 * Carries only an int view type, with no other state.
 */
package com.evtevik.feichangyunke.bean;

public class HmModel {

    public int viewType;

}
