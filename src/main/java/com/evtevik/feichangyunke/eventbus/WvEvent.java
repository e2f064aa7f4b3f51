/*
 * Empty message object; its type alone is what it carries.
 */
package com.evtevik.feichangyunke.eventbus;

public class WvEvent {
    public WvEvent(){

    }
}
