/*
 * Plain message object that holds one int index, set by its constructor.
 */
package com.evtevik.feichangyunke.eventbus;

public class MainSelectEvent {

    public int index;

    public MainSelectEvent(int index){
        this.index = index;
    }
}
