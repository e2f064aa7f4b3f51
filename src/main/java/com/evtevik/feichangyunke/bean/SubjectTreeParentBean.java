/*
 * Wraps the root list of SubjectTreeBean nodes as one object.
 */
package com.evtevik.feichangyunke.bean;

import java.util.List;

public class SubjectTreeParentBean {
    public List<SubjectTreeBean> subjectTextbookChapterTree;
}
