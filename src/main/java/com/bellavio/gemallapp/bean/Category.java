package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One goods category of the replies categorySearch/getCategoryList, categorySearch/childCategory
 * and categorySearch/hotCategory (a JSON array). Keys as in ChildCategoryBean: Id, Name, Picture.
 */
public class Category {

	@SerializedName("Id")
	private int id;
	@SerializedName("Name")
	private String name;
	private String explain;
	@SerializedName("Picture")
	private String imageURL;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getExplain() {
		return explain;
	}

	public String getImageURL() {
		return imageURL;
	}
}
