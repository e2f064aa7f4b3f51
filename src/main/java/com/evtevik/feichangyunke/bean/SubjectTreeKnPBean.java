/*
 * Wraps the list of SubjectTreeKnBean knowledge points as one object.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class SubjectTreeKnPBean {
    public List<SubjectTreeKnBean> knowledgePoints;
}
