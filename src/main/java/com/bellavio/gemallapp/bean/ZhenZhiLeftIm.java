/*
 * Wraps a single image string, with GET_image and SET_image as its only accessors.
 */
package com.bellavio.gemallapp.bean;

public class ZhenZhiLeftIm {
	private String image;

    public String GET_image()
    {
        return image;
    }

    public void SET_image(String image)
    {
        this.image = image;
    }

}
