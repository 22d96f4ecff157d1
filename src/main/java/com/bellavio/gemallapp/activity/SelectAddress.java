/*
 * Shows a list for choosing an address level by level, from province through city and district to
 * street, as the addressType field describes. onCreate loads type 1, page "1", through
 * loadAddresses. SelectAddressProvinceResult handles the response, SelectAddressItemClick handles
 * row taps, and SelectAddressCloseClick handles the close button.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.web.service.PO.GetAddressPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

/*
 * 地址选择设置页面，选择省市区，街道
 */
public class SelectAddress extends Activity {
	
	ListView addressListView; // 存储地址选择的ListView列表
	/*
	 * 页码
	 */
	private String addressPage = "1";
	/*
	 * 地址类型（1：省；2：市；3：区；4：街道）
	 */
	int addressType = 1;
	/*
	 * 省
	 */
	String provinceName;
	/*
	 * 市
	 */
	String cityName;
	/*
	 * 区
	 */
	String districtName;
	/*
	 * 街道
	 */
	String streetName;
	/*
	 * 详细地址
	 */
	String addressDetail;
	/*
	 * 联系人 
	 */
	String contactName;
	/*
	 * 网络管理类
	 */
	private ServiceUserManager userService;
	
	/*
	 * 按地址类型和页码加载地址列表
	 */
	final void loadAddresses(int type, String page) {
		// The level is sent as text, so type 1 becomes "1"; the service object is created on the
		// first load and reused for later levels.
		String cityType = String.valueOf(type);
		GetAddressPO getAddressPO = new GetAddressPO(cityType, page);
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		userService.getAddress(getAddressPO,
				new SelectAddressProvinceResult(this,this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_select_layout);
		addressListView = (ListView) findViewById(R.id.address_list);
		loadAddresses(addressType, addressPage);
		addressListView.setOnItemClickListener(new SelectAddressItemClick(this));
	    View header_back = findViewById(R.id.header_close);
	    header_back.setOnClickListener(new SelectAddressCloseClick(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

}
