/*
 * A Serializable int id, a subject name and two int counts.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;

public class WrongMe implements Serializable {

    public int xopCid;
    public String subjectName;
    public int solveCount;
    public int unsolveCount;
}
