package com.bellavio.gemallapp.bean;

/**
 * A picked photo shown by SelectImageView: its name and file path (not a reply).
 */
public class PhotoUpImageItem {

	private String imageName;
	private String imagePath;

	public String getImageName() {
		return imageName;
	}

	public String getImagePath() {
		return imagePath;
	}
}
