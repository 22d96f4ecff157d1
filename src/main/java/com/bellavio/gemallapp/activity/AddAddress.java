/*
 * Edits, creates or deletes one delivery address. The code extra picks the mode: 1 prefills the
 * form from a serialized AddressListBean for editing, and 2 starts an empty form with the delete
 * button hidden. The area row opens SelectAddress for a result, which fills the region ids and the
 * label. Save validates the form and sends either an update or a new-address request, and delete
 * removes the bean's address. All requests go through a lazily created ServiceUserManager and
 * carry the cached user number and token.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.AddressListBean;
import com.bellavio.gemallapp.cache.BankUtils;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

/**
 * 添加地址
 */
public class AddAddress extends Activity {
	/**
	 * onActivityResult accepts the region returned by the area picker only when it comes back with
	 * this result code. Any other result code leaves the current region unchanged.
	 */
	public static int selectResultCode = 10011;
	private TextView titleText, areaText;

	private EditText streetInput, contactInput, mobileInput, zipInput;

	private CheckBox defaultCheck;

	/**
	 * Mode read from the intent: 1 means edit and 2 means add. Any other value makes save do
	 * nothing.
	 */
	private int code = 1;
	/**
	 * Region ids set by the area picker; they are null until a region is chosen.
	 */
	private String provinceId, cityId, districtId;

	private ServiceUserManager userService;

	private AddressListBean addressBean;
	
	/**
	 * 删除地址
	 */
	private void deleteAddress() {
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String number = UserCache.getInstance (this).getGaiNumber ("");
		String token = UserCache.getInstance (this).getToken ("");

		// The address id comes from the bean received in edit mode, so deletion depends on
		// onCreate having set addressBean.
		PO.addressDelPO po = new PO.addressDelPO(number, token,
				addressBean.GET_id());

		userService.addressDel(po, new DeleteAddressResultListener(this,
				this, "正在删除...", true));
	}

	/***
	 * 添加地址
	 */
	private void add() {
		// A new address has no stored region to fall back on, so a region must be picked first.
		if (provinceId == null || provinceId.equals("")) {
			MessageBox.show (this, "请选择地区");
			return;
		}
		String contactName = contactInput.getText().toString();
		String street = streetInput.getText().toString();
		String mobile = mobileInput.getText().toString();
		String zipCode = zipInput.getText().toString();
		
		if (contactName.equals("") || street.equals("") || mobile.equals("")
				|| zipCode.equals("")) {
			MessageBox.show (this, "请填写完成地址信息");
			return;
		}
		if (!BankUtils.isPhoneNumber (mobile)) {
			MessageBox.show (this, "请填写正确的手机号");
			return;
		}

		// Only the length is checked: "10001" (5 characters) is rejected, and any 6-character
		// string passes, digits or not.
		if (zipCode.length() != 6) {
			MessageBox.show (this, "请填写正确的邮编");
			return;
		}

		String defaultCode;
		// The default flag is sent as the string "1" or "0", the same encoding onCreate reads back
		// from the bean.
		if (defaultCheck.isChecked()) {
			defaultCode = "1";
		} else {
			defaultCode = "0";
		}		
		String number = UserCache.getInstance (this).getGaiNumber ("");
		String token = UserCache.getInstance (this).getToken ("");
		PO.addAddressPO po = new PO.addAddressPO(number, token, contactName,
				mobile, street, provinceId, cityId, districtId, zipCode,
				defaultCode);

		if (userService == null) {
			userService = new ServiceUserManager();
		}

		userService.addAddress(po, new SaveNewAddressResultListener(this,
				this, "正在保存...", true));
	}

	/**
	 * 保存修改后的地址
	 */
	private void updateAddress() {
		// Unlike add, editing without re-picking an area keeps the bean's existing province, city
		// and district ids.
		if (provinceId == null || provinceId.equals("")) {
			provinceId = addressBean.GET_province_id();
			cityId = addressBean.GET_city_id();
			districtId = addressBean.GET_district_id();
		}
		String contactName = contactInput.getText().toString();
		String street = streetInput.getText().toString();
		String mobile = mobileInput.getText().toString();
		String zipCode = zipInput.getText().toString();

		// The zip code is left out of this check, but an empty zip still fails the length check
		// below and shows the zip-code message.
		if (contactName.equals("") || street.equals("") || mobile.equals("")) {
			MessageBox.show (this, "请填写完成地址信息");
			return;
		}
		if (!BankUtils.isPhoneNumber (mobile)) {
			MessageBox.show (this, "请填写正确的手机号");
			return;
		}

		if (zipCode.length() != 6) {
			MessageBox.show (this, "请填写正确的邮编");
			return;
		}

		String defaultCode;
		if (defaultCheck.isChecked()) {
			defaultCode = "1";
		} else {
			defaultCode = "0";
		}

		String number = UserCache.getInstance (this).getGaiNumber ("");
		String token = UserCache.getInstance (this).getToken ("");
		// Same service call as add; this constructor also carries the existing address id.
		PO.addAddressPO po = new PO.addAddressPO(number, token, addressBean
				.GET_id(), contactName, mobile, street, provinceId, cityId,
				districtId, zipCode, defaultCode);

		if (userService == null) {
			userService = new ServiceUserManager();
		}
		userService.addAddress(po, new SaveAddressResultListener(this,
				this, "正在保存...", true));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case (1001): {
			if (resultCode == AddAddress.selectResultCode) {
				provinceId = data.getExtras().getString("province_id");
				cityId = data.getExtras().getString("city_id");
				districtId = data.getExtras().getString("district_id");
				// The label is the three names joined with no separator, so province A, city B and
				// district C show as ABC.
				areaText.setText(new StringBuilder(String.valueOf(data.getExtras().getString("province"))).append(data.getExtras().getString("city")).append(data.getExtras().getString("district")).toString());
			}
		}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_address);
		titleText = (TextView) findViewById(R.id.title);
		areaText = (TextView) findViewById(R.id.show_area);
		streetInput = (EditText) findViewById(R.id.address_edit);
		contactInput = (EditText) findViewById(R.id.contact_edit);
		mobileInput = (EditText) findViewById(R.id.mobile_edit);
		zipInput = (EditText) findViewById(R.id.post_edit);
		defaultCheck = (CheckBox) findViewById(R.id.isdefault);

		titleText.setText("收货地址管理");
		// getExtras() must be non-null, so the launching intent has to carry the code extra.
		code = getIntent().getExtras().getInt("code");
		if (code == 1) {
			addressBean = (AddressListBean) this.getIntent()
					.getSerializableExtra("addressbean");
			areaText.setText(new StringBuilder(String.valueOf(addressBean.GET_province_name())).append(addressBean.GET_city_name()).append(addressBean.GET_district_name()).toString());
			streetInput.setText(addressBean.GET_street());
			contactInput.setText(addressBean.GET_real_name());
			mobileInput.setText(addressBean.GET_mobile());
			zipInput.setText(addressBean.GET_zip_code());
			if (addressBean.GET_Default().equals("1")) {
				defaultCheck.setChecked(true);
			}
		} else if (code == 2) {
			findViewById(R.id.delete).setVisibility(View.GONE);
		}
		findViewById(R.id.back).setOnClickListener(
				new AddAddressCloseListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	};

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	};

	/***
	 * 事件
	 */
	public void select(View v) {

		switch (v.getId()) {
		case R.id.address_area_id:
			Intent intent = new Intent(this, SelectAddress.class);
			startActivityForResult(intent, 1001);
			break;
		case R.id.save:
			// The two ifs are separate, but the codes exclude each other, so each click sends at
			// most one request.
			if (code == 1) {
				updateAddress();
			}
			if (code == 2) {
				add();
			}
			break;
		case R.id.delete:
		    deleteAddress();
			break;
		}

	}

}
