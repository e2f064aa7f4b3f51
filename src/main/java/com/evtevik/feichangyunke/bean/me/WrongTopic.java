/*
 * A Serializable tree node: children holds more WrongTopic nodes. Every field has a getter and
 * setter, so the check flag can be toggled per node. Counts are kept as strings.
 */
package com.evtevik.feichangyunke.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * 学科/分类, children 为下级分类
 */
public class WrongTopic implements Serializable {

    private String subjectId;
    private String subjectName;
    private String solveCount;
    private String notSolveCount;
    /**
     * Starts false. Each node keeps its own flag, and setCheck changes only this node, not its
     * children.
     */
    private boolean check;
    private List<WrongTopic> children;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSolveCount() {
        return solveCount;
    }

    public String getNotSolveCount() {
        return notSolveCount;
    }

    public void setSolveCount(String solveCount) {
        this.solveCount = solveCount;
    }

    public void setNotSolveCount(String notSolveCount) {
        this.notSolveCount = notSolveCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, which is null if never set, so callers can change the tree
     * in place.
     */
    public List<WrongTopic> getChildren() {
        return children;
    }

    public void setChildren(List<WrongTopic> children) {
        this.children = children;
    }
}
