/*
 * Confirms an order built from cart groups passed in the intent: it shows the goods, the receiver
 * address and the total price, fetches a delivery mode for each item, and submits the order.
 * onCreate reads the groups, the address and the page type, then refreshOrder binds the views and,
 * when the address has an id, requests delivery modes signed with an MD5 of user id, token, goods
 * string and city id. Picking an address in onActivityResult copies it into receiverAddress and
 * reloads the delivery modes; clearing it wipes the address and every item's delivery mode and
 * recomputes the total. Submitting needs an address and a delivery mode on every item.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.ShopCartAdapter;
import com.bellavio.gemallapp.bean.AddressListBean;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.crypto.Md5Util;
import com.bellavio.gemallapp.view.MyListView;
import com.bellavio.gemallapp.web.service.PO.PODMode;
import com.bellavio.gemallapp.web.service.PO.POOrderFlow;
import com.bellavio.gemallapp.web.service.PO.getBankSignedPO;
import com.bellavio.gemallapp.web.service.PO.umpayPO;
import com.bellavio.gemallapp.web.service.ServiceDef;
import com.bellavio.gemallapp.web.service.ServiceOrder;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.JsonElement;
import com.gardevia.android.Gardevia;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

import java.util.Iterator;
import java.util.List;

public class ConfirmOrderMain extends FragmentActivity implements View.OnClickListener {
	
	/**
	 * The initializer runs while the activity is being built, so this field is simply the
	 * activity; it is used for toasts and for the address picker Intent.
	 */
	private Context context = this;
	JsonElement payload;

	private TextView noAddressView;
	private TextView receiverView;
	private TextView addressView;
	// 商品列表
	List<ShopFirstLevle> shopGroups;
	// 收货地址
	private RecieverAddress receiverAddress;
	int itemCount = 0;
	TextView totalPriceView;
	DialogHelper priceHelper;
	private TextView titleView;
	private MyListView goodsListView;
	ShopCartAdapter goodsAdapter;
	private ScrollView scrollView;
	private RelativeLayout addressLayout;
	private RelativeLayout priceLayout;
	private RelativeLayout bottomLayout;
	private ImageView arrowView;
	BellavioApplication app;

	private ServiceOrder orderService = new ServiceOrder();

	private ServiceDef defService = new ServiceDef();

	/**
	 * When the caller passes "1", leaving by the back button sets result 104 and leaving by the
	 * back key sets result 0.
	 */
	private String pageType = "";
	
	private String remarkA = "";
	private String remarkB = "";
	private String remarkC = "";	
	
	private AddressListBean selectedAddress;
	/**
	 * This handler is given to every ShopCartAdapter created in refreshShopList.
	 */
	private Handler handler = new OrderNumHandler(this);
	
	/**
	 * Sums the children of every group; for example, groups holding 2 and 3 items give 5, and an
	 * empty list gives 0.
	 */
	int countItems(List<ShopFirstLevle> items) {
		int size = 0;
		for (ShopFirstLevle slevle : items) {
			size += slevle.getChildren().size();
		}
		return size;
	}

	private void refreshOrder(){
		// initViews must run first because every later step reads the view fields it fills.
		initViews();
		refreshShopList();
		if(receiverAddress.getId()!=null){
			String goods = "";
			for (ShopFirstLevle shopFirstLevle : shopGroups) {
				List<ShopSecondLevel> child = shopFirstLevle.getChildren();
				for (ShopSecondLevel shopSecondLevel : child) {
					// Each item adds "goodId-specId_num|"; for example, good 12 with spec 3 and
					// quantity 2, then good 15 with spec 1 and quantity 1, give "12-3_2|15-1_1|".
					goods += shopSecondLevel.getGoodId() + "-" + shopSecondLevel.getSpecId() +"_"
							+ shopSecondLevel.getGoodNum() + "|";
				}
			}
			String cityId = receiverAddress.getCityId();
			UserCache cache = UserCache.getInstance(this);
			// The signature input joins gaiNumber, token, goods and cityId with no separators; its
			// MD5 is sent alongside the same fields in PODMode.
			String sign = cache.getGaiNumber(null) + cache.getToken(null) + goods
					+ cityId ;
			
			PODMode pod = new PODMode(cache.getGaiNumber(null),cache.getToken(null),
					goods,cityId,Md5Util.md5(sign));
			
			// The reply goes to a DeliveryModeLoadListener that holds this activity and shows the
			// "请稍候..." progress text.
			defService.getDMode(pod, new DeliveryModeLoadListener(this, this, "请稍候..."));
		}else{
			addressLayout.setVisibility(View.GONE);
			noAddressView.setVisibility(View.VISIBLE);
			refreshShopList();
			scrollView.setVisibility(View.VISIBLE);
			priceLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.VISIBLE);
			addressLayout.setVisibility(View.VISIBLE);
			// With no address there are no delivery fees yet, so the arrow is hidden and the total
			// covers goods only.
			arrowView.setVisibility(View.GONE);
			// A formatted total exactly three characters long gets a leading "0"; any other length
			// is shown as returned. The same rule is repeated wherever the total is redrawn.
			if(3==ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1).length()){
				totalPriceView.setText("0"+ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
			}else{
				totalPriceView.setText(ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
			}
		}
	}
	
	
	/**
	 * Fetches the signed cards with the same arguments as the bank card screen;
	 * BankCardCheckListener receives tradeNo and ids so it can go on with this order once the
	 * cards are read.
	 */
	final void loadBankCards(String tradeNo,String ids){
		UserCache user=UserCache.getInstance(this);
		String userId=user.getGaiNumber("");
		String token=user.getToken("");
		getBankSignedPO po=new getBankSignedPO(userId,token,"0");
		BankCardCheckListener listener=new BankCardCheckListener(this, this, "正在读取银行卡信息...",true,tradeNo,ids);
		new ServiceUserManager().getBankSigned(po, listener);
	}
	
 

	/**
	 * Adds price times quantity for each item plus that item's delivery fee once per line, not per
	 * unit; for example, price "10.5" with quantity "2" and fee 8 gives 29.0. A missing mode or
	 * fee counts as 0, and a price or quantity that is not numeric throws NumberFormatException.
	 */
	double calculateTotal(List<ShopFirstLevle> groups) {
		double totalPrice = 0;
		for (ShopFirstLevle shopFirstLevle : groups) {
			List<ShopSecondLevel> child = shopFirstLevle.getChildren();
			for (ShopSecondLevel shopSecondLevel : child) {
				double singlePrice = Double.valueOf(shopSecondLevel.getGoodPrice());
				double dprice = shopSecondLevel.getDmode()==null||shopSecondLevel.getDmode().getFee()==null?0:shopSecondLevel.getDmode().getFee();
				totalPrice += singlePrice * Integer.valueOf(shopSecondLevel.getGoodNum()) + dprice;
			}
		}
		return totalPrice;
	}
	
	/**
	 * 初始化组件，包括按钮同时设置接听器
	 */
	private void initViews() {

		// findViewById only works after setContentView, so this must be called after the layout is
		// inflated.
		titleView = (TextView) findViewById(R.id.text_top_view);
		findViewById(R.id.img_back).setOnClickListener(this);

		goodsListView = (MyListView) findViewById(R.id.list);

		totalPriceView = (TextView) findViewById(R.id.text_total);

		receiverView = (TextView) findViewById(R.id.textview_receiveman);
		addressView = (TextView) findViewById(R.id.textview_receive_address);
		noAddressView = (TextView) findViewById(R.id.order_noaddress);
		addressLayout = (RelativeLayout) findViewById(R.id.address_layout_wrap);
		priceLayout = (RelativeLayout) findViewById(R.id.order_price_textview);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
		scrollView = (ScrollView) findViewById(R.id.price_arrow_layout);
		arrowView = (ImageView) findViewById(R.id.arrow_iv);
		
	}

	/**
	 * Sends custId, token and tradeNo to ServicePay.umpay; TradeNoResultListener shows "加载中..."
	 * and keeps tradeNo for handling the reply.
	 */
	void payByUmpay(String tradeNo) {
		ServicePay pay = new ServicePay();
		String custId = UserCache.getInstance(this).getGaiNumber("");
		String token = UserCache.getInstance(this).getToken("");
		umpayPO po = new umpayPO(custId, token, tradeNo);

		TradeNoResultListener listener = new TradeNoResultListener(this, this, "加载中...", true, tradeNo);
		pay.umpay(po, listener);
	}
	
	/**
	 * 刷新收货人和收货地址组件
	 */
	private void refreshShopList() {
		titleView.setText("确定订单");
		// A new adapter replaces the old one on every call, and goodsAdapter must be set before
		// anything calls notifyDataSetChanged on it.
		goodsAdapter = new ShopCartAdapter(context, shopGroups,handler,receiverAddress);
		goodsListView.setAdapter(goodsAdapter);

		scrollView.smoothScrollTo(0, 20);
		// The receiver text is filled only for an address with an id; otherwise the views keep
		// what the layout or earlier calls put there.
		if(receiverAddress.getId()!=null){
			receiverView.setText("收货人：" + receiverAddress.getRealName());
			addressView.setText(receiverAddress.getProvinceName()
					+ receiverAddress.getCityName()
					+ receiverAddress.getDistrictName()
					+ receiverAddress.getStreet());
		}
		

	}
	
	/**
	 * Redraws the items after their delivery modes change, recomputes the total and reveals every
	 * panel, including the arrow.
	 */
	final void refreshPriceView(){
		goodsAdapter.notifyDataSetChanged();
		if(3==ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1).length()){
			totalPriceView.setText("0"+ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
		}else{
			totalPriceView.setText(ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
		}
		scrollView.setVisibility(View.VISIBLE);
		priceLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
		addressLayout.setVisibility(View.VISIBLE);
		arrowView.setVisibility(View.VISIBLE);
	}
	

	/**
	 * Copies every field of the picked address into receiverAddress in place, so later getId
	 * checks (the pay button, refreshShopList) see the new address.
	 */
	private void loadSelectedAddress() {
		receiverAddress.setId(selectedAddress.GET_id());
		receiverAddress.setRealName(selectedAddress.GET_real_name());
		receiverAddress.setMobile(selectedAddress.GET_mobile());
		receiverAddress.setStreet(selectedAddress.GET_street());
		receiverAddress.setZipCode(selectedAddress.GET_zip_code());
		receiverAddress.setProvinceId(selectedAddress.GET_province_id());
		receiverAddress.setCityId(selectedAddress.GET_city_id());
		receiverAddress.setDistrictId(selectedAddress.GET_district_id());
		receiverAddress.setProvinceName(selectedAddress.GET_province_name());
		receiverAddress.setCityName(selectedAddress.GET_city_name());
		receiverAddress.setDistrictName(selectedAddress.GET_district_name());
		
		
		
		// The goods string is rebuilt in the same "goodId-specId_num|" form as in refreshOrder,
		// because the delivery modes depend on the new city.
		String goods = "";
		for (ShopFirstLevle shopFirstLevle : shopGroups) {
			List<ShopSecondLevel> child = shopFirstLevle.getChildren();
			for (ShopSecondLevel shopSecondLevel : child) {
				goods += shopSecondLevel.getGoodId() + "-" + shopSecondLevel.getSpecId() +"_"
						+ shopSecondLevel.getGoodNum() + "|";
			}
		}
		String cityId = selectedAddress.GET_city_id();
		UserCache cache = UserCache.getInstance(this);
		String signt = cache.getGaiNumber(null) + cache.getToken(null) + goods
				+ cityId ;
		System.out.println("signttt : "+signt);
		PODMode pod = new PODMode(cache.getGaiNumber(null),cache.getToken(null),
				goods,cityId,Md5Util.md5(signt));
		
		// OrderLoadListener receives the delivery modes for the newly picked address.
		defService.getDMode(pod, new OrderLoadListener(this, this));
			
		receiverView.setText("收货人：" + selectedAddress.GET_real_name());
		addressView.setText(selectedAddress.GET_province_name()
				+ selectedAddress.GET_city_name()
				+ selectedAddress.GET_district_name()
				+ selectedAddress.GET_street());
	}
	

	/**
	 * Starts the SDK's bound-card payment for tradeNo under request code 10000; onActivityResult
	 * closes the screen only on "0000".
	 */
	public void payBindCard(String tradeNo) {
		String merCustId = UserCache.getInstance(this).getGaiNumber("");
		String cardId = null;
		String bgRetUrl = null;
		UmpPayInfoBean umpPayInfoBean = new UmpPayInfoBean();
		umpPayInfoBean.setCardHolder(null);
		umpPayInfoBean.setEditFlag(null);
		umpPayInfoBean.setMobileId(null);
		umpPayInfoBean.setIdentityCode(null);
		String orderId = tradeNo;
		UmpayQuickPay.requestPayWithBind(this, orderId, merCustId, cardId, bgRetUrl, umpPayInfoBean, 10000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 0 returns a store note: "position" (default 0) indexes shopGroups, and "message"
		// becomes that group's note, which is sent in remarks on submit.
		case 0:
			if(data!=null){
				int position = data.getIntExtra("position", 0);
				String message = data.getStringExtra("message");
				shopGroups.get(position).setMessage(message);
				goodsAdapter.notifyDataSetChanged();
			}
			break;
		// Clears the address and every item's delivery mode, so the recomputed total drops all
		// fees and covers goods only.
		case 102:
			addressLayout.setVisibility(View.GONE);
			noAddressView.setVisibility(View.VISIBLE);
			// 清除收货地址信息
			receiverAddress.setId(null);
			receiverAddress.setRealName(null);
			receiverAddress.setMobile(null);
			receiverAddress.setStreet(null);
			receiverAddress.setZipCode(null);
			receiverAddress.setProvinceId(null);
			receiverAddress.setCityId(null);
			receiverAddress.setDistrictId(null);
			receiverAddress.setProvinceName(null);
			receiverAddress.setCityName(null);
			receiverAddress.setDistrictName(null);
			// 清除物流费用
			Iterator<ShopFirstLevle> iterator2 = shopGroups.iterator();
			while (iterator2.hasNext()) {
				ShopFirstLevle sfl = iterator2.next();
				List<ShopSecondLevel> sosl = sfl.getChildren();
				Iterator<ShopSecondLevel> iterator3 = sosl.iterator();
				while (iterator3.hasNext()) {
					ShopSecondLevel shopSecondLevel = iterator3.next();
					shopSecondLevel.setDmode(null);
				}
			}
			goodsAdapter.notifyDataSetChanged();
			// 计算总的价格
			if(3==ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1).length()){
				totalPriceView.setText("0"+ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
			}else{
				totalPriceView.setText(ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
			}
			break;

		case 1002://选择地址
			// Only SELECT_RESULT_CODE carries an "addressbean" extra; a null bean is ignored.
			if (resultCode == AppConfig.SELECT_RESULT_CODE) {
				selectedAddress = (AddressListBean) data.getSerializableExtra("addressbean");
				if (selectedAddress != null) {
					noAddressView.setVisibility(View.GONE);
					arrowView.setVisibility(View.VISIBLE);
					loadSelectedAddress();
					receiverView.setText("收货人：" + selectedAddress.GET_real_name());
					addressView.setText(selectedAddress.GET_province_name()
							+ selectedAddress.GET_city_name()
							+ selectedAddress.GET_district_name()
							+ selectedAddress.GET_street());
				}
			}
			// Result 102 from the picker clears the address and fees as case 102 does, and also
			// blanks the receiver texts while keeping the layout shown.
			if (102 == resultCode) {
				arrowView.setVisibility(View.GONE);
				noAddressView.setVisibility(View.VISIBLE);
				receiverView.setText("");
				addressView.setText("");
				// 清除收货地址信息
				receiverAddress.setId(null);
				receiverAddress.setRealName(null);
				receiverAddress.setMobile(null);
				receiverAddress.setStreet(null);
				receiverAddress.setZipCode(null);
				receiverAddress.setProvinceId(null);
				receiverAddress.setCityId(null);
				receiverAddress.setDistrictId(null);
				receiverAddress.setProvinceName(null);
				receiverAddress.setCityName(null);
				receiverAddress.setDistrictName(null);
				// 清除物流费用
				Iterator<ShopFirstLevle> iterator = shopGroups.iterator();
				while (iterator.hasNext()) {
					ShopFirstLevle sfl = iterator.next();
					List<ShopSecondLevel> sosl = sfl.getChildren();
					Iterator<ShopSecondLevel> iterator4 = sosl.iterator();
					while (iterator4.hasNext()) {
						ShopSecondLevel shopSecondLevel = iterator4.next();
						shopSecondLevel.setDmode(null);
					}
				}
				goodsAdapter.notifyDataSetChanged();
				// 计算总的价格
				if(3==ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1).length()){
					totalPriceView.setText("0"+ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
				}else{
					totalPriceView.setText(ShoppingCartMain.formatPrice(calculateTotal(shopGroups), 1));
				}
			}
			break;
		case 1003://点击地址选择地址
			// Same handling as a pick under 1002, except that the address layout is also made
			// visible.
			if (resultCode == AppConfig.SELECT_RESULT_CODE) {
				selectedAddress = (AddressListBean) data
						.getSerializableExtra("addressbean");
				if (selectedAddress != null) {
					loadSelectedAddress();
					addressLayout.setVisibility(View.VISIBLE);
					arrowView.setVisibility(View.VISIBLE);
					noAddressView.setVisibility(View.GONE);
				}
			}
			break;
		case 10000:
			String umpResultCode = data == null ? null : data.getStringExtra("umpResultCode");
			// Only "0000" closes the screen; any other code leaves it open without a message.
			if ("0000".equals(umpResultCode)) {
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// 返回上一个Activity
		if (v.getId() == R.id.img_back) {
			if (pageType.equals("1")) {
				Intent intent = new Intent();
				setResult(104, intent);
			}
			finish();
		} else if (v.getId() == R.id.button_gopay) {
			// Without an address id nothing is built and only the toast is shown.
			if (receiverAddress.getId() != null) {
				// 数据库id-规格参数|
				String goods = "";
				// 数据库id-规格参数-购买数量|
				String invoice = "";
				// 订单备注参数
				String remarks = "";
				// 物流费用参数
				String dMode = "";
				for (ShopFirstLevle shopFirstLevle : shopGroups) {
					// A null note is stored as "" so the equals check works; stores without a note
					// are left out of remarks.
					if(shopFirstLevle.getMessage()==null){
						shopFirstLevle.setMessage("");
					}
					if(!shopFirstLevle.getMessage().equals("")){
						// For example, store 7 with note "fast" adds "7-fast|".
						remarks += shopFirstLevle.getStoreId()+"-"+shopFirstLevle.getMessage()+"|";
					}
					List<ShopSecondLevel> child = shopFirstLevle.getChildren();
					for (ShopSecondLevel shopSecondLevel : child) {
						// Good 12 with spec 3 and quantity 2 adds "12-3|" to goods and "12-3-2|"
						// to invoice, and with mode m and fee f adds "12-3_m-f|" to dMode.
						goods += shopSecondLevel.getGoodId() + "-" + shopSecondLevel.getSpecId() +"|";
						invoice += shopSecondLevel.getGoodId() + "-" + shopSecondLevel.getSpecId() 
								+ "-" + shopSecondLevel.getGoodNum() + "|";
						// The first item still waiting for its delivery mode stops the whole
						// submit, and the strings built so far are dropped.
						if (shopSecondLevel.getDmode() == null) {
							Toast.makeText(context, "正在加载配送方式，请稍候！", Toast.LENGTH_SHORT).show();
							return;
						}
						dMode +=shopSecondLevel.getGoodId() + "-" + shopSecondLevel.getSpecId() +"_"
								+ shopSecondLevel.getDmode().getMode() + 
								"-" + shopSecondLevel.getDmode().getFee() + "|";
					}
				}
				UserCache cache = UserCache.getInstance(this);
				String addressId = "";
				// The picked address id wins; when nothing was picked, the id of the address
				// passed in the intent is used. After a pick the two ids are the same because
				// loadSelectedAddress copies it.
				if (selectedAddress != null) {
					addressId = selectedAddress.GET_id();
				} else {
					addressId = receiverAddress.getId();
				}
				// The signature joins gaiNumber, token, "1", goods, invoice, addressId and dMode
				// in that order, and remarks are appended only when not empty; the MD5 goes out
				// with POOrderFlow.
				String sign = cache.getGaiNumber(null) + cache.getToken(null) + 
						"1" + goods +invoice+ addressId + dMode;
				if (!remarks.equals("")) {
					sign += remarks;
				}
				POOrderFlow po = new POOrderFlow(cache.getGaiNumber(null),
						cache.getToken(null), goods,invoice, addressId,dMode, remarks,
						Md5Util.md5(sign));
				// OrderSubmitResultListener handles the server reply and shows the "请稍候..."
				// progress text.
				orderService.flow(po, new OrderSubmitResultListener(this, this, "请稍候...",
						true));
			} else {
				Toast.makeText(context, "请选择配送地址！", Toast.LENGTH_SHORT).show();
			}
		// 选择地址点击事件
		} else if (v.getId() == R.id.select_btn) {
			// Passes the current selection's id, or "" when there is none, and waits for the reply
			// under request 1002.
			Intent intent = new Intent(context, SelectGoodsAddress.class);
			if (selectedAddress != null) {
				intent.putExtra("select_id", selectedAddress.GET_id());
			} else {
				intent.putExtra("select_id", "");
			}
			startActivityForResult(intent, 1002);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_confirm_order_main);

		app = BellavioApplication.getInstance();
		pageType = getIntent().getExtras().getString("pageType");
		// The groups and address from the intent are changed in place later, through notes,
		// delivery modes and address fields.
		shopGroups = (List<ShopFirstLevle>) getIntent().getSerializableExtra("list");
		receiverAddress=(RecieverAddress) getIntent().getSerializableExtra("address");
		itemCount = getIntent().getIntExtra("notSelectNum", 0);
		refreshOrder();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For pageType "1" the back key sets result 0 before super handles the key.
		if(keyCode==KeyEvent.KEYCODE_BACK&&pageType.equals("1")){
			Intent intent = new Intent();
			setResult(0, intent);
		}
		return super.onKeyDown(keyCode, event);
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
