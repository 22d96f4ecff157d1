/*
 * Binds each order in a list to a row. The row shows the order code, the time, the first one or
 * two goods, the total item count and the paid amount, and its status code picks a label and
 * action buttons. Row buttons call private request methods. Each one reads the stored account
 * number and token from UserSp, sends a request through ServiceUserManager or ServicePay, and on a
 * normal result calls the owner's OrderListener so it can reload. Bank-card payment chains two
 * requests: umpay gets a trade number, then getBank checks signed cards and either hands the
 * number to the listener or opens the card list.
 */
package com.bellavio.gemallapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BankCardList;
import com.bellavio.gemallapp.activity.PointPay;
import com.bellavio.gemallapp.activity.Refund;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.util.DialogUtils;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListAdapter extends BaseAdapter {

	Context mContext;
	ArrayList<MyOrderListBean> mListBean;
	/**
	 * Shared image options for every row: a placeholder while loading, a fallback image on an
	 * empty or failed URI, memory and disk caching, and RGB_565 decoding, which uses two bytes per
	 * pixel instead of four.
	 */
	private DisplayImageOptions OPS;
	boolean cancel = false;
	/**
	 * Owner callback set through addListener; it must be set before any request result arrives,
	 * because the result handlers call it directly.
	 */
	private OrderListener umpaylistener;
	private ServicePay mServicePay;
	/**
	 * Obtained from DialogUtils.getInstance on the first pay click and kept for later clicks.
	 */
	private DialogUtils mDialogUtils;

	public MyOrderListAdapter(Context context,ArrayList<MyOrderListBean> list){
		this.mContext= context;
		this.mListBean = list;
		this.OPS = new DisplayImageOptions.Builder()
        //设置图片在下载期间显示的图片
        .showImageOnLoading(R.drawable.loading_rec)
        //设置图片Uri为空或是错误的时候显示的图片
        .showImageForEmptyUri(R.drawable.loading_rec_red)
        //设置图片加载/解码过程中错误时候显示的图片
        .showImageOnFail(R.drawable.loading_rec_red)
        //设置下载的图片是否缓存在内存中
        .cacheInMemory(true)
        //设置下载的图片是否缓存在SD卡中
        .cacheOnDisk(true)
        .considerExifParams(true)
        //设置图片以如何的编码方式显示
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
	}
	
	/**
	 * Replaces only the backing list; the caller must still call notifyDataSetChanged for visible
	 * rows to refresh.
	 */
	public void setBean(ArrayList<MyOrderListBean> list){
		this.mListBean = list;
	}
	public void addListener(OrderListener umpaylistener){
		this.umpaylistener = umpaylistener;
	}
	@Override
	public int getCount() {
		return mListBean.size();
	}

	@Override
	public Object getItem(int position) {
		return mListBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup v) {

		// Child views are looked up only when a row is first inflated; a recycled row carries its
		// holder in the view tag, so findViewById runs once per row view.
		ViewHolder mViewHolder = null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.myorderlist_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.Image = (ImageView) view.findViewById(R.id.myorderlist_gospic);// 照片
			mViewHolder.ordernumber = (TextView) view.findViewById(R.id.myorderlist_orderNO); 						// 订单编号
			mViewHolder.stat = (TextView) view.findViewById(R.id.myorderlist_stat); 								// 订单状态 
			mViewHolder.gosname = (TextView) view.findViewById(R.id.myorderlist_name); 							// 商品名称
			mViewHolder.price = (TextView) view.findViewById(R.id.myorderlist_price); 							// 商品价格
			mViewHolder.gosnumber = (TextView) view.findViewById(R.id.myorderlist_gosnumber);					// 商品数量
			mViewHolder.money = (TextView) view.findViewById(R.id.myorderlist_money);							// 实际支付
			mViewHolder.cancel = (Button) view.findViewById(R.id.myorderlist_cancel);							// 取消订单
			mViewHolder.pay = (Button) view.findViewById(R.id.myorderlist_pay);									// 立即付款
			mViewHolder.refund = (Button) view.findViewById(R.id.myorderlist_refund);							// 申请退款
			mViewHolder.mRelativeLayout = (RelativeLayout) view.findViewById(R.id.goodslayout2);				// 商品Layout栏
			mViewHolder.time = (TextView) view.findViewById(R.id.myorderlist_time); 							// 购买时间
			mViewHolder.gosname2 = (TextView) view.findViewById(R.id.myorderlist_name2); 						// 商品名称2
			mViewHolder.price2 = (TextView) view.findViewById(R.id.myorderlist_price2); 						// 商品价格2
			mViewHolder.Image2 = (ImageView) view.findViewById(R.id.myorderlist_gospic2);						// 商品图片2
			mViewHolder.more = (TextView) view.findViewById(R.id.myorderlist_more);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}

		// Declared final so the click listeners created below capture this row's order and not
		// whatever the recycled row shows later.
		final MyOrderListBean mMyOrderListBean = mListBean.get(position);
		
		mViewHolder.ordernumber.setText("订单编号 " + mMyOrderListBean.getcode());		//订单编号	
		mViewHolder.time.setText(mMyOrderListBean.GET_order_time());					//订单时间
		
		//第一个商品的信息
		
		ImageLoader.getInstance().displayImage(mMyOrderListBean.GET_entrys().get(0).GET_goods_picture(), mViewHolder.Image, OPS);	//图片
		// Entry 0 is read unconditionally, so every order must have at least one entry or get
		// throws IndexOutOfBoundsException.
		mViewHolder.gosname.setText(mMyOrderListBean.GET_entrys().get(0).GET_goods_name());			//商品名称
		mViewHolder.price.setText("¥"+mMyOrderListBean.GET_entrys().get(0).GET_unit_price());		//商品单价
		
		// Sums quantities across all entries rather than counting entries: quantities "2" and "3"
		// give count 5 and the text 共5件商品. Each quantity must parse as an int or Integer.valueOf
		// throws NumberFormatException.
		int count = 0;
		for (int i = 0; i < mMyOrderListBean.GET_entrys().size(); i++) {
			count = count+Integer.valueOf(mMyOrderListBean.GET_entrys().get(i).GET_quantity());
		}
		
		mViewHolder.gosnumber.setText("共" + count + "件商品");
		
		//第二个商品的信息
		if (mMyOrderListBean.GET_entrys().size() >=2) {
			// The second-goods strip appears only with two or more entries, and the more marker
			// only with three or more.
			mViewHolder.mRelativeLayout.setVisibility(View.VISIBLE);
			mViewHolder.gosname2.setText(mMyOrderListBean.GET_entrys().get(1).GET_goods_name());			//商品名称
			mViewHolder.price2.setText("¥"+mMyOrderListBean.GET_entrys().get(1).GET_unit_price());		//商品单价
			ImageLoader.getInstance().displayImage(mMyOrderListBean.GET_entrys().get(1).GET_goods_picture(), mViewHolder.Image2, OPS);	//图片
			
			if (mMyOrderListBean.GET_entrys().size() > 2 ) {
				mViewHolder.more.setVisibility(View.VISIBLE);
			}else{
				mViewHolder.more.setVisibility(View.GONE);
			}
			
		}else{
			mViewHolder.mRelativeLayout.setVisibility(View.GONE);
		}
		
		// Shows the order's real paid price, which is also what the payment paths below pass on as
		// total_price.
		mViewHolder.money.setText("¥" + mMyOrderListBean.GET_real_price());
		
		//获得订单状态，不同状态显示不同信息
		String ordersta = mMyOrderListBean.getorder_status();
		
		// ordersta must not be null. Every branch below sets the status text and the visibility of
		// the cancel, pay and refund buttons, and rebinds the listeners of the buttons it shows,
		// because recycled rows keep the listeners from their earlier order.
		if (ordersta.equals("1")) {			//买家未付款
			mViewHolder.stat.setText("买家未付款");
			mViewHolder.pay.setVisibility(View.VISIBLE);
			mViewHolder.cancel.setVisibility(View.VISIBLE);
			mViewHolder.refund.setVisibility(View.GONE);
			mViewHolder.cancel.setText("取消订单");
			mViewHolder.pay.setText("立即付款");
			// In status 1, cancel sends a cancel request for this order.
			mViewHolder.cancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					cancelOrder(mMyOrderListBean.getid(),position);
				}
			});
			// Pay opens a selection dialog offering points or bank card. The dialog is
			// re-initialised with this context on every click, and both choices close it before
			// acting.
			mViewHolder.pay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(mDialogUtils ==null){
						mDialogUtils =  DialogUtils.getInstance();
					}
					mDialogUtils.initSelectDialog(mContext);
					mDialogUtils.showSeleDialog();
					mDialogUtils.setJifenClick(new OnClickListener() {
						@Override
						public void onClick(View v) {
							mDialogUtils.disMisSeleDialog();
							// Points payment opens PointPay with code 1, the order id and the real
							// price.
							Intent in = new Intent(mContext,PointPay.class);
							in.putExtra("code", 1);
							in.putExtra("ids", mMyOrderListBean.getid());
							in.putExtra("total_price", mMyOrderListBean.GET_real_price());
							mContext.startActivity(in);
						}
					});
					mDialogUtils.setBankcardClick(new OnClickListener() {
						@Override
						public void onClick(View v) {
							mDialogUtils.disMisSeleDialog();
							// Bank-card payment starts the umpay then getBank chain.
							umpay(mMyOrderListBean.getid(),mMyOrderListBean.GET_real_price());
						}
					});
				}
			});
			
		}else if(ordersta.equals("2")){
			mViewHolder.stat.setText("买家已付款");
			mViewHolder.refund.setVisibility(View.VISIBLE);
			mViewHolder.pay.setVisibility(View.VISIBLE);
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setText("提醒发货");
			mViewHolder.refund.setText("申请退款");
			// In status 2 the pay button is relabelled as a shipping reminder, and refund opens
			// the Refund screen with the order id.
			mViewHolder.pay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					IsRemind(mMyOrderListBean.getid());
				}
			});
			mViewHolder.refund.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent in = new Intent(mContext, Refund.class);
					in.putExtra("id", mMyOrderListBean.getid());
					mContext.startActivity(in);
				}
			});
			
		}else if(ordersta.equals("3")){
			mViewHolder.stat.setText("卖家已发货");
			mViewHolder.pay.setVisibility(View.VISIBLE);
			mViewHolder.cancel.setVisibility(View.VISIBLE);
			mViewHolder.refund.setVisibility(View.GONE);
			// In status 3 cancel becomes delay receipt (delaySign) and pay becomes confirm receipt
			// (signOrder).
			mViewHolder.cancel.setText("延期收货");
			mViewHolder.pay.setText("确认收货");
			mViewHolder.cancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					delaySign(mMyOrderListBean.getid());
				}
			});
			mViewHolder.pay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					signOrder(mMyOrderListBean.getid());
				}
			});
			
		}else if(ordersta.equals("4")){
			mViewHolder.stat.setText("交易成功");
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setVisibility(View.GONE);
			mViewHolder.refund.setVisibility(View.GONE);
		}else if(ordersta.equals("5")){
			mViewHolder.stat.setText("交易关闭");
			mViewHolder.cancel.setVisibility(View.VISIBLE);
			mViewHolder.pay.setVisibility(View.GONE);
			mViewHolder.refund.setVisibility(View.GONE);
			mViewHolder.cancel.setText("订单已取消");
			// 复用的条目可能残留其他订单的点击事件
			mViewHolder.cancel.setOnClickListener(null);
		}else if(ordersta.equals("6")){
			mViewHolder.stat.setText("退款中");
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setVisibility(View.GONE);
			mViewHolder.refund.setVisibility(View.GONE);
		}else if(ordersta.equals("0")){
			mViewHolder.stat.setText("订单异常");
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setVisibility(View.GONE);
			mViewHolder.refund.setVisibility(View.GONE);
		}else if(ordersta.equals("7")){
			// Status 7 shows the same label and reminder button as status 2, but the refund button
			// reads refund failed and opens the dialog with the refund reason and store phone.
			mViewHolder.stat.setText("买家已付款");
			mViewHolder.refund.setVisibility(View.VISIBLE);
			mViewHolder.pay.setVisibility(View.VISIBLE);
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setText("提醒发货");
			mViewHolder.refund.setText("退款失败");
			mViewHolder.pay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					IsRemind(mMyOrderListBean.getid());
				}
			});
			mViewHolder.refund.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					showDialog(mMyOrderListBean);
				}
			});
			
		}else if(ordersta.equals("8")){
			mViewHolder.stat.setText("退款成功");
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setVisibility(View.GONE);
			mViewHolder.refund.setVisibility(View.GONE);
		}else if(ordersta.equals("9")){
			// In status 9 only the shipping reminder is offered.
			mViewHolder.stat.setText("已备货未发货");
			mViewHolder.refund.setVisibility(View.GONE);
			mViewHolder.pay.setVisibility(View.VISIBLE);
			mViewHolder.cancel.setVisibility(View.GONE);
			mViewHolder.pay.setText("提醒发货");
			mViewHolder.pay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					IsRemind(mMyOrderListBean.getid());
				}
			});
		}
		return view;
	}//getView

	private TextView reason_tv,phone_tv,kefu_tv;
	private Dialog mDialog;
	/**
	 * The getView parameter named view hides this field inside getView, so only showDialog writes
	 * it.
	 */
	private View view;
	private void showDialog(MyOrderListBean bean){
		
		// The dialog is built only once. Later calls just refill the three texts from the given
		// order and show the same dialog.
		if(mDialog == null){
			view = LayoutInflater.from(mContext).inflate(R.layout.refundfair_dialog, null);
			reason_tv = (TextView) view.findViewById(R.id.reason_tv);
			phone_tv = (TextView) view.findViewById(R.id.phone_tv);
			kefu_tv = (TextView) view.findViewById(R.id.kefu_tv);
			
			mDialog = new Dialog(mContext,R.style.Dialog_refundfair);
			mDialog.setContentView(view);
			
			view.findViewById(R.id.refund_fair_btnlayout).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mDialog.dismiss();
				}
			});
		}
		
		reason_tv.setText(bean.GET_refund_reason());
		phone_tv.setText(bean.GET_store_mobile());
		// The customer service number comes from a string resource, not from the order.
		kefu_tv.setText(R.string.customer_service_phone);
		mDialog.show();
	}
	/**
	 * Takes a View that it ignores. It does nothing if the dialog was never built or is already
	 * hidden.
	 */
	public void refund_cancel(View view){
		if(mDialog!=null &&mDialog.isShowing()){
			mDialog.dismiss();
		}
	}
	
	/**
	 * Caches the child views of one row so a recycled row needs no new lookups.
	 */
	public class ViewHolder{
		ImageView Image,Image2;		// 照片
		TextView ordernumber ; 		// 订单编号
		TextView stat ; 			// 订单状态 
		TextView gosname; 			// 商品名称
		TextView price; 			// 商品价格
		TextView gosnumber;			// 商品数量
		TextView money;				// 实际支付
		Button cancel;				// 取消订单
		Button pay;					// 立即付款
		Button refund;				// 申请退款
		RelativeLayout mRelativeLayout;	// 商品Layout栏
		TextView time;						// 购买时间
		TextView gosname2,price2;		// 商品名称2
		TextView more;
	}

	//签收订单
	private ServiceUserManager mServiceUserManager;
	private void signOrder(String id){
		// mServiceUserManager is created on first use and then shared by signOrder, cancelOrder,
		// delaySign and IsRemind.
		if (mServiceUserManager == null) {
			mServiceUserManager = new ServiceUserManager();
		}
		// Missing stored values fall back to the empty string and are sent as is.
		String gw = UserSp.getInstance(mContext).getGaiNumber("");
		String token = UserSp.getInstance(mContext).getToken("");
		PO.signOrderPO po = new PO.signOrderPO(gw, token, id);
		// Confirms receipt. On a normal result it shows the server's description and asks the
		// owner to reload.
		mServiceUserManager.signOrder(po, new MyResultListener(mContext,"正在处理...", true) {
			{
				// The instance initializer marks the listener not cancelable as it is constructed,
				// before the request is sent.
				this.setCancelable(false);
			}
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
					MessageBox.show(getContext(), result.getResultDesc());
					umpaylistener.updata();
			}
		});
	}
	
	//取消订单
	private void cancelOrder(String id,final int position){
		if (mServiceUserManager == null) {
			mServiceUserManager = new ServiceUserManager();
		}
		String gw = UserSp.getInstance(mContext).getGaiNumber("");
		String token = UserSp.getInstance(mContext).getToken("");
		PO.cancelOrderPO po = new PO.cancelOrderPO(gw, token, id);
		mServiceUserManager.cancelOrder(po, new MyResultListener(mContext,"正在处理...", true) {
			{
				this.setCancelable(false);
			}
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
					// Unlike signOrder and delaySign, a successful cancel shows no message and
					// only asks the owner to reload.
					umpaylistener.updata();
			}
		});
	}
	
	//延期收货
	private void delaySign(String id){
		if (mServiceUserManager == null) {
			mServiceUserManager = new ServiceUserManager();
		}
		String gw = UserSp.getInstance(mContext).getGaiNumber("");
		String token = UserSp.getInstance(mContext).getToken("");
		PO.delaySignPO po = new PO.delaySignPO(gw, token, id);
		// Delays receipt for the order. On a normal result it shows the server's description and
		// then reloads.
		mServiceUserManager.delaySign(po, new MyResultListener(mContext,"正在处理...", true) {
			{
				this.setCancelable(false);
			}
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
					MessageBox.show(getContext(), result.getResultDesc());
					umpaylistener.updata();
			}
		});
	}
	
	//提醒发货
	private void IsRemind(String id){
		if (mServiceUserManager == null) {
			mServiceUserManager = new ServiceUserManager();
		}
		String gw = UserSp.getInstance(mContext).getGaiNumber("");
		String token = UserSp.getInstance(mContext).getToken("");
		PO.IsRemindPO po = new PO.IsRemindPO(gw, token, id);
		mServiceUserManager.IsRemind(po, new MyResultListener(mContext,"正在处理...", true) {
			{
				this.setCancelable(false);
			}
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
					// The success text is fixed here rather than taken from the result.
					MessageBox.show(getContext(), "成功提醒卖家发货");
					umpaylistener.updata();
			}
		});
	}
	//联动支付
	private void umpay(final String id, final String price){
		// Requests a payment trade number for the order. The id and price are carried through only
		// for the card-list screen that getBank may open.
		if(mServicePay == null){
			mServicePay = new ServicePay();
		}
		String gw = UserSp.getInstance(mContext).getGaiNumber("");
		String tokens = UserSp.getInstance(mContext).getToken("");
		PO.umpayPO po = new PO.umpayPO(gw, tokens, id);
		// Unlike the other requests, this listener is left with its default cancelable setting.
		mServicePay.umpay(po, new MyResultListener(mContext,"加载中...", true) {
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
						// getBank runs only after this request returns a normal result, so every
						// card check has a trade number.
						String tradeNo = result.getData("tradeNo", String.class);
						getBank(tradeNo, id,price);
			}
		});
	}
	private void getBank(final String no,final String id,final String price){
		UserSp u = UserSp.getInstance(mContext);
		final String gw = u.getGaiNumber("");
		final String token = u.getToken("");
		// Uses a new ServiceUserManager instance instead of the shared field.
		ServiceUserManager service = new ServiceUserManager();
		PO.getBankSignedPO po = new PO.getBankSignedPO(gw, token,"0");
		service.getBankSigned(po, new MyResultListener(mContext,"正在读取银行卡信息...", true) {
			@Override
			public void normalResult(JsonResult result) {
					super.normalResult(result);
					List<BankCardInfo> beanlist = result.getData("list", new TypeToken<List<BankCardInfo>>() {}.getType());
					// With no signed cards, the trade number goes to the owner's umPay. Otherwise
					// BankCardList opens with code 2, the trade number, the order id and the
					// price. beanlist must be non-null for the size check.
					if(beanlist.size()==0){
						umpaylistener.umPay(no);
					}else{
						Intent in = new Intent(mContext,BankCardList.class);
						in.putExtra("code", 2);
						in.putExtra("TradeNo", no);
						in.putExtra("ids", id);
						in.putExtra("total_price", price);
						mContext.startActivity(in);
					}
			}
		});
	}
	/**
	 * umPay receives a trade number when no signed bank card exists. updata is called after sign,
	 * cancel, delay and remind requests return a normal result.
	 */
	public interface OrderListener{
		public void umPay(String trad);
		public void updata();
	}
}
