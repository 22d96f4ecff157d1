package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;

/**
 * 按当前页刷新对应页面
 * 
 */
class HomeFragmentEventListener extends EventReceiver {

	final HomeFragment fragment;

	HomeFragmentEventListener(HomeFragment fragment, String name) {
		super(name);
		this.fragment = fragment;
	}

	@Override
	public void receive(EventMessage event) {
		// Only the visible page reacts: index 1 reruns the search page's refreshContent, index 2 refreshes
		// the cart.
		switch (fragment.viewPager.getCurrentItem()) {
		case 1:
			fragment.searchPage.refreshContent();
			break;
		case 2:
			fragment.cartPage.refreshGoodsIfShown();
			break;
		default:
			break;
		}
	}

}
