/*
 * Shows the img_tx layout, the same one ReSetPassword uses, with no views bound and no behaviour
 * attached.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.R;

/*
 * 重置支付密码
 */
public class ReSetPayPassword extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_tx);
	}
}
