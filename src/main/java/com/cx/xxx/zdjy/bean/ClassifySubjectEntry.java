package com.cx.xxx.zdjy.bean;

import java.util.List;

public class ClassifySubjectEntry {

    public String tcId;
    public String tcName;
    public String tiId;
    public String tiName;
    public List<ClassifySubjectEntry> list;
    public CommEntry commEntry;

    public boolean isSelected = false;//是否被选中
}
