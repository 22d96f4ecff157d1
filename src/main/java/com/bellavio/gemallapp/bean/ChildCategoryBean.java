/*
 * Holds one child category's id, picture path and name as strings. The fields start with capitals,
 * so a field-name-based JSON mapper expects the keys Id, Picture and Name.
 */
package com.bellavio.gemallapp.bean;

public class ChildCategoryBean {

	String Id; // 种类id
	String Picture; // 种类图片路径
	String Name; // 种类名字

	public String GET_Id() {
		return Id;
	}

	public String GET_Name() {
		return Name;
	}

	public String GET_Picture() {
		return Picture;
	}

	public void SET_Id(String id) {
		Id = id;
	}

	public void SET_Name(String name) {
		Name = name;
	}

	public void SET_Picture(String picture) {
		Picture = picture;
	}

}
