/*
 * Adapter over the detail screen's switchImages URL array, showing one image per item. Views are
 * recycled through a GoodsImageHolder kept in the view tag, and each call loads the URL for its
 * position with the screen's imageOptions.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bellavio.gemallapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GoodsImageAdapter extends BaseAdapter {
	
	private Context context;
	final ZhenZhiLifeGoodsDetails details;

	public GoodsImageAdapter(ZhenZhiLifeGoodsDetails details, Context context) {
		this.details = details;
		this.context = context;
	}

	@Override
	public int getCount() {
		return details.switchImages.length;
	}

	@Override
	public Object getItem(int position) {
		// The item returned is its position, not the URL.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsImageHolder holder;
		// A new view is inflated and tagged only when no recycled view is offered; otherwise the
		// holder is read back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_image, null);
			holder = new GoodsImageHolder(details);
			holder.imageView = (ImageView) convertView.findViewById(R.id.goods_imageview);
			convertView.setTag(holder);
			
		} else {
			holder = (GoodsImageHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(details.switchImages[position], holder.imageView, details.imageOptions);
		return convertView;
	}

}
