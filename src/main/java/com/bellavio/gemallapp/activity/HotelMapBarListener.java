/*
 * Title-bar click handler for HotelMapActivity; a click on the bar finishes that activity, closing
 * the map.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.view.TitleBarView;

/**  
* @des 宾馆地图事件监听
*/

class HotelMapBarListener implements TitleBarView.BarClickListener {
	final HotelMapActivity activity;
	HotelMapBarListener(HotelMapActivity act){
		activity=act;
	}
	/**
	 * @des 监听返回事件
	 */
	@Override
	public void barClickListener() {
		activity.finish();
	}
}
