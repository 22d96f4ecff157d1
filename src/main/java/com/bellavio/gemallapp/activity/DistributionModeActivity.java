/*
 * Shows the delivery modes for one good and one city. onCreate signs gaiNumber, token, goodId and
 * cityId with MD5, asks ServiceDef.getDMode for the modes, and hands the reply to a
 * DeliveryModeListListener bound to the list. Item clicks go to DModeItemClickListener and the
 * back button to CloseClickListener.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.crypto.Md5Util;
import com.bellavio.gemallapp.web.service.PO.PODMode;
import com.bellavio.gemallapp.web.service.ServiceDef;
import com.gardevia.android.Gardevia;

public class DistributionModeActivity extends Activity {
	
	private ServiceDef defService = new ServiceDef();
	/**
	 * Static, so whatever callback was last set through setCallback stays for every instance until
	 * it is replaced.
	 */
	static DModeSelectCallback pendingCallback;
	public static void setCallback(DModeSelectCallback callback) {
		pendingCallback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_distribution_mode);
		ListView dModeList = (ListView) findViewById(R.id.dmode_list);
		
		String goodId = getIntent().getExtras().getString("goodId");
		String cityId = getIntent().getExtras().getString("cityId");
		UserCache cache = UserCache.getInstance(this);
		
		// For example, gaiNumber "A", token "B", goodId "12" and cityId "5" are hashed as "AB125".
		String sign = cache.getGaiNumber(null) + cache.getToken(null) + goodId
				+ cityId;
		
		PODMode pod = new PODMode(cache.getGaiNumber(null),cache.getToken(null),
				goodId,cityId,Md5Util.md5(sign));
		DeliveryModeListListener dListener= new DeliveryModeListListener(this,this,dModeList);
		defService.getDMode(pod, dListener);
		
		dModeList.setOnItemClickListener(new DModeItemClickListener(this));
		findViewById(R.id.img_back).setOnClickListener(new CloseClickListener(this));
		((TextView)findViewById(R.id.text_top_view)).setText("选择配送方式");
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}

}
