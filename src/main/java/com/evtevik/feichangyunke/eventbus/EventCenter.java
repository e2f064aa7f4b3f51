/*
 * An immutable pairing of an int code with a payload of any type; both are fixed at construction
 * and only read afterwards.
 */
package com.evtevik.feichangyunke.eventbus;

/**
 * App-wide EventBus message: a code (102 token expired, 103, 105 ...) and its data.
 */
public class EventCenter<T> {

    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
