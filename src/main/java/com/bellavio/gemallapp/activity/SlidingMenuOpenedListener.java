/*
 * Sliding menu callback that shows the guide popup on ZhenzhiLifeItem each time the menu finishes
 * opening.
 */
package com.bellavio.gemallapp.activity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu.OnOpenedListener;

class SlidingMenuOpenedListener implements OnOpenedListener {

	final ZhenzhiLifeItem item;
	
	SlidingMenuOpenedListener(ZhenzhiLifeItem item) {
		this.item = item;
	}

	@Override
	public void onOpened() {
		item.showGuidePopup();
	}

}
