/*
 * Two getter-only strings with no setters or constructor, null until filled reflectively.
 */
package com.evtevik.feichangyunke.bean;

/**
 * 试卷错题：题目图片和答案图片
 */
public class PrimaryPaperDetailEntry {

    private String imageUrls;
    private String answerImg;

    public String getImageUrls() {
        return imageUrls;
    }

    public String getAnswerImg() {
        return answerImg;
    }
}
