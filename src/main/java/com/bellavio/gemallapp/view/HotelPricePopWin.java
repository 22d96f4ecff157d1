/*
 * Full-screen popup that shows the price_star_level layout over a translucent dark background with
 * its own show animation. It closes when touched outside.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bellavio.gemallapp.R;

public class HotelPricePopWin extends PopupWindow {

	private Context mContext;
	private View view;

	public HotelPricePopWin(Context mContext, View.OnClickListener listener) {

		this.view = LayoutInflater.from(mContext).inflate(
				R.layout.price_star_level, null);
		// 设置 Outside 可点击
		this.setOutsideTouchable(true);
		// 设置view
		this.setContentView(view);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Being focusable lets the popup take key events, so the back key dismisses it.
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体显示时的动画
		this.setAnimationStyle(R.style.price_star_level_anim);
	}

}
