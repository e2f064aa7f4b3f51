/*
 * Holds one student's profile, family and teacher details as a single flat record with no nested
 * list. Every field is a String, including height, weight and birthday, so numeric or date values
 * arrive as text and must be parsed by whoever uses them.
 */
package com.cx.xxx.zdjy.bean;

public class UserInfoEntry {

    /**
     * Identifies the student; the other fields describe that same person.
     */
    public String studentId;
    public String studentNickname;
    public String studentPhone;
    public String studentHeader;
    public String studentIdentityCard;
    public String studentName;
    public String studentNameEn;
    public String studentXuekewang;
    public String studentSex;
    public String studentBirthday;
    public String studentBirthPlace;
    public String studentNativePlace;
    public String studentEthnic;
    public String studentHealthy;
    public String studentRemediation;
    public String studentHeight;
    public String studentBodyWeight;
    public String studentBloodType;
    public String studentConstellation;
    public String studentHollandCode;
    public String studentTemperamentType;
    public String studentIdPhoto;
    public String soCorporeity;
    public String soCharacter;
    public String soSpeciality;
    public String soHobby;
    public String sfAddress;
    public String sfFatherName;
    public String sfMotherName;
    public String studentPassportCard;
    public String sfAtlas;
    public String teacherName;
    public String teacherPhone;
    /**
     * Status of the response that carried this profile.
     */
    public CommEntry commEntry;
}
