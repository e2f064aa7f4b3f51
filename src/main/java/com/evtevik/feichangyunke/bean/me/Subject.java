/*
 * A Serializable pair of strings with setters only, so its values can be written but not read back
 * through its methods.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;

public class Subject implements Serializable {

    private String subjectId;
    private String subjectName;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
