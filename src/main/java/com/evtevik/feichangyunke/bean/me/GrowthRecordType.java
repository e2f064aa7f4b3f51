/*
 * The name, type and check flag are set in the constructor. Only check can change afterwards,
 * through setCheck, and type has no getter.
 */
package com.evtevik.feichangyunke.bean.me;

/**
 * 选择列表的一项（星座、学历、职业等）：名称、类型、是否选中
 */
public class GrowthRecordType {

    private String name;
    private int type;
    private boolean check;

    public GrowthRecordType(String name, int type, boolean check) {
        this.name = name;
        this.type = type;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
