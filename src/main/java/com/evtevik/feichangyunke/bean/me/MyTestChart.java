/*
 * A Serializable date-and-sumScore pair of plain strings with getters and setters, so callers
 * parse the score before any arithmetic.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;

public class MyTestChart implements Serializable {

    private String date;
    private String sumScore;

    public String getDate() {
        return date;
    }

    public String getSumScore() {
        return sumScore;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSumScore(String sumScore) {
        this.sumScore = sumScore;
    }
}
