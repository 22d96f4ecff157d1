/*
 * Shows a goods detail's HTML content as styled text in a padded TextView built in code.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 商品详情 商品页：显示商品的详情内容(content)
 */
public class CategoryFragment extends Fragment {

	private String content;

	/**
	 * The no-argument constructor leaves content null, which shows as empty text.
	 */
	public CategoryFragment() {
	}

	public CategoryFragment(String content) {
		this.content = content;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int padding = BusinessServiceFragment.dip2px(getActivity(), 10);
		TextView textView = new TextView(getActivity());
		// Padding goes on the left, top and right only, using the value
		// BusinessServiceFragment.dip2px returns for 10.
		textView.setPadding(padding, padding, padding, 0);
		textView.setText(content == null ? "" : Html.fromHtml(content));
		return textView;
	}
}
