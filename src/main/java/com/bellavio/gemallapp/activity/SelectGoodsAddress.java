/*
 * Lets the user pick a delivery address and return it to the caller. Each load goes through
 * SelectGoodsAddressResult, which hands the list to showAddresses. The confirm button returns the
 * selected AddressListBean with ADDRESS_RESULT_CODE, or result code 102 with listSize 0 when
 * addressList is still null. The add button opens GetGoodsAddress.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.AddressAdapter;
import com.bellavio.gemallapp.bean.AddressListBean;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.addressIndexPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gardevia.android.Gardevia;

import java.util.ArrayList;

/*
 * 收货地址主页面
 */
public class SelectGoodsAddress extends Activity {
	
	PullToRefreshListView addressListView; // 存储收货地址的ListView列表
	private TextView titleText;
	/*
	 * 收货地址列表
	 */
	ArrayList<AddressListBean> addressList ;
	AddressAdapter addressAdapter;
	private String selectId ;
	/**
	 * Builds a new ServiceUserManager for each load from the cached GW number and token.
	 */
	private void loadAddresses() {
		UserCache userCache = UserCache.getInstance(this);
		String gaiNumber = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		ServiceUserManager userService = new ServiceUserManager();
		addressIndexPO po = new addressIndexPO(gaiNumber,token);
		userService.getaddressIndex(po,new SelectGoodsAddressResult(this,this));
	}
	final void showAddresses(ArrayList<AddressListBean> addresses){
		// The adapter is created only once, so only the select_id from that first creation is
		// passed to it; later loads replace its data and refresh the list.
		if(addressAdapter == null){
			addressAdapter = new  AddressAdapter(SelectGoodsAddress.this, addresses,selectId); 
			addressListView.setAdapter(addressAdapter);
		} else {
			addressAdapter.setAddresses(addresses);
			addressAdapter.notifyDataSetChanged();
			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_main_layout);
		addressListView = (PullToRefreshListView) findViewById(R.id.goods_address_list);
		titleText = (TextView) findViewById(R.id.title_text_id);
		titleText.setText("选择收货地址");
		// Requires extras; without them getExtras() returns null and this line throws.
		selectId = getIntent().getExtras().getString("select_id");
	    View header_back = findViewById(R.id.header_close);
	    header_back.setOnClickListener(new SelectGoodsAddressClick(this));
	}
	
	@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	// Back with no list loaded yet returns 102 and listSize 0, the same as confirm with a
	    	// null list; with a list loaded, back sets no result here.
	    	if (keyCode == KeyEvent.KEYCODE_BACK && addressList == null) {
	    		Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putInt("listSize",0);
				intent.putExtras(bundle);
				setResult(102, intent);
			}
	    	return super.onKeyDown(keyCode, event);
	    }
	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
		// Reloads on every resume, so an address added in GetGoodsAddress appears when the user
		// returns.
		loadAddresses();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	public void selectgoodsaddress(View view){
		if(view.getId() == R.id.header_confirm){
			if (addressList != null) {
				// -1 means no row is selected.
				int selectIndex = addressAdapter.getSelectedIndex();
				// The add row (index size) and an empty list select no address. No result is set then,
				// so the caller gets whatever was set before, or RESULT_CANCELED if nothing was.
				if(selectIndex != -1 && selectIndex < addressList.size()){
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putSerializable("addressbean", addressList.get(selectIndex));
					intent.putExtras(bundle);
					setResult(AppConfig.ADDRESS_RESULT_CODE, intent);
				}
			} else {
				// Same result as pressing back before any list has loaded.
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putInt("listSize",0);
				intent.putExtras(bundle);
				setResult(102, intent);
			}
			finish();
		}else if (view.getId() == R.id.newadd_address_btn) {
			Intent intent = new Intent(SelectGoodsAddress.this,
					GetGoodsAddress.class);
			startActivity(intent);
		}
	}
}
