/*
 * Title-bar click handler for HotelCalendarActivity; a click on the bar finishes the activity,
 * closing the calendar screen.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.view.TitleBarView;

/**  
* @des 日历跳转监听
*/

class HotelCalendarBarListener implements TitleBarView.BarClickListener {
	final HotelCalendarActivity activity;
	HotelCalendarBarListener(HotelCalendarActivity act){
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
