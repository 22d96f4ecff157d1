/*
 * Binds MyOrderListBean orders to order_item rows. Each order's status code becomes a label and up
 * to three buttons whose listeners call back into this adapter. Each action method reads gaiNumber
 * and token from UserCache, builds a request object and sends it through a service with a result
 * listener. Those listeners read this adapter's package-private context, refreshCallback,
 * reasonDialog and payPopup, so setRefreshCallback must be called before any reply that uses the
 * callback. Payment is a chain: payWithUmpay's reply triggers queryBankCards, whose reply opens
 * BankCardList or calls onFailure.
 */
package com.bellavio.gemallapp.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.web.service.PO.IsRemindPO;
import com.bellavio.gemallapp.web.service.PO.cancelOrderPO;
import com.bellavio.gemallapp.web.service.PO.delaySignPO;
import com.bellavio.gemallapp.web.service.PO.getBankSignedPO;
import com.bellavio.gemallapp.web.service.PO.signOrderPO;
import com.bellavio.gemallapp.web.service.PO.umpayPO;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows and dialogs; the listeners also read it directly to start activities.
	 */
	Context context;
	/**
	 * Result listeners call onComplete or onFailure on it with no null check.
	 */
	OrderActionCallback refreshCallback;
	/**
	 * Built lazily by showRefundDialog and closed by DismissDialogListener.
	 */
	Dialog reasonDialog;
	/**
	 * Shared payment-choice dialog, created on the first PayClickListener click and reused
	 * afterwards.
	 */
	DialogHelper payPopup;
	ArrayList<MyOrderListBean> orders;
	private DisplayImageOptions imageOptions;
	boolean loading = false;
	private TextView reasonText;
	private TextView mobileText;
	private TextView hintText;
	private View dialogView;
	/**
	 * Created on first use by the action methods and reused after that.
	 */
	private ServiceUserManager userService;
	private ServicePay payService;

	@SuppressWarnings("deprecation")
	public OrderListAdapter(Context context, ArrayList<MyOrderListBean> orders) {
		super();
		this.context = context;
		this.orders = orders;
		// Rows use RGB_565 bitmaps cached in memory and on disk; an empty URI or a failed load
		// shows list_item_default_failed.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(2130837632)
				.showImageForEmptyUri(R.drawable.list_item_default_failed)
				.showImageOnFail(R.drawable.list_item_default_failed)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@SuppressLint("InflateParams")
	void showRefundDialog(MyOrderListBean order) {
		// The dialog and its view lookups are built only on the first call. Later calls only
		// refill the text views with this order's refund reason and store mobile before showing
		// the dialog.
		if (reasonDialog == null) {

			dialogView = LayoutInflater.from(context).inflate(
					R.layout.refund_reason_dialog, null);
			reasonText = (TextView) dialogView.findViewById(R.id.refurd_reason);
			mobileText = (TextView) dialogView.findViewById(R.id.store_mobile);
			hintText = (TextView) dialogView.findViewById(R.id.self_hint);
			reasonDialog = new Dialog(context, R.style.CommonDialogStyle);
			reasonDialog.setContentView(dialogView);
			dialogView.findViewById(R.id.btn_dismiss).setOnClickListener(
					new DismissDialogListener(this));
		}
		reasonText.setText(order.GET_refund_reason());
		mobileText.setText(order.GET_store_mobile());
		hintText.setText(R.string.refund_self_hint);
		reasonDialog.show();
	}

	/**
	 * Builds a signOrderPO from the cached gaiNumber, token and order id; SignOrderListener shows
	 * the reply and calls onComplete.
	 */
	void signOrder(String orderId) {
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		String token = UserCache.getInstance(context).getToken("");
		signOrderPO po = new signOrderPO(gaiNumber, token, orderId);
		userService.signOrder(po,
				new SignOrderListener(this, context, "正在处理...", true));
	}

	/**
	 * Only orderId goes into the request, and the order list is left unchanged here;
	 * CancelOrderListener reports the outcome through refreshCallback.
	 */
	void cancelOrder(String orderId, int position) {
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		String token = UserCache.getInstance(context).getToken("");
		cancelOrderPO po = new cancelOrderPO(gaiNumber, token, orderId);
		userService.cancelOrder(po,
				new CancelOrderListener(this, context, "正在处理...", true));
	}

	/**
	 * First payment step: ids is sent in the umpayPO, and UmpayListener keeps ids and totalPrice
	 * to pass on to queryBankCards with the returned trade number.
	 */
	void payWithUmpay(String ids, String totalPrice) {
		if (payService == null) {
			payService = new ServicePay();
		}
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		String token = UserCache.getInstance(context).getToken("");
		umpayPO po = new umpayPO(gaiNumber, token, ids);
		payService.umpay(po, new UmpayListener(this, context, "加载中...", true,
				ids, totalPrice));
	}

	/**
	 * Second payment step, called from UmpayListener. It builds a fresh local ServiceUserManager
	 * on each call instead of using the cached userService field. BankCardQueryListener then opens
	 * BankCardList, or calls onFailure(tradeNo) when no card comes back.
	 */
	final void queryBankCards(String tradeNo, String ids, String totalPrice) {

		UserCache userCache = UserCache.getInstance(context);
		String gaiNumber = userCache.getGaiNumber("");
		String token = userCache.getToken("");
		getBankSignedPO param = new getBankSignedPO(gaiNumber, token, "0");

		ServiceUserManager userService = new ServiceUserManager();

		userService.getBankSigned(param, new BankCardQueryListener(this,
				context, "正在读取银行卡信息...", true, tradeNo, ids, totalPrice));
	}

	/**
	 * Sends a delaySignPO for the order; DelaySignListener shows the server's description and then
	 * calls onComplete.
	 */
	final void delaySign(String orderId) {
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		String token = UserCache.getInstance(context).getToken("");
		delaySignPO po = new delaySignPO(gaiNumber, token, orderId);
		userService.delaySign(po,
				new DelaySignListener(this, context, "正在处理...", true));
	}

	/**
	 * Shared by status "2" and status "7" rows; RemindSellerListener shows a fixed success message
	 * and calls onComplete.
	 */
	final void remindSeller(String orderId) {
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		String token = UserCache.getInstance(context).getToken("");
		IsRemindPO po = new IsRemindPO(gaiNumber, token, orderId);
		userService.IsRemind(po,
				new RemindSellerListener(this, context, "正在处理...", true));
	}

	public void setRefreshCallback(OrderActionCallback refreshCallback) {
		this.refreshCallback = refreshCallback;
	}

	/**
	 * Only replaces the reference, so the rows change only after notifyDataSetChanged is called.
	 */
	public void setOrders(ArrayList<MyOrderListBean> orders) {
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they do not stay with an order when the list is replaced or
		// reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OrderItemHolder holder;
		int count;
		// A new row is inflated and its views are cached in an OrderItemHolder stored as the tag;
		// a recycled row reuses the holder from its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.order_item, null);
			holder = new OrderItemHolder(this);
			holder.goodsImage = (ImageView) convertView
					.findViewById(R.id.goods_image);
			holder.orderCodeView = (TextView) convertView
					.findViewById(R.id.order_code);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.order_status);
			holder.goodsNameView = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.goodsPriceView = (TextView) convertView
					.findViewById(R.id.goods_price);
			holder.goodsCountView = (TextView) convertView
					.findViewById(R.id.amount);
			holder.totalPriceView = (TextView) convertView
					.findViewById(R.id.total_price);
			holder.firstButton = (Button) convertView
					.findViewById(R.id.cancel_order);
			holder.secondButton = (Button) convertView
					.findViewById(R.id.make_sure);
			holder.thirdButton = (Button) convertView.findViewById(R.id.btn);
			holder.secondGoodsLayout = (RelativeLayout) convertView
					.findViewById(R.id.second_goods_layout);
			holder.orderTimeView = (TextView) convertView
					.findViewById(R.id.order_time);
			holder.secondGoodsNameView = (TextView) convertView
					.findViewById(R.id.second_goods_name);
			holder.secondGoodsPriceView = (TextView) convertView
					.findViewById(R.id.second_goods_price);
			holder.secondGoodsImage = (ImageView) convertView
					.findViewById(R.id.second_goods_picture);
			holder.moreGoodsView = (TextView) convertView
					.findViewById(R.id.more_goods);
			convertView.setTag(holder);
		} else {
			holder = (OrderItemHolder) convertView.getTag();
		}
		// The first entry is always shown, so every order needs at least one entry; an empty entry
		// list throws at get(0).
		MyOrderListBean order = orders.get(position);
		holder.orderCodeView.setText("订单编号 " + order.getcode());
		holder.orderTimeView.setText(order.GET_order_time());
		ImageLoader.getInstance().displayImage(
				order.GET_entrys().get(0).GET_goods_picture(),
				holder.goodsImage, imageOptions);
		holder.goodsNameView.setText(order.GET_entrys().get(0)
				.GET_goods_name());
		holder.goodsPriceView.setText("¥"
				+ order.GET_entrys().get(0).GET_unit_price());

		// count sums every entry's quantity rather than counting entries: quantities "2" and "3"
		// give "共5件商品". A non-numeric quantity throws NumberFormatException.
		count = 0;

		for (int i = 0; i < order.GET_entrys().size(); i++) {
			count += Integer.valueOf(order.GET_entrys().get(i).GET_quantity());
		}

		holder.goodsCountView.setText("共" + count + "件商品");
		// With two entries the second gets its own layout, and the "more goods" view appears only
		// from three entries up; with one entry the second layout is hidden.
		if (order.GET_entrys().size() >= 2) {
			holder.secondGoodsLayout.setVisibility(View.VISIBLE);
			holder.secondGoodsNameView.setText(order.GET_entrys().get(1)
					.GET_goods_name());
			holder.secondGoodsPriceView.setText("¥"
					+ order.GET_entrys().get(1).GET_unit_price());
			ImageLoader.getInstance().displayImage(
					order.GET_entrys().get(1).GET_goods_picture(),
					holder.secondGoodsImage, imageOptions);
			if (order.GET_entrys().size() > 2) {
				holder.moreGoodsView.setVisibility(View.VISIBLE);
			} else {
				holder.moreGoodsView.setVisibility(View.GONE);
			}
		} else {
			holder.secondGoodsLayout.setVisibility(View.GONE);
		}
		holder.totalPriceView.setText("¥" + order.GET_real_price());
		// The status code picks the label and the buttons. Each branch sets the visibility of the
		// buttons it uses, because a recycled row may still show another status's buttons. status
		// must be non-null for equals.
		String status = order.getorder_status();
		// 已下单未付款
		if (status.equals("1")) {
			holder.statusView.setText("买家未付款");
			holder.secondButton.setVisibility(View.VISIBLE);
			holder.firstButton.setVisibility(View.VISIBLE);
			holder.thirdButton.setVisibility(View.GONE);
			holder.firstButton.setText("取消订单");
			holder.secondButton.setText("立即付款");
			// Listeners are rebuilt on every bind so that they capture this row's order and
			// position, not those of the row's previous use.
			holder.firstButton.setOnClickListener(new CancelOrderClickListener(
					this, order, position));
			holder.secondButton.setOnClickListener(new PayClickListener(this,
					order));
		}
		// 已付款未发货
		else if (status.equals("2")) {
			holder.statusView.setText("买家已付款");
			holder.thirdButton.setVisibility(View.VISIBLE);
			holder.secondButton.setVisibility(View.VISIBLE);
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setText("提醒发货");
			holder.thirdButton.setText("申请退款");
			holder.secondButton.setOnClickListener(new RemindSellerClickListener(
					this, order));
			holder.thirdButton.setOnClickListener(new RefundClickListener(this,
					order));
		}
		// 已发货未确认收货
		else if (status.equals("3")) {
			holder.statusView.setText("卖家已发货");
			holder.secondButton.setVisibility(View.VISIBLE);
			holder.firstButton.setVisibility(View.VISIBLE);
			holder.thirdButton.setVisibility(View.GONE);
			holder.firstButton.setText("延期收货");
			holder.secondButton.setText("确认收货");
			holder.firstButton.setOnClickListener(new DelaySignClickListener(
					this, order));
			holder.secondButton
					.setOnClickListener(new ConfirmReceiptClickListener(this,
							order));
		}
		// 交易成功
		else if (status.equals("4")) {
			holder.statusView.setText("交易成功");
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
		}
		// 订单关闭
		else if (status.equals("5")) {
			holder.statusView.setText("交易关闭");
			holder.firstButton.setVisibility(View.VISIBLE);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
			holder.firstButton.setText("订单已取消");
			// The closed order's button only shows text; clearing its listener stops a listener
			// left from a recycled row from firing.
			holder.firstButton.setOnClickListener(null);
		}
		// 退款中
		else if (status.equals("6")) {
			holder.statusView.setText("退款中");
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
		}
		// 订单异常
		else if (status.equals("0")) {
			holder.statusView.setText("订单异常");
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
		}
		// 卖家备货未发货
		else if (status.equals("9")) {
			holder.statusView.setText("已备货未发货");
			holder.thirdButton.setVisibility(View.GONE);
			holder.secondButton.setVisibility(View.VISIBLE);
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setText("提醒发货");
			holder.secondButton
					.setOnClickListener(new OrderIdClickListener(this, order));
		}
		// 退款失败
		else if (status.equals("7")) {
			// Shows the same label and remind button as status "2", but the third button reads
			// 退款失败 and is wired to OrderItemClickListener instead of the refund screen.
			holder.statusView.setText("买家已付款");
			holder.thirdButton.setVisibility(View.VISIBLE);
			holder.secondButton.setVisibility(View.VISIBLE);
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setText("提醒发货");
			holder.thirdButton.setText("退款失败");
			holder.secondButton
					.setOnClickListener(new RemindSellerAfterRefundClickListener(
							this, order));
			holder.thirdButton.setOnClickListener(new OrderItemClickListener(
					this, order));
		}
		// 退款成功
		else if (status.equals("8")) {
			holder.statusView.setText("退款成功");
			holder.firstButton.setVisibility(View.GONE);
			holder.secondButton.setVisibility(View.GONE);
			holder.thirdButton.setVisibility(View.GONE);
		}
		return convertView;
	}

}
