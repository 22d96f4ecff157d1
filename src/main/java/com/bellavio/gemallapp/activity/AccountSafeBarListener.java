/*
 * Title-bar click handler for the AccountSafe screen; a click on the bar finishes that activity,
 * closing the screen.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.view.TitleBarView;

/**  
* @des 帐号安全监听事件
*/

class AccountSafeBarListener implements TitleBarView.BarClickListener {
	final AccountSafe activity;
	AccountSafeBarListener(AccountSafe act){
		activity = act;
	}
	/**
	 * @des 监听返回事件
	 */
	@Override
	public void barClickListener() {
		activity.finish();
	}
}
