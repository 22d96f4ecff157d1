/*
 * Pager adapter for the goods image banner. Each page is a new ImageView added to the pager and
 * filled asynchronously by Universal Image Loader with the owner's display options. Every created
 * view is also appended to the owner's pageViews list.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

class GoodImagePagerAdapter  extends PagerAdapter{

	private Context context;
	
	final BusinessGoodDetailsMainSec owner;
	/**
	 * One URL per page; the page count is this array's length.
	 */
	private String[] imageUrls;
	
	public GoodImagePagerAdapter(BusinessGoodDetailsMainSec owner, Context context, String[] urls) {  
        super();  
        this.owner = owner;
        this.imageUrls = urls;
        this.context = context;
        // Empties the owner's page list, so it holds only views this adapter creates.
        this.owner.pageViews.clear();
    }  
   
	/**
	 * Removes the page from the pager but leaves it in the owner's pageViews list.
	 */
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) arg2);
	}

	@Override
	public int getCount() {
		return imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup arg0, int arg1) {
		ImageView imageView = new ImageView(context);
		// Caps the height at 260 dp, converted to pixels by the owner's helper.
		imageView.setMaxHeight(BusinessGoodDetailsMainSec.dpToPx(context, 260));
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		arg0.addView(imageView);
		ImageLoader.getInstance().displayImage(imageUrls[arg1], imageView, this.owner.imageOptions);
		this.owner.pageViews.add(imageView);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page object is its ImageView itself, so an identity check matches them.
		return arg0 == arg1;
	}
	
    @Override  
    public int getItemPosition(Object object) {  
        return super.getItemPosition(object);  
    } 

}
