/*
 * Keeps the single image view of one recycled GoodsImageAdapter row.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;

public class ImageViewHolder
{
	final GoodsImageAdapter adapter;
	
	ImageView imageView;
	
  public ImageViewHolder(GoodsImageAdapter adapter) {
  	this.adapter = adapter;
  }
	
}
