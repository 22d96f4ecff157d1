package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One topic of topic/getTopic (a JSON array). Keys as in ZhenZhiMainBean: id, title, main_img,
 * min_title.
 */
public class SelectedTopics {

	private String id;
	private String title;
	private String main_img;
	@SerializedName("min_title")
	private String minTitle;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMain_img() {
		return main_img;
	}

	public String getMinTitle() {
		return minTitle;
	}
}
