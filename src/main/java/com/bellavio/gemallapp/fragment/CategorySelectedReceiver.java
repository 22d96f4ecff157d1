/*
 * Event receiver, registered under the id handed to super, that hides the home scroll view and
 * passes the selected Category to the goods list for a search.
 */
package com.bellavio.gemallapp.fragment;

import android.view.View;

import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;

class CategorySelectedReceiver extends EventReceiver {
	
	final HomeFragment2 fragment;

	CategorySelectedReceiver(HomeFragment2 fragment, String id) {
		super(id);
		this.fragment = fragment;
	}

	@Override
	public void receive(EventMessage message) {
		// The message data must be a Category; any other type makes this cast throw
		// ClassCastException.
		Category category = (Category) message.getData();
		fragment.scrollView.setVisibility(View.GONE);
		fragment.goodsList.searchByCategory(category);
	}
}
