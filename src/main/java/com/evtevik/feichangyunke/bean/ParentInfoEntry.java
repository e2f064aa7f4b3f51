/*
 * Holds father and mother details as one flat record, all as strings, with no list.
 */
package com.evtevik.feichangyunke.bean;

public class ParentInfoEntry {

    public String sfFatherName;
    public String sfFatherNameEn;
    public String sfFatherPhone;
    public String sfFatherCompany;
    public String sfFatherPostion;
    public String sfFatherEdu;
    public String sfFatherCareer;
    public String sfMotherName;
    public String sfMotherNameEn;
    public String sfMotherPhone;
    public String sfMotherCompany;
    public String sfMotherPostion;
    public String sfMotherEdu;
    public String sfMotherCareer;
    public CommEntry commEntry;
}
