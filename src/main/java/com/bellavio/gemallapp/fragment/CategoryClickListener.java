/*
 * Click handler that opens ActivityCategoryList from the host fragment's activity.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.ActivityCategoryList;

class CategoryClickListener implements View.OnClickListener {

	final HomeFragment2 fragment;

	CategoryClickListener(HomeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// getActivity is read at click time, and Android returns null there once the fragment is
		// detached.
		Intent intent = new Intent(fragment.getActivity(),
				ActivityCategoryList.class);
		fragment.getActivity().startActivity(intent);
	}
}
