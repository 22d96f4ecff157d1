/*
 * Gson-filled goods entry of a topic; subjectImg is an array of image strings and is null when the
 * key is missing.
 */
package com.bellavio.gemallapp.bean;

/**
 * One goods of a topic, SubjectItem.list (topic/getTopicId). subjectId is the goods id.
 */
public class SubjectItemC {

	private String subjectId;
	private String title;
	private String titleImg;
	private String[] subjectImg;
	private String price;
	private String profile;

	public String getSubjectId() {
		return subjectId;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleImg() {
		return titleImg;
	}

	public String[] getSubjectImg() {
		return subjectImg;
	}

	public String getPrice() {
		return price;
	}

	public String getProfile() {
		return profile;
	}

	/**
	 * These setters replace the title, title image and image array on an entry that already
	 * exists.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleImg(String titleImg) {
		this.titleImg = titleImg;
	}

	public void setSubjectImg(String[] subjectImg) {
		this.subjectImg = subjectImg;
	}
}
