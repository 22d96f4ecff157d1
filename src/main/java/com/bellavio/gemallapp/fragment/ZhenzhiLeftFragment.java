/*
 * Displays one remote image chosen by the caller. A back button finishes the host activity. When
 * the image has finished loading, a full-screen guide popup is shown once, and then the registered
 * ZhenZhiImageListener is notified. setIm relies on onCreateView having already set im and OPS. A
 * listener must be set before a load completes, because the completion callback calls it.
 */
package com.bellavio.gemallapp.fragment;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.crypto.ResourceUtil;
import com.bellavio.gemallapp.data.util.Code;
import com.bellavio.gemallapp.listener.ZhenZhiImageListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;


public class ZhenzhiLeftFragment extends Fragment {
	private ImageView im;
	private DisplayImageOptions OPS;
	private ZhenZhiImageListener listener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.zhenzhileftfragment, container, false);
		im = (ImageView) view.findViewById(R.id.zhenzhileftfragment_iv);
		view.findViewById(R.id.zhenzhileftfragment_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActivity().finish();
					}
				});
		// The same placeholder drawable is shown while loading, for an empty URI and on failure.
		// Images are cached on disk, and RGB_565 stores each pixel in 2 bytes instead of
		// ARGB_8888's 4.
		OPS = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.none)
				.showImageForEmptyUri(R.drawable.none)
				.showImageOnFail(R.drawable.none)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
				.build();
		return view;
	}

	public void setListener(ZhenZhiImageListener listener) {
		this.listener = listener;
	}

	public void setIm(String string) {
		ImageLoader.getInstance().displayImage(string, im, OPS, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);	
				// The guide popup is offered before the listener hears of the completed load.
				showone();
				listener.LoadingComplete();
			}
		
		});
	}
	
	private void showone(){
		// If the fragment is no longer attached, it returns early; no popup is shown and the
		// one-time flag stays unset for a later load.
		if(getActivity()==null){
			return;
		}
		final SharedPreferences preferences = getActivity().getSharedPreferences(Code.zhenzhiPre, getActivity().MODE_PRIVATE); 
		// Defaults to true, so a missing "zhenzhi2" entry counts as the first time.
		boolean isFirst=preferences.getBoolean("zhenzhi2", true);
		if(isFirst){
			ImageView im=new ImageView(getActivity());
			final PopupWindow mPopupWindow;
			final Bitmap bitmap = ResourceUtil.decodeRawBitmap(getActivity(), R.drawable.guide2);
			im.setImageBitmap(bitmap);
			im.setScaleType(ImageView.ScaleType.FIT_XY);
			 // Both sizes fill the parent, and the final true makes the popup focusable, so it
			 // covers the screen and takes touches until dismissed.
			 mPopupWindow=new PopupWindow(im, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT ,true);
			 im.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
					// The bitmap is recycled only after the popup is dismissed, once it is no
					// longer being drawn.
					bitmap.recycle();
				}
			});
			mPopupWindow.showAtLocation(im, Gravity.CENTER, 0, 0);	
			  SharedPreferences.Editor editor=preferences.edit();  
		      // The flag is written as soon as the guide is shown, so the guide will not appear
		      // again even if it is never tapped.
		      editor.putBoolean("zhenzhi2", false).commit();  
		}
	}
}
