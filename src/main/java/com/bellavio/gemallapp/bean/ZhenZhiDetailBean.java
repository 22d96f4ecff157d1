package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**真知详情传入值
 * 
 */
public class ZhenZhiDetailBean implements Serializable {

	/**
	 * The child comment list is serialized with this bean, so its element type must stay
	 * Serializable. Change this id only for an incompatible field change.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String quizTitle;
	private String answer;
	private String quizPicture;
	private String quizNick;
	/**
	 * Read from the JSON key rele_time and stored as raw text. It is never parsed here.
	 */
	@SerializedName("rele_time")
	private String publishData;
	/**
	 * likeNum and isLike stay Strings. Any numeric or boolean reading happens in callers, which
	 * must cope with null.
	 */
	private String likeNum;
	private String isLike;
	// 子评论
	@SerializedName("childComment")
	private List<XinDongDetailCommentInfoBean>itemContent;
	
	
	/**
	 * Starts as "0" so a response without the count still gives a parseable number. An explicit
	 * JSON null replaces it.
	 */
	private String childCommentCount = "0";
	
	
	
	/**
	 * @return the answer
	 */
	public String getAnswer() {
		return answer;
	}
	/**
	 * @return the childCommentCount
	 */
	public String getChildCommentCount() {
		return childCommentCount;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return the isLike
	 */
	public String getIsLike() {
		return isLike;
	}
	/**
	 * @return the itemContent
	 */
	public List<XinDongDetailCommentInfoBean> getItemContent() {
		return itemContent;
	}
	/**
	 * @return the likeNum
	 */
	public String getLikeNum() {
		return likeNum;
	}
	/**
	 * @return the publishData
	 */
	public String getPublishData() {
		return publishData;
	}
	/**
	 * @return the quizNick
	 */
	public String getQuizNick() {
		return quizNick;
	}
	/**
	 * @return the quizPicture
	 */
	public String getQuizPicture() {
		return quizPicture;
	}
	/**
	 * @return the quizTitle
	 */
	public String getQuizTitle() {
		return quizTitle;
	}
	
	/**
	 * @param answer the answer to set
	 */
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	/**
	 * @param childCommentCount the childCommentCount to set
	 */
	public void setChildCommentCount(String childCommentCount) {
		this.childCommentCount = childCommentCount;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param isLike the isLike to set
	 */
	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}
	/**
	 * @param itemContent the itemContent to set
	 */
	public void setItemContent(List<XinDongDetailCommentInfoBean> itemContent) {
		this.itemContent = itemContent;
	}
	/**
	 * @param likeNum the likeNum to set
	 */
	public void setLikeNum(String likeNum) {
		this.likeNum = likeNum;
	}
	/**
	 * @param publishData the publishData to set
	 */
	public void setPublishData(String publishData) {
		this.publishData = publishData;
	}
	/**
	 * @param quizNick the quizNick to set
	 */
	public void setQuizNick(String quizNick) {
		this.quizNick = quizNick;
	}
	/**
	 * @param quizPicture the quizPicture to set
	 */
	public void setQuizPicture(String quizPicture) {
		this.quizPicture = quizPicture;
	}
	/**
	 * @param quizTitle the quizTitle to set
	 */
	public void setQuizTitle(String quizTitle) {
		this.quizTitle = quizTitle;
	}
	
	
	
}
