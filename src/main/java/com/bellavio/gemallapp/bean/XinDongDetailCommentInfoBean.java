/*
 * Holds one child comment mapped from JSON by Gson, where userName fills commentUser and content
 * fills comnentContent. It is Serializable so it can travel inside the Serializable comment beans
 * that list it.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class XinDongDetailCommentInfoBean implements Serializable {

	/**
	 * A fixed serial version keeps stored instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String commentID;
	@SerializedName("userName")
	private String commentUser;
	private String level;
	/**
	 * Starts as an empty string, so the getter returns "" when no setter or JSON key supplies it.
	 */
	@SerializedName("content")
	private String comnentContent = "";
	private String userId;
	public String getCommentID() {
		return commentID;
	}
	public String getCommentUser() {
		return commentUser;
	}
	public String getComnentContent() {
		return comnentContent;
	}
	public String getLevel() {
		return level;
	}
	public String getUserId() {
		return userId;
	}
	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}
	public void setCommentUser(String commentUser) {
		this.commentUser = commentUser;
	}
	public void setComnentContent(String comnentContent) {
		this.comnentContent = comnentContent;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
