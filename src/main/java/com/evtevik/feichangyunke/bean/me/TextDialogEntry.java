/*
 * A Serializable id-and-name pair with full getters and setters. The no-argument constructor
 * leaves both null, and the two-argument one sets both at once.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;

/**
 * 选择对话框中的一项
 */
public class TextDialogEntry implements Serializable {

    private String id;
    private String name;

    public TextDialogEntry() {
    }

    public TextDialogEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
