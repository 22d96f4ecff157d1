/*
 * Lists the user's signed bank cards in a pull-to-refresh list and works in one of two modes taken
 * from the "code" extra. In mode 1 an edit toggle is shown; in mode 2 the title changes and the
 * trade number, ids and total price are kept for paying. Cards are fetched through
 * ServiceUserManager.getBankSigned in onResume and again on refresh, and showCards builds the
 * adapter once and then swaps its data. signBankCard and payWithBankCard start the quick-pay SDK
 * with request codes 10001 and 10000, and the outcome comes back through onActivityResult.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.BankCardAdapter;
import com.bellavio.gemallapp.adapter.RefreshCallback;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.common.cache.SignHelper;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.getBankSignedPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gardevia.android.Gardevia;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

import java.util.List;

public class BankCardList extends Activity implements RefreshCallback {
	PullToRefreshListView listView;
	/**
	 * The default of 1 is overwritten in onCreate; Bundle.getInt returns 0 for a missing key, so
	 * neither mode branch runs then.
	 */
	int code = 1;
	private TextView titleView;
	boolean editable = false;
	BankCardAdapter adapter;
	TextView editButton;
	/**
	 * ids, tradeNo and totalPrice are filled only in mode 2; tradeNo is the order passed to
	 * requestPayWithBind.
	 */
	String ids;
	String tradeNo;
	String totalPrice;
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	/**
	 * View.setBackground needs API 16, and this suppression lets the call below compile against a
	 * lower minimum.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_card_list);
		listView=(PullToRefreshListView)findViewById(R.id.pager);		
		titleView=(TextView)findViewById(R.id.top_title);
		code=getIntent().getExtras().getInt("code");
		titleView.setText("我的银行卡");
		if(code==1){
			editButton = (TextView) findViewById(R.id.edit);
			editButton.setText("编辑");
			editButton.setBackground(null);
			editButton.setVisibility(View.VISIBLE);
			// editButton is assigned only in mode 1, so later code that touches it relies on this
			// branch having run.
			editButton.setOnClickListener(new EditToggleClickListener(this));
		}else if(code==2){
			titleView.setText("选择银行卡");
			tradeNo=getIntent().getExtras().getString("TradeNo");
			ids=getIntent().getExtras().getString("ids");
			// String.valueOf over get() turns whatever type the caller stored into text, and a
			// missing key becomes the text "null".
			totalPrice = String.valueOf(getIntent().getExtras().get("total_price"));
			
		}
		listView.setOnItemClickListener(new BankCardItemClickListener(this));
		listView.setOnRefreshListener(new BankCardRefreshListener(this));
		findViewById(R.id.top_back).setOnClickListener(new BankCardBackClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
		// Reloading on every resume means cards bound while another screen was on top show up when
		// this screen returns.
		loadBankCards();
	}

	final void loadBankCards(){
		UserCache user=UserCache.getInstance(this);
		getBankSignedPO po=new getBankSignedPO(user.getGaiNumber(""), user.getToken(""), "0");
		new ServiceUserManager().getBankSigned(po,new BankCardListResultListener(this, this));
	}
	
	/**
	 * On the first call the adapter is created with the current mode and this activity is
	 * registered as its RefreshCallback; on later calls the same adapter instance gets the new
	 * list and is told to redraw.
	 */
	final void showCards(List<BankCardInfo> cards){
		if(adapter==null){
			adapter=new BankCardAdapter(this,cards, code);
			listView.setAdapter(adapter);
			adapter.setListener(this);
		}else{
			adapter.setCards(cards);
			adapter.notifyDataSetChanged();
		}
	}

	final void signBankCard(){
		UmpPayInfoBean umpPayInfoBean = new UmpPayInfoBean();
		umpPayInfoBean.setCardHolder(null);
		umpPayInfoBean.setEditFlag(null);
		umpPayInfoBean.setIdentityCode(null);
		umpPayInfoBean.setMobileId(null);
		
		String custId=UserCache.getInstance(this).getGaiNumber("");
		String merId = "9690";
		String merCustId = custId;
		String cardId = null;
		String bgRetUrl = null;
		// The signed text is the customer and merchant ids in key=value form; SignHelper.sign
		// produces the signature that goes with the request.
		String sign="merCustId="+merCustId+"&merId="+merId;
		sign=SignHelper.sign(sign, this);
		// The result comes back under request code 10001, whose branch in onActivityResult takes
		// no action.
		UmpayQuickPay.requestSign(this, merId, merCustId, cardId, bgRetUrl, sign, umpPayInfoBean,10001);
	}
	
	final void payWithBankCard(){
		String merCustId = UserCache.getInstance(this).getGaiNumber("");
		String cardId = null;
		String bgRetUrl = null;
		UmpPayInfoBean umpPayInfoBean = new UmpPayInfoBean();
		umpPayInfoBean.setCardHolder(null);
		umpPayInfoBean.setEditFlag(null);
		umpPayInfoBean.setMobileId(null);
		umpPayInfoBean.setIdentityCode(null);
		UmpayQuickPay.requestPayWithBind(this, tradeNo, merCustId, cardId, bgRetUrl, umpPayInfoBean, 10000);
	}
	
	/**
	 * Called back by the adapter: it leaves edit mode, resets the button label and reloads the
	 * list.
	 */
	@Override
	public void onRefresh() {
		adapter.setEditable(false);
		editButton.setText("编辑");
		loadBankCards();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==10000){
			// A null Intent gives a null code, which matches neither check, so nothing is shown.
			String umpResultCode = data == null ? null : data.getStringExtra("umpResultCode");
			// Code "0000" closes the screen and shows the success message; "1001" shows the
			// failure message; any other code does nothing.
			if("0000".equals(umpResultCode)){
				finish();
				MessageBox.show(this, "支付成功");
			}else if("1001".equals(umpResultCode)){
				MessageBox.show(this, "支付失败");
			}
		}else if(requestCode==10001){

		}else if(requestCode==AppConfig.LOGIN_REQUEST_CODE){
			// A login result closes this screen only when its "is" extra is true.
			boolean is=data.getBooleanExtra("is", false);
			if(is){
				finish();
			}
		}

	}
}
