/*
 * Flat holder of a student's profile: identity, contact, body, family, character, hobby and
 * teacher fields, all strings apart from the nested CommEntry.
 */
package com.evtevik.feichangyunke.bean;

public class UserInfoEntry {
    public String studentId;
    public String studentNativePlace;
    public String studentName;
    public String studentIdentityCard;
    public String studentPhone;
    public String studentBodyWeight;
    public String studentNickname;
    public String studentBirthPlace;
    public String studentBloodType;
    public String studentTemperamentType;
    public String sfFatherName;
    public String teacherPhone;
    public String initPassword;
    public String studentPassportCard;
    public String studentIdPhoto;
    public String studentRemediation;
    public String studentNo;
    public String studentNameEn;
    public String studentBirthday;
    public String sfMotherName;
    public String studentEthnic;
    public String studentSex;
    public String soHobby;
    public String soSpeciality;
    public String teacherName;
    public String sfAddress;
    public String studentHeader;
    public String studentXuekewang;
    public String studentHeight;
    public String sfAtlas;
    public CommEntry commEntry;
    public String studentHollandCode;
    public String studentHealthy;
    public String soCharacter;
    public String soCorporeity;
    /**
     * The only field whose name starts with a capital letter, so any code that reads it by name,
     * including through reflection, must use this exact spelling.
     */
    public String Favoritesubject;
    public String studentConstellation;
}
