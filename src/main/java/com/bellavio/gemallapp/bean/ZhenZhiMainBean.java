/*
 * One entry of the 臻至 home page: id, title, min_title and main image, all strings, stored and
 * returned unchanged by the accessors.
 */
package com.bellavio.gemallapp.bean;

/**
 * 臻至首页实体
 *
 */
public class ZhenZhiMainBean {
	
	private String min_title;
	private String title;
	private String main_img;
	private String id;
    
    public String GET_min_title()
    {
        return min_title;
    }

    public String GET_title()
    {
        return title;
    }

    public String GET_main_img()
    {
        return main_img;
    }

    public String GET_id()
    {
        return id;
    }

    public void SET_min_title(String min_title)
    {
        this.min_title = min_title;
    }

    public void SET_title(String title)
    {
        this.title = title;
    }

    public void SET_main_img(String main_img)
    {
        this.main_img = main_img;
    }

    public void SET_id(String id)
    {
        this.id = id;
    }
}
