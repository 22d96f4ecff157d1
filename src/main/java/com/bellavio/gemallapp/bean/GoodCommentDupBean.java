/*
 * Holds one product review in the same Java shape as GoodCommentBean but bound to other JSON keys:
 * content, pubdate, picture, nick and spec, plus an anonymous value. Unlike GoodCommentBean, it
 * reads evaluationPicURLs as a list of strings. It does not implement Serializable.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodCommentDupBean {

    /**
     * Gson skips static fields by default, so this constant never appears in JSON; it is exposed
     * only through the static getter.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a string, so callers compare its text rather than a boolean.
     */
    private String anonymous;
    @SerializedName("content")
    private String commentContent;
    @SerializedName("pubdate")
    private String commentTime;
    @SerializedName("picture")
    private String userHeadUrl;
    @SerializedName("nick")
    private String userName;
    @SerializedName("spec")
    private String attr;
    private String level;
    /**
     * May be null when the key is absent, since no default list is assigned.
     */
    @SerializedName("evaluationPicURLs")
    private List<String> picURLs;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getAnonymous() {
        return anonymous;
    }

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

    public List<String> getPicURLs() {
        return picURLs;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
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

    public void setPicURLs(List<String> picURLs) {
        this.picURLs = picURLs;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
