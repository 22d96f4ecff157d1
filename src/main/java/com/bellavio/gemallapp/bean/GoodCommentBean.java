/*
 * Holds one product review read from JSON. It maps keys such as comContent, comPublishDate,
 * comHeadUrl, comUserName, goodSpec and evaluationPicURLs onto clearer field names, while level
 * uses its own name. The class is Serializable, so it can be passed whole wherever Java
 * serialization is used.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品评价bean
 */
public class GoodCommentBean implements Serializable {
    /**
     * Kept at 1 so that serialized forms of this class stay compatible.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("comContent")
    private String commentContent;
    @SerializedName("comPublishDate")
    private String commentTime;
    @SerializedName("comHeadUrl")
    private String userHeadUrl;
    @SerializedName("comUserName")
    private String userName;
    @SerializedName("goodSpec")
    private String attr;
    private String level;
    /**
     * A single String, so Gson throws a JsonSyntaxException if evaluationPicURLs arrives as a JSON
     * array; GoodCommentDupBean reads the same key as a list.
     */
    @SerializedName("evaluationPicURLs")
    private String picURLs;

    public String getAttr() {
        return attr;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getLevel() {
        return level;
    }

    public String getPicURLs() {
        return picURLs;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPicURLs(String picURLs) {
        this.picURLs = picURLs;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
