package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The child comment list is serialized along with this bean, so XinDongDetailCommentInfoBean must
 * stay Serializable or serialization fails at run time.
 */
public class XinDongDetailCommentBean implements Serializable {

	/**
	 * Change this only for an incompatible change to the fields, since older serialized copies
	 * then no longer read back.
	 */
	private static final long serialVersionUID = 1L;
	@SerializedName("headPicture")
	private String itemUrl;
	@SerializedName("content")
	private String itemComment;
	@SerializedName("comDate")
	private String itemDate;
	@SerializedName("id")
	private String itemId;
	@SerializedName("userName")
	private String itemNickName;
	/**
	 * This has no annotation, so Gson matches the JSON key userId by field name alone.
	 */
	private String userId;
	/**
	 * Filled from childComment. It is null, not an empty list, when the key is absent.
	 */
	@SerializedName("childComment")
	private List<XinDongDetailCommentInfoBean> itemContent;
	/**
	 * isLike and childCommentCount stay Strings as received. Callers must parse them and handle
	 * null.
	 */
	private String isLike;
	private String childCommentCount;
	/**
	 * @return the childCommentCount
	 */
	public String getChildCommentCount() {
		return childCommentCount;
	}
	/**
	 * @return the isLike
	 */
	public String getIsLike() {
		return isLike;
	}
	/**
	 * @return the itemComment
	 */
	public String getItemComment() {
		return itemComment;
	}
	/**
	 * @return the itemContent
	 */
	public List<XinDongDetailCommentInfoBean> getItemContent() {
		return itemContent;
	}
	/**
	 * @return the itemDate
	 */
	public String getItemDate() {
		return itemDate;
	}
	/**
	 * @return the itemId
	 */
	public String getItemId() {
		return itemId;
	}
	/**
	 * @return the itemNickName
	 */
	public String getItemNickName() {
		return itemNickName;
	}
	/**
	 * @return the itemUrl
	 */
	public String getItemUrl() {
		return itemUrl;
	}
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param childCommentCount the childCommentCount to set
	 */
	public void setChildCommentCount(String childCommentCount) {
		this.childCommentCount = childCommentCount;
	}
	/**
	 * @param isLike the isLike to set
	 */
	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}
	/**
	 * @param itemComment the itemComment to set
	 */
	public void setItemComment(String itemComment) {
		this.itemComment = itemComment;
	}
	/**
	 * @param itemContent the itemContent to set
	 */
	public void setItemContent(List<XinDongDetailCommentInfoBean> itemContent) {
		this.itemContent = itemContent;
	}
	/**
	 * @param itemDate the itemDate to set
	 */
	public void setItemDate(String itemDate) {
		this.itemDate = itemDate;
	}
	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	/**
	 * @param itemNickName the itemNickName to set
	 */
	public void setItemNickName(String itemNickName) {
		this.itemNickName = itemNickName;
	}
	/**
	 * @param itemUrl the itemUrl to set
	 */
	public void setItemUrl(String itemUrl) {
		this.itemUrl = itemUrl;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
	
}
