/*
 * One goods tile with an id, an image string, intro text, and width and height held as ints.
 */
package com.bellavio.gemallapp.bean;

public class ZhenZhiIMGoods {
	private String id;
	/**
	 * width and height are 0 until set, so any height / width ratio computed from them must handle
	 * a width of 0.
	 */
	private int width;
	private int height;
	private String image;
	private String goodsIntro;
    public String GET_goodsIntro()
    {
        return goodsIntro;
    }
    public int GET_height()
    {
        return height;
    }
    public String GET_id()
    {
        return id;
    }
    public String GET_image()
    {
        return image;
    }
    public int GET_width()
    {
        return width;
    }
    public void SET_goodsIntro(String goodsIntro)
    {
        this.goodsIntro = goodsIntro;
    }
    public void SET_height(int height)
    {
        this.height = height;
    }
    public void SET_id(String id)
    {
        this.id = id;
    }
    public void SET_image(String image)
    {
        this.image = image;
    }
    public void SET_width(int width)
    {
        this.width = width;
    }



}
