/*
 * Shows the signed-in user's shopping cart as a pull-to-refresh expandable list of stores and
 * their goods, and sends the chosen goods on to order confirmation. Each onResume clears the
 * shared groups list and requests the cart again, handing the reply to a ShoppingCartResult. The
 * ShopExpandableAdapter is built over the same list together with a ShoppingCartHandler.
 * recalcTotals rebuilds the counters, the store flags, the select-all box and the price text from
 * that list, and the checkout click relies on those counters. onCreate must bind the views and
 * build the adapter before the first onResume, because loadCart reads userPrefs, which initAdapter
 * sets.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.ShopExpandableAdapter;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.fragment.HomeFragment2;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceCart;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.gardevia.android.Gardevia;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartMain extends Activity implements View.OnClickListener {

	Context context = this;
	RelativeLayout contentLayout;
	RelativeLayout emptyLayout;
	View emptyView;

	/**
	 * Cleared in place by loadCart and never replaced, so the reference handed to the adapter and
	 * the one posted by sendCartData stay the same object.
	 */
	List<ShopFirstLevle> groups = new ArrayList<ShopFirstLevle>();
	PullToRefreshExpandableListView listView;
	ExpandableListView expandableListView;
	private TextView titleView;
	private Button checkoutButton;
	CheckBox selectAllBox;
	TextView totalPriceView;
	private PO.POCartList cartRequest;
	BellavioApplication app;
	RecieverAddress address;
	ShopExpandableAdapter adapter;
	/**
	 * Counters rebuilt by recalcTotals: selectedNum and selectedGoodsNum both count selected cart
	 * lines, not quantities; totalNum counts all lines and notSelectedNum the unselected ones.
	 */
	private int selectedNum = 0;
	private int totalNum = 0;
	private int selectedGoodsNum = 0;
	private String defaultType = "-1";
	private int notSelectedNum = 0;
	RelativeLayout bottomLayout;
	RelativeLayout headerLayout;
	UserCache userPrefs;
	/**
	 * Copy of the application-wide cart count, refreshed by refreshCartView; zero switches to the
	 * empty-cart layout.
	 */
	private int cartCount = 0;

	ServiceCart cartService = new ServiceCart();

	private String pageType = "";

	/**
	 * Created while the activity is constructed on the main thread, so its messages run on the
	 * main looper; both the adapter and sendCartData use it.
	 */
	private Handler handler = new ShoppingCartHandler(this);

	/**
	 * Set by buildSelectedGroups when any selected line is marked as failed; checkout is refused
	 * while it is true.
	 */
	private boolean hasInvalidGoods = false;

	/**
	 * Divides price by num and formats the result with two decimals and no forced integer digit,
	 * so values below one lose their leading zero: 0.5 with num 1 gives ".50". DecimalFormat
	 * rounds half-even by default.
	 */
	public static String formatPrice(double price, int num) {
		DecimalFormat df = new DecimalFormat(".00");
		return df.format(price / num);
	}

	/**
	 * 获取商店已经选择的商品
	 */
	private List<ShopFirstLevle> buildSelectedGroups(List<ShopFirstLevle> groups) {
		// Builds new store objects holding only their selected lines, with goodsNum set to the sum
		// of those lines' quantities; stores with nothing selected are left out. Example: a store
		// with a selected line of quantity 2 and an unselected line of quantity 3 yields one store
		// with one child and goodsNum "2". The line objects themselves are reused.
		List<ShopFirstLevle> returnGroups = new ArrayList<ShopFirstLevle>();
		// Reset on every call so an earlier checkout attempt cannot leave it set.
		hasInvalidGoods = false;
		for (ShopFirstLevle firstLevle : groups) {
			ShopFirstLevle firstLevle2 = new ShopFirstLevle();
			List<ShopSecondLevel> shopChildren = firstLevle.getChildren();
			List<ShopSecondLevel> saveChildren = new ArrayList<ShopSecondLevel>();

			int selectedNum = 0;
			for (ShopSecondLevel shopSecondLevel : shopChildren) {
				if (1 == shopSecondLevel.getIsSelect()) {
					if (1 == shopSecondLevel.get_failure()
							&& !hasInvalidGoods) {
						hasInvalidGoods = true;
					}

					saveChildren.add(shopSecondLevel);
					// getGoodNum must hold a decimal integer string; otherwise Integer.valueOf
					// throws NumberFormatException.
					selectedNum += Integer.valueOf(shopSecondLevel.getGoodNum());
				}
			}
			if (saveChildren.size() > 0) {
				firstLevle2.setStoreId(firstLevle.getStoreId());
				firstLevle2.setStoreName(firstLevle.getStoreName());
				firstLevle2.setChildren(saveChildren);
				firstLevle2.setGoodsNum(String.valueOf(selectedNum));
				returnGroups.add(firstLevle2);
			}
		}

		return returnGroups;
	}

	/**
	 * 刷新购物车界面
	 */
	final void refreshCartView() {
		// 刷新界面
		cartCount = BellavioApplication.getInstance().getCartCount();
		// Chooses between the list and the empty-cart view from the application's count, not from
		// the size of groups.
		if (cartCount == 0) {
			contentLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			contentLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		}
	}

	private void loadCart() {
		// Cleared before the request so stale lines are not shown or checked out while the reply
		// is pending; selectedGoodsNum is reset as well, so checkout reports that nothing is
		// selected until recalcTotals runs again.
		groups.clear();

		selectedGoodsNum = 0;
		cartRequest = new PO.POCartList(userPrefs.getGaiNumber(""), userPrefs.getToken(""), -1,
				10);
		cartService.cartList(cartRequest, new ShoppingCartResult(this, this,
				"加载中..."));

	}

	/**
	 * 绑定UI控件
	 */
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.title);
		listView = (PullToRefreshExpandableListView) findViewById(R.id.expandableListView);
		selectAllBox = (CheckBox) findViewById(R.id.cb_box_all);

		totalPriceView = (TextView) findViewById(R.id.tv_total_price_key);

		findViewById(R.id.btn_backs).setOnClickListener(this);
		checkoutButton = (Button) findViewById(R.id.btn_checkout);

		contentLayout = (RelativeLayout) findViewById(R.id.window_content_rl);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_cart_layout);
		emptyView = findViewById(R.id.empty_cart_view);

		bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
		// Looks up the same id as contentLayout, so both fields hold one view.
		headerLayout = (RelativeLayout) findViewById(R.id.window_content_rl);

		findViewById(R.id.home_shop).setOnClickListener(this);

	}

	/**
	 * 初始化界面
	 */
	private void initAdapter() {
		// Built over the shared groups list together with the handler.
		adapter = new ShopExpandableAdapter(context, groups, handler);
		// Both pull directions trigger the refresh listener set on the next line.
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new ShoppingCartRefreshListener(this));

		expandableListView = listView.getRefreshableView();
		expandableListView.setGroupIndicator(null);
		// userPrefs is assigned here, so initAdapter must run before loadCart, which onResume
		// calls after onCreate.
		userPrefs = UserCache.getInstance(this);

		titleView.setText("购物车");

		// 全选功能
		selectAllBox.setOnCheckedChangeListener(new ShoppingCartCheckListener(
				this));

		checkoutButton.setOnClickListener(this);

	}

	/**
	 * 重新计算总价格和选中商品的数量
	 */
	final void recalcTotals() {

		// All counters restart from zero so repeated calls do not accumulate.
		totalNum = 0;
		selectedNum = 0;
		selectedGoodsNum = 0;
		notSelectedNum = 0;
		int SecondLevels = 0;

		double totalPrice = 0d;
		int size = groups.size();

		for (int i = 0; i < size; i++) {
			int selectedGroupGoodsNum = 0;
			ShopFirstLevle shopFirstLevle = groups.get(i);
			List<ShopSecondLevel> shopChildren = shopFirstLevle.getChildren();

			SecondLevels = shopChildren.size();

			for (int j = 0; j < SecondLevels; j++) {
				totalNum++;
				ShopSecondLevel shopSecondLevel = shopChildren.get(j);
				// 选中商品单价*数量变为选中商品总价格
				if (shopSecondLevel.getIsSelect() == 0) {
					// A single unselected line clears the store flag. The flag is set back to 1
					// only when the count of selected lines reaches the store's line count, so it
					// ends as 1 exactly when every line is selected. A store with no lines keeps
					// its old flag.
					shopFirstLevle.setIsSelect(0);
					notSelectedNum++;
				} else {
					// A selected line without a price is still counted but adds nothing to the
					// total; the price must parse as a double and the quantity as an integer.
					// Example: 19.9 × 2 selected plus 5 × 1 unselected gives 39.8.
					if (null != shopSecondLevel.getGoodPrice())
						totalPrice += (Double.valueOf(shopSecondLevel
								.getGoodPrice()) * Integer
								.valueOf(shopSecondLevel.getGoodNum()));
					selectedNum++;
					selectedGoodsNum++;
					selectedGroupGoodsNum++;
					if (selectedGroupGoodsNum == shopChildren.size()) {
						shopFirstLevle.setIsSelect(1);
					}
				}
			}
		}

		// The box is checked only when at least one line exists and every line is selected;
		// setChecked notifies the listener set in initAdapter whenever the state changes.
		if (selectedNum != 0) {
			if (totalNum == selectedNum) {
				selectAllBox.setChecked(true);
			} else {
				selectAllBox.setChecked(false);
			}
		} else {
			selectAllBox.setChecked(false);
		}

		if (totalPrice > 0) {
			// Restores the leading zero that DecimalFormat drops: 0.5 formats as ".50", whose
			// length is 3, so "0.50" is shown, while 39.8 gives "39.80" unchanged.
			if (3 == formatPrice(totalPrice, 1).length()) {
				totalPriceView.setText("0" + formatPrice(totalPrice, 1));
			} else {
				totalPriceView.setText(formatPrice(totalPrice, 1));
			}
		} else {
			totalPriceView.setText("00.00");
		}
	}

	/**
	 * 把购物车数据发送给handler
	 */
	final void sendCartData() {
		// Wraps the groups list under the key "list" and queues it for the handler; the
		// Serializable cast holds because groups is an ArrayList.
		Message cartMsg = new Message();
		Bundle cartBundle = new Bundle();
		cartBundle.putSerializable("list", (Serializable) groups);
		cartMsg.setData(cartBundle);
		handler.sendMessage(cartMsg);
	}

	/**
	 * 设置所有的商店下所有的商品是否被选择
	 */
	public void setAllSelected(boolean selectAll) {
		// Changes only the line flags; store flags, totals and the select-all box follow when
		// recalcTotals next runs.
		int groupCount = groups.size();
		for (int i = 0; i < groupCount; i++) {
			ShopFirstLevle gp = groups.get(i);
			List<ShopSecondLevel> cds = gp.getChildren();
			int childrenCount = cds.size();
			for (int j = 0; j < childrenCount; j++) {
				final ShopSecondLevel cd = cds.get(j);
				if (selectAll) {
					cd.setIsSelect(1);
				} else {
					cd.setIsSelect(0);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_checkout:
			// selectedGoodsNum comes from the last recalcTotals and is zero right after loadCart.
			if (selectedGoodsNum == 0) {
				Toast toast = Toast.makeText(context, "您还没有选择宝贝哦~~~", Toast.LENGTH_SHORT);
				toast.show();
			} else {
				Intent intent = new Intent();

				List<ShopFirstLevle> priceGroups = new ArrayList<ShopFirstLevle>();
				// This call also recomputes hasInvalidGoods, which the next check reads, so it
				// must come first.
				priceGroups = buildSelectedGroups(groups);

				if (hasInvalidGoods) {
					Toast toast = Toast.makeText(context, "您选择了已失效的商品哦~~~",
							Toast.LENGTH_SHORT);
					toast.show();
				} else {
					intent.putExtra("list", (Serializable) priceGroups);
					intent.putExtra("pageType", "0");

					Bundle bundle = new Bundle();
					// A blank address is sent when none is held, so the extra is never null.
					if (null == address) {
						address = new RecieverAddress();
					}
					bundle.putSerializable("address", address);
					bundle.putInt("notSelectNum", notSelectedNum);
					intent.putExtras(bundle);
					intent.setClass(context, ConfirmOrderMain.class);
					startActivity(intent);
				}
			}

			break;

		case R.id.btn_backs:
			// The personal center opens the cart with pageType "1"; for it, result 0 replaces the
			// 1002 set in onCreate.
			if (pageType.equals("1")) {
				setResult(0, new Intent());
			}
			finish();
			break;

		case R.id.home_shop:
			Intent intent = new Intent(this, HomeFragment.class);
			// CLEAR_TOP together with SINGLE_TOP brings an existing HomeFragment instance to the
			// front and finishes the activities above it, instead of stacking a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			// The page switch and the scroll go through static instances, so both must already
			// exist when this runs.
			HomeFragment.getInstance().selectPage(1);
			HomeFragment2.getInstance().scrollToTop();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_cart_main);
		app = BellavioApplication.getInstance();

		// 页面标识
		pageType = getIntent().getExtras().getString("pageType");

		// Default result for the caller; the back paths replace it with 0 when pageType is "1".
		// The getExtras() call above needs the launching intent to carry extras, or it returns
		// null.
		setResult(1002, new Intent());

		// Views are bound before initAdapter, which configures them.
		bindViews();

		initAdapter();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Gardevia.onResume(this);

		// Runs on every resume, so returning from order confirmation reloads the cart from the
		// server.
		loadCart();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Same result rule as the back button, applied before the default back-key handling.
			if (pageType.equals("1")) {
				setResult(0, new Intent());
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();

		Gardevia.onPause(this);
	}
}
