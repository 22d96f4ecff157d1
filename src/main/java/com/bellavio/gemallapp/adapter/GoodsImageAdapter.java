/*
 * Feeds a list of goods images to an AdapterView. Each row is one image view three quarters of the
 * screen wide, with its height following the item's aspect ratio when a height is given. Images
 * load through the shared image loader instance, which shows one placeholder while loading, for
 * empty URIs and on failure, and caches images in memory and on disk. Rows are recycled through an
 * ImageViewHolder stored in the view's tag.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodsImageAdapter extends BaseAdapter
{
	/**
	 * context and goods are package-private and are read directly by GoodsItemClickListener.
	 */
	Context context;
	
	List<ZhenZhiIMGoods> goods;
	
	private DisplayImageOptions options;
	
	private int imageWidth;
	
	private DisplayMetrics metrics;

	public GoodsImageAdapter(Context context, List<ZhenZhiIMGoods> goods, DisplayMetrics metrics)
		{
			super();
			this.context = context;
			this.goods = goods;
			this.metrics = metrics;
			// The division comes first, so the width is rounded down before the multiplication. A
			// 1080-pixel screen gives 270 * 3 = 810, and a 1082-pixel screen also gives 810.
			this.imageWidth = (metrics.widthPixels/4)*3;
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.loading_bg) 		// 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.loading_bg) 		// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.loading_bg)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		}

	@Override
	public int getCount()
	{
		return goods.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return goods.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return 0;
	}

	@Override
	public View getView(int arg0, View convertView, ViewGroup parent)
	{
		ImageViewHolder holder;
		if(convertView == null)
			{
				convertView = LayoutInflater.from(context).inflate(
							R.layout.item_zhizhilife_goods, null);
				holder = new ImageViewHolder(this);
				holder.imageView = (ImageView) convertView.findViewById(R.id.zhenzhi_life_goods_image);
				convertView.setTag(holder);
			}
		else
			{
				holder = (ImageViewHolder) convertView.getTag();
			}
		
		// The cast assumes the inflated layout gives the image view LinearLayout parameters. Any
		// other kind of parameters throws ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
		params.width = imageWidth;
		// A zero height wraps the image, also in a recycled row. With width 810 and an
		// image of 400 by 600, the height is 810 * 600 / 400 = 1215. A nonzero height needs a
		// nonzero width, or the division throws.
		if (goods.get(arg0).GET_height() != 0) {
			params.height = (imageWidth * goods.get(arg0).GET_height()) / goods.get(arg0).GET_width();
		} else {
			params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		holder.imageView.setLayoutParams(params);	
		
		ImageLoader.getInstance().displayImage(goods.get(arg0).GET_image(), holder.imageView, options);
		
		// A new listener is set on every bind, so a recycled row opens the item it now shows, not
		// the item it was first built for.
		convertView.setOnClickListener(new GoodsItemClickListener(this, arg0));
		
		return convertView;
	}

}
