/*
 * Feeds card views to the main fragment's CardView. getCount reports Integer.MAX_VALUE, so each
 * position is wrapped onto the fragment's bean list. Views are reused through a holder kept in the
 * tag, and reaching the end asks the fragment for the next page.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.CardAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ZhenzhiCardAdapter extends CardAdapter<String> {
	
	final ZhenzhiMainFragment owner;
	
	public ZhenzhiCardAdapter (ZhenzhiMainFragment fragment, Context context) {
		super(context);
		this.owner = fragment;
	}

	@Override
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		BannerHolder holder = null; 
		if (null == convertView) {
			System.out.println("convertView == null");
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.banner_view_item, parent, false);
			holder = new BannerHolder(owner);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.badge = (ImageView) convertView.findViewById(R.id.badge);
			convertView.setTag(holder);
		} else {
			holder = (BannerHolder) convertView.getTag();
		}
		
		// titles grows in step with mainBeans, so with 5 items position 12 maps to index 2; an
		// empty titles list would divide by zero.
		final int index = position % owner.titles.size();
		
		ImageLoader.getInstance().displayImage(
				owner.mainBeans.get(index).GET_main_img(), 
				holder.icon, owner.displayOptions);
		
		// The same image again, this time uncached and passed through the fragment's reflection
		// processor.
		ImageLoader.getInstance().displayImage(
				owner.mainBeans.get(index).GET_main_img(), 
				holder.badge, owner.previewOptions);
		
		return convertView;
	}

	@Override
	protected void onLoadMore() {
		owner.loadPage(false);
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}
	
}
