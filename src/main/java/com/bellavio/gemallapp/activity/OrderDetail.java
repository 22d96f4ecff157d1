/*
 * Shows one order's details and offers the actions that fit its status. onCreate reads the order
 * id from the intent extra "id". Every onResume, and every pull-to-refresh through the listener
 * given to the scroll view, sends an orderDetail request. refreshOrderStatus then reads the
 * orderDetail field, so that field must be set before it runs. Each action method (cancel, sign,
 * delay, remind, umpay, bank-card query) follows one pattern: it builds a request object from the
 * cached uid, token and order id and passes a result listener that wraps this activity. The
 * service objects are created on first use and kept for later calls.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.FreightAdapter;
import com.bellavio.gemallapp.adapter.OrderDetailAdapter;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.bean.OrderDetailBean;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.view.MyListView;
import com.bellavio.gemallapp.web.service.PO.IsRemindPO;
import com.bellavio.gemallapp.web.service.PO.cancelOrderPO;
import com.bellavio.gemallapp.web.service.PO.delaySignPO;
import com.bellavio.gemallapp.web.service.PO.getBankSignedPO;
import com.bellavio.gemallapp.web.service.PO.orderDetailPO;
import com.bellavio.gemallapp.web.service.PO.signOrderPO;
import com.bellavio.gemallapp.web.service.PO.umpayPO;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.gardevia.android.Gardevia;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

public class OrderDetail extends Activity implements View.OnClickListener{

	/**
	 * ctx and detailContext both end up as this activity. ctx is set at construction, while
	 * detailContext is assigned only at the end of onCreate, so any method that uses detailContext
	 * must run after onCreate.
	 */
	private Context ctx = this;
	Context detailContext;
	private ServiceUserManager serviceUserManager;
	private View dialogView;
	Dialog refundDialog;
	private TextView refundReasonView,storeMobileView;
	private TextView dialogTipView;

	private TextView titleView;
	private MyListView goodsListView;
	private TextView statusView;
	private TextView consigneeView;
	private TextView mobileView;
	private TextView addressView;
	private TextView freightView;
	private TextView realPriceView;
	private TextView storeNameView;
	private TextView codeView;
	/**
	 * Created on the first call to pay() and reused on later calls.
	 */
	DialogHelper payHelper;
	private Button primaryButton;
	private Button secondaryButton;
	private Button tertiaryButton;
	private OrderDetailAdapter goodsAdapter;
	/**
	 * Package-private, so other classes in this package can assign it. refreshOrderStatus
	 * dereferences it without a null check.
	 */
	OrderDetailBean orderDetail;
	private RelativeLayout statusLayout;
	private View statusDivider;
	private LinearLayout buttonLayout;
	private MyListView freightListView;
	PullToRefreshScrollView refreshScrollView;
	/**
	 * Kept from the launching intent so that reloadOrderDetail and onResume can fetch the same
	 * order again without an argument.
	 */
	String orderId;

	/**
	 * Looks up views in the inflated layout, so it must run after setContentView.
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.titleTextView);
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.order_detail_refreshScrollView);
		
		findViewById(R.id.leftButton).setOnClickListener(this);
		
		goodsListView = (MyListView) findViewById(R.id.order_detail_listview);
		freightListView = (MyListView) findViewById(R.id.order_detail_freight_goodsList);
		
		statusView = (TextView) findViewById(R.id.order_detail_status);
		consigneeView = (TextView) findViewById(R.id.OrderListView_consignee);
		mobileView = (TextView) findViewById(R.id.order_detail_mobile);
		
		addressView = (TextView) findViewById(R.id.OrderListView_address);
		freightView = (TextView) findViewById(R.id.order_detail_freight);
		realPriceView = (TextView) findViewById(R.id.order_detail_real_price);
		storeNameView = (TextView) findViewById(R.id.order_detail_freight_store_name);
		primaryButton = (Button) findViewById(R.id.btn_primary);
		secondaryButton = (Button) findViewById(R.id.btn_secondary);
		tertiaryButton = (Button) findViewById(R.id.btn_tertiary);
		codeView = (TextView) findViewById(R.id.order_detail_freight_code);
		statusLayout = (RelativeLayout) findViewById(R.id.order_detail_status_layout);
		statusDivider = findViewById(R.id.order_detail_status_divider);
		buttonLayout = (LinearLayout) findViewById(R.id.order_detail_button_layout);
		
		titleView.setText("订单详情");
		
		// The refresh listener is handed this activity, so a pull gesture can trigger a reload
		// through the package-level methods.
		refreshScrollView.setOnRefreshListener(new OrderDetailRefreshListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_detail);
		// getExtras() returns null when the intent carries no extras, so launching without the
		// "id" extra throws here.
		orderId = getIntent().getExtras().getString("id");
		initViews();
		// Assigned after initViews. Nothing in initViews depends on detailContext.
		detailContext = this;
	}

	/**
	 * Builds the dialog and looks up its views only on the first call, then reuses them. The
	 * reason, store phone and tip text are rewritten on every call, so each showing reflects the
	 * bean passed in.
	 */
	void showRefundDialog(OrderDetailBean orderDetailBean){
		if (refundDialog == null) {
			LayoutInflater inflater = LayoutInflater.from(detailContext);
			dialogView = inflater.inflate(
					R.layout.order_detail_confirm_reason, null);
			refundReasonView = (TextView) dialogView
					.findViewById(R.id.order_detail_confirm_refund_reason);
			storeMobileView = (TextView) dialogView.findViewById(R.id.order_detail_confirm_store_mobile);
			dialogTipView = (TextView) dialogView.findViewById(R.id.order_detail_confirm_contact_tip);
			
			refundDialog = new Dialog(detailContext,
					R.style.dialog_default_style);
			refundDialog.setContentView(dialogView);
			View confirmButton = dialogView
					.findViewById(R.id.refundConfirmButton);
			// The only control in the dialog that gets a listener. Its listener is given this
			// activity.
			confirmButton.setOnClickListener(new OrderDetailDismissClickListener(this));
		}
		refundReasonView.setText(orderDetailBean.GET_refund_reason());
		storeMobileView.setText(orderDetailBean.GET_store_mobile());
		dialogTipView.setText(R.string.dialog_refund_note);
		refundDialog.show();
	}
	
	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so any other id falls through and
		// does nothing.
		switch (v.getId()) {
		case R.id.leftButton:
			finish();
			break;
		}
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
		// Loading on every resume means the status and buttons are current again after the user
		// returns from payment or another screen.
		loadOrderDetail(orderId);
	}

	/**
	 * The uid and token come from UserCache on every call, so the request uses whatever login is
	 * cached at that moment.
	 */
	final void loadOrderDetail(String oid) {
		if (serviceUserManager == null)
			serviceUserManager = new ServiceUserManager();
		UserCache userCache = UserCache.getInstance(this);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		orderDetailPO po = new orderDetailPO(uid, token, oid);
		serviceUserManager.orderDetail(po,
				new OrderDetailLoadResultListener(this,this, "加载中..."));
	}

	/**
	 * Lets listeners reload without knowing the order id.
	 */
	final void reloadOrderDetail() {
		loadOrderDetail(orderId);
	}

	/**
	 * Makes the status row, divider and button bar visible, then chooses a text and button set
	 * from the status string. For example, "3" shows the primary and secondary buttons with
	 * tertiary hidden. A status matching none of the branches leaves the status text and button
	 * states as an earlier call set them. A null status throws on equals.
	 */
	final void refreshOrderStatus() {
		statusLayout.setVisibility(View.VISIBLE);
		statusDivider.setVisibility(View.VISIBLE);
		buttonLayout.setVisibility(View.VISIBLE);
		String order_status = orderDetail.GET_order_status();
		if (order_status.equals("1")) {// 待付款
			statusView.setText("已结算未付款");
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.VISIBLE);
			tertiaryButton.setVisibility(View.GONE);
			primaryButton.setText("去付款");
			secondaryButton.setText("取消订单");
			// A view holds one click listener, so each refresh replaces the previous listeners
			// with new ones bound to the current state.
			primaryButton.setOnClickListener(new OrderDetailPayClickListener(this));
			secondaryButton.setOnClickListener(new OrderDetailCloseClickListener(this));
		} 
		else if (order_status.equals("2")) {// 待发货
			statusView.setText("已付款未发货");
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.VISIBLE);
			primaryButton.setText("提醒发货");
			tertiaryButton.setText("申请退款");
			tertiaryButton.setOnClickListener(new OrderDetailRefundClickListener(this));
			primaryButton.setOnClickListener(new OrderDetailDeleteClickListener(this));
		} 
		else if (order_status.equals("3")) {// 待收货
			statusView.setText("已发货未收货");
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.VISIBLE);
			tertiaryButton.setVisibility(View.GONE);
			primaryButton.setText("确认收货");
			secondaryButton.setText("延期收货");
			secondaryButton.setOnClickListener(new OrderDetailRemindClickListener(this));
			primaryButton.setOnClickListener(new OrderDetailExpressClickListener(this));
		} 
		else if (order_status.equals("4")) {// 成功交易
			// Statuses 4, 5, 6, 0 and 8 only set the text and hide all three buttons.
			statusView.setText("交易成功");
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
		} 
		else if (order_status.equals("5")) {
			statusView.setText("交易关闭");
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
		} else if (order_status.equals("6")) {
			statusView.setText("退款中");
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
		} else if (order_status.equals("0")) {
			statusView.setText("订单异常");
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
		} 
		else if(order_status.equals("7")){
			statusView.setText("买家已付款");
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.VISIBLE);
			tertiaryButton.setVisibility(View.GONE);
			primaryButton.setText("提醒发货");
			secondaryButton.setText("退款失败");
			primaryButton.setOnClickListener(new OrderDetailCancelOrderClickListener(this));
			secondaryButton.setOnClickListener(new OrderDetailSettleClickListener(this));
		}
		else if(order_status.equals("8")){
			statusView.setText("退款成功");
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
		}
		else if(order_status.equals("9")){
			statusView.setText("已备货未发货");
			primaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.GONE);
			tertiaryButton.setVisibility(View.GONE);
			primaryButton.setText("提醒发货");
			primaryButton.setOnClickListener(new OrderDetailCancelClickListener(this));
		}
		// These fields are filled for every status, including unmatched ones.
		storeNameView.setText(orderDetail.GET_store_name());
		consigneeView.setText("收货人：" + orderDetail.GET_consignee());
		mobileView.setText(orderDetail.GET_mobile());
		addressView.setText(orderDetail.GET_address());
		freightView.setText(orderDetail.GET_freight());
		realPriceView.setText(orderDetail.GET_real_price());
		codeView.setText(orderDetail.GET_code());
		// A new freight adapter is built on every refresh.
		freightListView.setAdapter(new FreightAdapter(orderDetail
				.GET_freightArr(), this));
		// The goods adapter is created once. Later refreshes swap in the new goods list and call
		// notifyDataSetChanged instead of replacing the adapter.
		if(goodsAdapter == null){
			goodsAdapter = new OrderDetailAdapter(ctx,orderDetail.GET_goodsArr());
			goodsListView.setAdapter(goodsAdapter);
		}else{
			goodsAdapter.setOrders(orderDetail.GET_goodsArr());
			goodsAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The listener gets this activity, the dialog context, a progress message and true.
	 */
	final void cancelOrder(String orderId) {
		if (serviceUserManager == null) {
			serviceUserManager = new ServiceUserManager();
		}
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		cancelOrderPO po = new cancelOrderPO(uid, token, orderId);
		serviceUserManager.cancelOrder(po, new OrderDetailReloadResultListener(this,
				detailContext, "正在处理...", true));

	}

	/**
	 * Same request pattern as cancelOrder, sent through signOrder with its own listener type.
	 */
	final void signOrder(String orderId) {
		if (serviceUserManager == null) {
			serviceUserManager = new ServiceUserManager();
		}
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		signOrderPO po = new signOrderPO(uid, token, orderId);
		serviceUserManager.signOrder(po, new OrderDetailMessageReloadResultListener(this,
				detailContext, "正在处理...", true));
	}

	/**
	 * Same request pattern, sent through delaySign.
	 */
	final void delaySign(String orderId) {
		if (serviceUserManager == null) {
			serviceUserManager = new ServiceUserManager();
		}
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		delaySignPO po = new delaySignPO(uid, token, orderId);
		serviceUserManager.delaySign(po, new OrderDetailMessageResultListener(this, detailContext,
				"正在处理...", true));
	}

	/**
	 * Same request pattern, sent through IsRemind.
	 */
	final void remindShip(String orderId) {
		if (serviceUserManager == null) {
			serviceUserManager = new ServiceUserManager();
		}
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		IsRemindPO po = new IsRemindPO(uid, token, orderId);
		serviceUserManager.IsRemind(po, new OrderDetailShipReminderResultListener(this, detailContext,
				"正在处理...", true));
	}
	/**
	 * Created on the first umpayPay call and kept afterwards.
	 */
	private ServicePay servicePay;
	/**
	 * Sends the order id through ServicePay.umpay. The listener receives this activity and the
	 * dialog context.
	 */
	final void umpayPay(String orderId){
		if(servicePay == null)
			servicePay = new ServicePay();
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		umpayPO  po = new umpayPO(uid,token, orderId);
		servicePay.umpay(po, new OrderDetailTradeNoResultListener(this,detailContext, "加载中...", true));
	}
	/**
	 * Creates a fresh ServiceUserManager on each call instead of reusing the field. The request
	 * carries "0" as its third value, and the order id goes only to the listener, not into the
	 * request.
	 */
	final void queryBankCard(String orderId){
		UserCache userCache = UserCache.getInstance(detailContext);
		String uid = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		ServiceUserManager service = new ServiceUserManager();
		getBankSignedPO po = new getBankSignedPO(uid, token,"0");
		service.getBankSigned(po, new OrderDetailBankCardResultListener(this,detailContext, "正在读取银行卡信息...", true,orderId));
	}
	
	/**
	 * initActionDialog runs on every call, even when payHelper already exists. The two action
	 * listeners are attached after showActionDialog and each wraps this activity.
	 */
	final void pay(){
		if(payHelper == null)
			payHelper = DialogHelper.create();
		payHelper.initActionDialog(detailContext);
		payHelper.showActionDialog();
		payHelper.setAction1ClickListener(new OrderDetailPointPayClickListener(this));
		payHelper.setAction2ClickListener(new OrderDetailConfirmClickListener(this));
	}

	/**
	 * 绑卡支付
	 * 
	 * @param orderId
	 */
	public void payWithBind(String orderId) {
		// The token, flag_modify and every field set on the bean are null. merId is taken from the
		// cached number, and 10000 is the request code handed to requestPayWithBind.
		String token = null;

		String merId = UserCache.getInstance(this).getGaiNumber("");
		String flag_modify = null;

		UmpPayInfoBean bean = new UmpPayInfoBean();
		bean.setCardHolder(null); // 持卡人姓名
		bean.setEditFlag(null); // 编辑模式
		bean.setMobileId(null); // 预留手机号
		bean.setIdentityCode(null); // 身份证号
		UmpayQuickPay.requestPayWithBind(this, orderId, merId,
				flag_modify, token, bean, 10000);
	}

}
