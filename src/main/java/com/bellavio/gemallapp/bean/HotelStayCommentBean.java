/*
 * Holds one hotel review: avatar, time, score, anonymity flag, room name, comment type,
 * gai_number, text, id and a list of picture strings. Fields are set and read through plain
 * accessors with no parsing, so the flag and score stay text.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

/** 
 * @Description ：酒店评论实体类
 */

public class HotelStayCommentBean {
	private String head_portrait;  //用户头像
	/**
	 * Kept as a String, so ordering reviews by time needs parsing or a format that sorts as text.
	 */
	private String comment_time;
	private String score;  //分数
	/**
	 * A String, not a boolean, so a caller must compare it against the exact text the data uses.
	 */
	private String isAnonymity;  //是否匿名
	private String room_name;
	/**
	 * Stored and returned as given; no set of values is defined here.
	 */
	private String commentType;
	private String gai_number;
	private String comment;
	private String id;
	/**
	 * The getter and setter share this list reference, so changes to the list made elsewhere show
	 * here; it may also be null.
	 */
	private List<String> comment_picture;
	
	public String getComment() {
		return comment;
	}
	public String getCommentType() {
		return commentType;
	}
	public List<String> getComment_picture() {
		return comment_picture;
	}
	public String getComment_time() {
		return comment_time;
	}
	public String getGai_number() {
		return gai_number;
	}
	public String getHead_portrait() {
		return head_portrait;
	}
	public String getId() {
		return id;
	}
	public String getIsAnonymity() {
		return isAnonymity;
	}
	public String getRoom_name() {
		return room_name;
	}
	public String getScore() {
		return score;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}
	public void setComment_picture(List<String> comment_picture) {
		this.comment_picture = comment_picture;
	}
	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
	public void setGai_number(String gai_number) {
		this.gai_number = gai_number;
	}
	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsAnonymity(String isAnonymity) {
		this.isAnonymity = isAnonymity;
	}
	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}
	public void setScore(String score) {
		this.score = score;
	}
	

	
}
