/*
 * Shows pages of featured items as image cards, each with a reflected preview beneath it.
 * onCreateView sets up the card view and two image option sets, then requests page 1.
 * ZhenzhiResultListener stores or appends the beans, advances page and calls refreshCards, which
 * builds the adapter once and shows a one-time guide popup. The adapter's load-more and a tap on
 * the empty view call loadPage again, and a card tap opens that item's detail screen.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ZhenzhiLifeItem;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.bean.ZhenZhiMainBean;
import com.bellavio.gemallapp.crypto.ResourceUtil;
import com.bellavio.gemallapp.view.CardView;
import com.bellavio.gemallapp.view.CardView.OnCardClickListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.util.ArrayList;
import java.util.List;

public class ZhenzhiMainFragment extends Fragment implements OnCardClickListener, BitmapProcessor {
	
	/**
	 * The next page to request; ZhenzhiResultListener raises it only after a reply with data, so a
	 * retry asks for the same page again.
	 */
	int page = 1;
	private CardView cardView;
	/**
	 * Null until the first reply with data; the result listener sets it then and appends to it
	 * afterwards.
	 */
	List<ZhenZhiMainBean> mainBeans;
	private ZhenzhiCardAdapter cardAdapter;
	DisplayImageOptions displayOptions, previewOptions;
	private BitmapProcessor processor;
	List<String> titles;
	TextView emptyView;
	
	private Bitmap reflectBitmap (Bitmap bitmap) {
		
		int width = bitmap.getWidth();  
		int height = bitmap.getHeight();
		
		//获取下半部分翻转后的图片
		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);
		// Takes the bottom half, flipped; with integer division a 400×301 image yields rows 150 to
		// 299 as a 400×150 reflection. The input must be at least 2 pixels high.
		Bitmap reflectImage = Bitmap.createBitmap(bitmap, 0, height / 2, width, height / 2, matrix, false);
		if (null != bitmap) {
			bitmap.recycle();
		}
		
		//创建空的画布
		Bitmap bitmapWithReflection = Bitmap.createBitmap(width, height / 2, Bitmap.Config.ARGB_8888);
		// The flipped half is drawn onto this canvas 2 pixels down, leaving a transparent top
		// strip and cutting off its last 2 rows.
		Canvas canvas = new Canvas(bitmapWithReflection);
		
		//画翻转后的图片
		canvas.drawBitmap(reflectImage, 0, 2, null);
		
		//画渐变效果
		Paint paint = new Paint();
		LinearGradient shader = new LinearGradient(0, 0, width, reflectImage.getHeight(),
				0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		// DST_IN keeps the drawn pixels only as far as the gradient's alpha allows, 0x70 at the
		// top-left fading to 0 at the bottom-right.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, 0, width, reflectImage.getHeight(), paint);
		//回收翻转后的图片
		if (null != reflectImage) {
			reflectImage.recycle();
		}
		return bitmapWithReflection;
	}
	
	final void refreshCards () {
		// A result that comes after the screen was recreated finds this fragment detached.
		if (getActivity() == null)
			return;
		// The first successful load builds the adapter and shows the guide; later loads refill the
		// same adapter from the grown titles list.
		if (null == cardAdapter) {
			cardAdapter = new ZhenzhiCardAdapter(this, getActivity());
			cardAdapter.addItems(buildTitles());
			cardView.setSIZE(mainBeans.size());
			cardView.setAdapter(cardAdapter);
			showGuide();
		} else {
			cardView.setSIZE(mainBeans.size());
			cardAdapter.clearItems();
			cardAdapter.addItems(buildTitles());
			cardAdapter.notifyDataSetChanged();
		}
	}
	
	private ServiceUserManager userManager;
	void loadPage (boolean refresh) {
		if (null == userManager) {
			userManager = new ServiceUserManager();
		}
		// The last argument is the page number, and refresh is passed on as the listener's showDlg
		// flag.
		final PO.GetGiftPO po = new PO.GetGiftPO("-1", "1", "5", String.valueOf(page));
		userManager.getGiftList(po, new ZhenzhiResultListener(this, getActivity(), "正在加载...", refresh));
	}
	
	private List<String> buildTitles () {
		if (null == titles) {
			titles = new ArrayList<String>();
		}
		// Appends string indexes from the current size up to mainBeans.size() − 1, so 5 titles and
		// 10 beans add "5" through "9".
		int index = titles.size();
		for (; index < mainBeans.size(); index ++) {
			titles.add(String.valueOf(index));
		}
		return titles;
	}
	
	private void showGuide() {
		SharedPreferences share = getActivity().getSharedPreferences(AppConfig.PREFS_NAME, getActivity().MODE_PRIVATE);
		// The guide shows while the stored flag is true or missing, and the flag is written false
		// as soon as the popup opens.
		boolean show = share.getBoolean("zhenzhi1", true);
		
		if (show) {
			ImageView view = new ImageView(getActivity());
			final Bitmap bitmap = ResourceUtil.decodeRawBitmap(getActivity(), R.drawable.guide1);
			view.setImageBitmap(bitmap);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
			view.setOnClickListener(new ZhenzhiPopupClickListener(this, window, bitmap));

			window.showAtLocation(view, Gravity.CENTER, 0, 0);
			
			SharedPreferences.Editor edit = share.edit();
			edit.putBoolean("zhenzhi1", false);
			edit.commit();
		}
	}
	
	@Override
	public void onCardClick(View view, int position) {
		Intent i = new Intent(getActivity(), ZhenzhiLifeItem.class);
		// Wraps the position the same way the adapter does before picking the bean whose id is
		// passed on.
		i.putExtra("id", mainBeans.get(position % titles.size()).GET_id());
		getActivity().startActivity(i);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zhenzhi_main, container, false);
		cardView = (CardView) view.findViewById(R.id.carder);
		emptyView = (TextView) view.findViewById(R.id.emptyview);
		cardView.setOnCardClickListener(this);
		cardView.setItemSpace(ResourceUtil.dpToPx(getActivity(), 40));
		
		processor = this;
		
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading)
				.showImageForEmptyUri(R.drawable.default_display)
				.showImageOnFail(R.drawable.default_display)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.displayer(new RoundedBitmapDisplayer(20))
				.build();
		
		// Previews skip both caches and run every decoded bitmap through process, which recycles
		// that input and returns a new half-height reflection.
		previewOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.cacheOnDisk(false)
				.considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.preProcessor(processor)
				.displayer(new RoundedBitmapDisplayer(20))
				.build();
		
		view.findViewById(R.id.emptyview).setOnClickListener(new ZhenzhiRefreshClickListener(this));
		// Requested last, once cardView and emptyView are bound, since the result listener uses
		// both.
		loadPage(false);
		return view;
	}

	@Override
	public Bitmap process(Bitmap bitmap) {
		return reflectBitmap(bitmap);
	}

}
