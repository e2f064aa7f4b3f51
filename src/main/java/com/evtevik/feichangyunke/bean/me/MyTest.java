/*
 * A Serializable record of strings in which subjectInfo and list both hold instances of this same
 * type, so nested rows share the full field set. Scores are kept as text.
 */
package com.evtevik.feichangyunke.bean.me;

import com.evtevik.feichangyunke.bean.CommEntry;

import java.io.Serializable;
import java.util.List;

/**
 * 历史成绩
 */
public class MyTest implements Serializable {

    public String examId;
    public String examName;
    public String examOrigin;
    public String examTime;
    public String gradeName;
    public String stage;
    public String sumScore;
    public String sacScore;
    public String subjectId;
    public String subjectName;
    public List<MyTest> subjectInfo;
    public List<MyTest> list;
    public CommEntry commEntry;
}
