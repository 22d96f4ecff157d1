/*
 * Fills a list with one product image per row, sized to three quarters of the screen width, with a
 * height taken from the item's stored width and height. Images load through Universal Image Loader
 * with one placeholder icon. Tapping any row except the first opens ZhenZhiLifeGoodsDetails for
 * that item.
 */
package com.bellavio.gemallapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ZhenZhiLifeGoodsDetails;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ZhenZhiGoodsAdapter extends BaseAdapter {

	Context mContext;
	List<ZhenZhiIMGoods> bean_list;
	private int w;
	private DisplayMetrics mDisplayMetrics;
	private DisplayImageOptions OPS;

	public ZhenZhiGoodsAdapter(Context con, List<ZhenZhiIMGoods> list,
			DisplayMetrics dm) {
		mContext = con;
		bean_list = list;
		mDisplayMetrics = dm;
		// The division comes first, so a 1080-pixel or 1081-pixel screen both give 270 * 3 = 810.
		w = (mDisplayMetrics.widthPixels / 4) * 3;
		// The same icon appears while loading, for an empty URI and on failure; RGB_565 stores two
		// bytes per pixel and drops transparency.
		OPS = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_small_icon)
				.showImageForEmptyUri(R.drawable.default_small_icon)
				.showImageOnFail(R.drawable.default_small_icon)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return bean_list.size();
	}

	@Override
	public Object getItem(int position) {
		return bean_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View view, ViewGroup p) {
		ViewHolder mViewHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.zhenzhi_r_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.Image = (ImageView) view
					.findViewById(R.id.zhenzhi_r_item_iv);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();

		}
		// The image's parent in zhenzhi_r_item must be a LinearLayout for this cast to succeed.
		LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) mViewHolder.Image.getLayoutParams();
		laParams.width = w;
		// 按图片原始宽高比计算高度
		if (bean_list.get(position).GET_height() != 0) {
			// Example: with w 810 and a 600x400 image, the height is 810 * 400 / 600 = 540. A
			// non-zero height needs a non-zero width.
			int h = (w * bean_list.get(position).GET_height())
					/ bean_list.get(position).GET_width();
			laParams.height = h;
		} else {
			laParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		mViewHolder.Image.setLayoutParams(laParams);
		ImageLoader.getInstance().displayImage(
				bean_list.get(position).GET_image(), mViewHolder.Image, OPS);

		// The listener is set again on every bind, so a recycled row opens the item now at its
		// position.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The first row does nothing when tapped.
				if (position != 0) {
					Intent in = new Intent(mContext,
							ZhenZhiLifeGoodsDetails.class);
					in.putExtra("goodsIntro", bean_list.get(position)
							.GET_goodsIntro());
					in.putExtra("id", bean_list.get(position).GET_id());
					mContext.startActivity(in);
				}
			}
		});
		return view;
	}

	public class ViewHolder {
		ImageView Image;
	}

}
