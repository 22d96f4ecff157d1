/*
 * Lists the user's orders in pages of "5", filtered by the "type" intent extra, and reloads the
 * first page on every resume. For load-more, the id of the last order held becomes the cursor, and
 * loadingMore blocks further loads while it is set. As OrderActionCallback, onComplete reloads the
 * list, and onFailure starts UmpayQuickPay with request code 10000. onActivityResult then reads
 * the payment result code from the returned intent.
 */
package com.bellavio.gemallapp.activity;

import static com.bellavio.gemallapp.cache.AppConfig.LOAD_MORE;
import static com.bellavio.gemallapp.cache.AppConfig.REFRESH;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.OrderActionCallback;
import com.bellavio.gemallapp.adapter.OrderListAdapter;
import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.OrderListPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gardevia.android.Gardevia;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

import java.util.ArrayList;

public class MyOrderList extends Activity implements OrderActionCallback {
	PullToRefreshListView refreshList;
	private String lastOrderId;
	/**
	 * onCreate replaces this with the "type" extra, which is null when the extra is absent.
	 */
	String type = "-1";
	/**
	 * Set when a load-more starts; while it is true, every loadOrders call, refresh included,
	 * returns without sending a request.
	 */
	boolean loadingMore = false;
	TextView titleText;
	
	Context context;

	ArrayList<MyOrderListBean> orders;
	private OrderListAdapter adapter;
	ServiceUserManager userManager = new ServiceUserManager();

	@Override
	public void onComplete() {
		loadOrders(REFRESH);
	}

	@Override
	public void onFailure(String merchantNum) {

		// The card holder, edit flag, mobile and identity fields are all left null, and the call
		// passes the merchant number, the cached gai number and request code 10000.
		UmpPayInfoBean infoBean = new UmpPayInfoBean();
		// 持卡人
		infoBean.setCardHolder(null);
		// 编辑选项
		infoBean.setEditFlag(null);
		// 手机号
		infoBean.setMobileId(null);
		// 身份证
		infoBean.setIdentityCode(null);

		// 发起调用
		UmpayQuickPay.requestPayWithBind(this, merchantNum,
				UserCache.getInstance(this).getGaiNumber(""), null, null,
				infoBean, 10000);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);

		// A null intent, such as when the payment screen returns no data, is ignored. Only "0000"
		// (success, which reloads the list) and "1001" show a message; other codes do nothing.
		if (requestCode == 10000 && data != null) {

			// 展现支付结果
			if ("0000".equals(data.getStringExtra("umpResultCode"))) {
				MessageBox.show(context, "支付成功");
				this.loadOrders(REFRESH);
			} else if ("1001".equals(data
					.getStringExtra("umpResultCode"))) {

				MessageBox.show(context, "支付失败");
			}

		}
	}

	void loadOrders(int loadType) {
		if (!this.loadingMore) {
			UserCache cache = UserCache.getInstance(this);
			String gaiNumber = cache.getGaiNumber("");
			String token = cache.getToken("");

			if (loadType == REFRESH) {
				lastOrderId = "-1";
			} else if (loadType == LOAD_MORE) {
				// With an empty list the cursor keeps its previous value, for example "-1" after a
				// refresh, so the first page is requested again.
				if (orders.size() > 0)
					lastOrderId = orders.get(orders.size() - 1).getid();
				this.loadingMore = true;
			}

			// The type from the intent and a page size of "5" go with every request.
			OrderListPO po = new OrderListPO(gaiNumber, token,
					lastOrderId, type, "5");
			userManager.getMyOrderList(po, new MyOrderListResultListener(this,this,
					"正在加载...", true, loadType));
		}
	}

	void showOrders(ArrayList<MyOrderListBean> orders) {
		if (adapter == null) {
			// The first call builds the adapter and registers this activity, so order actions
			// reach onComplete and onFailure.
			adapter = new OrderListAdapter(this, orders);
			adapter.setRefreshCallback(this);
			refreshList.setAdapter(adapter);
		} else {
			adapter.setOrders(orders);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_order_list);
		refreshList = (PullToRefreshListView) findViewById(R.id.lstOrderView);
		titleText = (TextView) findViewById(R.id.txt_title);
		titleText.setText("我的订单");
		findViewById(R.id.btn_back).setOnClickListener(new MyOrderListBackListener(this));
		type = this.getIntent().getStringExtra("type");
		// Kept so that onActivityResult can show its messages with this activity.
		context = this;
		refreshList.setOnItemClickListener(new MyOrderListItemClickListener(this));
		refreshList.setOnRefreshListener(new MyOrderListRefreshListener(this));
		refreshList.setOnLastItemVisibleListener(new MyOrderListLastItemListener(this));

		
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
		// onResume also runs after onCreate, so this is where the first load happens, and coming
		// back from another screen refreshes the list again.
		this.loadOrders(REFRESH);
	}
}
