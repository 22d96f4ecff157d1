/*
 * Shows a sheet anchored to the bottom of the screen for choosing a product's specifications and
 * quantity and adding it to the shopping cart. onCreate reads the product, its spec groups and the
 * already chosen spec ids from the intent extras and binds the views. showSpecs then parses the
 * product's specification into up to ten value lists and sizes a column per group. It passes
 * everything to BusinessGoodDetailsMainSec.showSpecFragments, which shares selectedSpecs and
 * selectInfoCopy with this screen. On add-to-cart, once the user is logged in and every group has
 * a selection, those shared containers are resolved into a spec id and sent with the quantity
 * through ServiceUserManager.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.crypto.SelectInfoHolder;
import com.bellavio.gemallapp.fragment.StandardGridFragment;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddToShoppingCart extends FragmentActivity implements
		View.OnClickListener {

	/**
	 * Alias of the activity, used as the Context for toasts, the user cache and dp conversion.
	 */
	Context context = this;
	
	// 所有规格组
	List<ArrayList<StandardInfo>> totalSpecs = new ArrayList<ArrayList<StandardInfo>>();

	// 接受商品图片的地址
	String goodsPicUrl;

	// 接受商品可选规格ID
	private List<String> chosenSpecIds = new ArrayList<String>();
	
	// 可选规格的信息名值对
	private Map<String, SelectInfo> selectInfoMap = new HashMap<String, SelectInfo>();
	
	// 记录选择几个规格
	List<String> selectedSpecs = new ArrayList<String>();

	/**
	 * Built once by buildDisplayOptions and reused for every image load.
	 */
	private DisplayImageOptions displayOptions;

	List<ArrayList<StandardInfo>> standardTotalList = new ArrayList<ArrayList<StandardInfo>>();

	// 商品规格选择Map容器
	Map<String, SelectInfo> selectInfoCopy = new HashMap<String, SelectInfo>();

	// 接受规格类型
	private ArrayList<String> goodsStandard1;
	/**
	 * Parsed values per spec slot: goodsStandardN receives the raw values and standardListN the
	 * StandardInfo objects built from them. The ten pairs are passed by position to
	 * BusinessGoodDetailsMainSec.
	 */
	private ArrayList<StandardInfo> standardList1;
	private ArrayList<String> goodsStandard2;
	private ArrayList<StandardInfo> standardList2;
	private ArrayList<String> goodsStandard3;
	private ArrayList<StandardInfo> standardList3;
	private ArrayList<String> goodsStandard4;
	private ArrayList<StandardInfo> standardList4;
	private ArrayList<String> goodsStandard5;
	private ArrayList<StandardInfo> standardList5;
	private ArrayList<String> goodsStandard6;
	private ArrayList<StandardInfo> standardList6;
	private ArrayList<String> goodsStandard7;
	private ArrayList<StandardInfo> standardList7;
	private ArrayList<String> goodsStandard8;
	private ArrayList<StandardInfo> standardList8;
	private ArrayList<String> goodsStandard9;
	private ArrayList<StandardInfo> standardList9;
	private ArrayList<String> goodsStandard10;
	private ArrayList<StandardInfo> standardList10;

	// 数量TextView
	private TextView quantityText;

	ImageView goodsImage;

	private String goodsNum;

	private String goodsName;

	TextView specText;

	private String goodsPrice;

	private TextView nameText;

	private TextView priceText;

	private Button increaseButton;

	private Button decreaseButton;

	/**
	 * Last spec id from resolveSpecId; it is passed back in as the previous value on the next
	 * resolution.
	 */
	String chosenSpecId;

	private TextView measureView;

	// GoodsDetail对象
	GoodsDetail goodsDetail;

	// 规格类型集合（二维）
	List<ArrayList<GoodSpecification>> goodSpecGroups;

	// 用于接收商品规格类型的集合（符合条件的）
	List<GoodSpecification> goodSpecs = new ArrayList<GoodSpecification>();

	// 加入购物车规格限制集合
	List<GoodSpecification> selectableSpecs = new ArrayList<GoodSpecification>();

	/**
	 * Recreated alongside standardListN in resetStandardLists for every slot that has values;
	 * nothing else in this class reads them.
	 */
	ArrayList<String> goodsStandardNo1;
	ArrayList<StandardInfo> standardListNo1;
	ArrayList<String> goodsStandardNo2;
	ArrayList<StandardInfo> standardListNo2;
	ArrayList<String> goodsStandardNo3;
	ArrayList<StandardInfo> standardListNo3;
	ArrayList<String> goodsStandardNo4;
	ArrayList<StandardInfo> standardListNo4;
	ArrayList<String> goodsStandardNo5;
	ArrayList<StandardInfo> standardListNo5;
	ArrayList<String> goodsStandardNo6;
	ArrayList<StandardInfo> standardListNo6;
	ArrayList<String> goodsStandardNo7;
	ArrayList<StandardInfo> standardListNo7;
	ArrayList<String> goodsStandardNo8;
	ArrayList<StandardInfo> standardListNo8;
	ArrayList<String> goodsStandardNo9;
	ArrayList<StandardInfo> standardListNo9;
	ArrayList<String> goodsStandardNo10;
	ArrayList<StandardInfo> standardListNo10;

	final int requestCode = 101;

	private Button addToCartButton;

	private ImageButton closeButton;

	private PO.POAddShoppingCart addCartRequest;

	private ServiceUserManager userService;

	/**
	 * Time of the last onResume; onTouchEvent measures touches against it.
	 */
	private long resumeTime = 0;

	private long touchTime = 0;

	private long touchInterval = 0;

	/**
	 * One pixel width per spec group, appended in group order by computeColumnWidths and passed to
	 * showSpecFragments.
	 */
	private List<Integer> columnWidths = new ArrayList<Integer>();

	/**
	 * Spec groups shown in the sheet. After showSpecs it holds the groups received in
	 * totalContainer, and its size is the number of selections add-to-cart requires.
	 */
	List<ArrayList<StandardInfo>> specGroups = new ArrayList<ArrayList<StandardInfo>>();

	List<StandardGridFragment> standardFragments = new ArrayList<StandardGridFragment>();

	/**
	 * Group keys filled by buildGroupIds from specGroups and shared with the fragments.
	 */
	private List<String> specKeys = new ArrayList<String>();

	private int pendingIndex = 0;

	boolean loggedIn;

	BellavioApplication app = BellavioApplication.getInstance();

	/**
	 * Handed to showSpecFragments together with this screen.
	 */
	private Handler handler = new CartUiHandler(this);
	String selectedSpecText = "";

	private String goodsId;

	/**
	 * 绑定所有控件
	 */
	private void bindViews() {

		// Must run before setupData and showSpecs, which use these views. Of measureView, only its
		// Paint is read, by measureText.
		closeButton = (ImageButton) findViewById(R.id.spec_close_btn);

		increaseButton = (Button) findViewById(R.id.quantity_plus_btn);

		decreaseButton = (Button) findViewById(R.id.quantity_minus_btn);
		quantityText = (TextView) findViewById(R.id.quantity_text);
		specText = (TextView) findViewById(R.id.specification_text);

		addToCartButton = (Button) findViewById(R.id.add_to_cart_btn);

		nameText = (TextView) findViewById(R.id.goods_name);

		priceText = (TextView) findViewById(R.id.goods_price);

		goodsImage = (ImageView) findViewById(R.id.goods_image);

		// 例子View
		measureView = (TextView) findViewById(R.id.example_view);
	}

	/**
	 * 设置点击事件和初始化所有数据
	 */
	private void setupData() {
		closeButton.setOnClickListener(this);
		addToCartButton.setOnClickListener(this);
		increaseButton.setOnClickListener(this);
		decreaseButton.setOnClickListener(this);

		// The quantity starts from the goodNum extra. The plus and minus handlers parse this text
		// as an integer, so it must be numeric.
		quantityText.setText(goodsNum);

		nameText.setText(goodsName);
		priceText.setText(goodsPrice);

		// 加载图片
		ImageLoader.getInstance().displayImage(goodsPicUrl, goodsImage,buildDisplayOptions());

		// 定义总共接受规格信息
		goodsStandard1 = new ArrayList<String>();
		// These lists must exist before showSpecs, which fills them and checks their sizes in
		// resetStandardLists.
		goodsStandard2 = new ArrayList<String>();
		goodsStandard3 = new ArrayList<String>();
		goodsStandard4 = new ArrayList<String>();
		goodsStandard5 = new ArrayList<String>();
		goodsStandard6 = new ArrayList<String>();
		goodsStandard7 = new ArrayList<String>();
		goodsStandard8 = new ArrayList<String>();
		goodsStandard9 = new ArrayList<String>();
		goodsStandard10 = new ArrayList<String>();

	}

	/**
	 * 计算规格字符串宽度
	 */
	public float measureText(String str) {
		// Width in pixels of the text in the sample view's font, plus 20dp of padding converted by
		// dpToPx.
		return measureView.getPaint().measureText(str)
				+ BusinessGoodDetailsMainSec.dpToPx(context, 20.0F);
	}

	/**
	 * 重新创建10组标准信息
	 */
	public void resetStandardLists() {
		// Only slots that received values get fresh lists. An empty slot keeps its previous lists,
		// which are null on the first call.
		if (goodsStandard1.size() > 0) {
			standardList1 = new ArrayList<StandardInfo>();
			goodsStandardNo1 = new ArrayList<String>();
			standardListNo1 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard2.size() > 0) {
			standardList2 = new ArrayList<StandardInfo>();
			goodsStandardNo2 = new ArrayList<String>();
			standardListNo2 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard3.size() > 0) {
			standardList3 = new ArrayList<StandardInfo>();
			goodsStandardNo3 = new ArrayList<String>();
			standardListNo3 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard4.size() > 0) {
			standardList4 = new ArrayList<StandardInfo>();
			goodsStandardNo4 = new ArrayList<String>();
			standardListNo4 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard5.size() > 0) {
			standardList5 = new ArrayList<StandardInfo>();
			goodsStandardNo5 = new ArrayList<String>();
			standardListNo5 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard6.size() > 0) {
			standardList6 = new ArrayList<StandardInfo>();
			goodsStandardNo6 = new ArrayList<String>();
			standardListNo6 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard7.size() > 0) {
			standardList7 = new ArrayList<StandardInfo>();
			goodsStandardNo7 = new ArrayList<String>();
			standardListNo7 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard8.size() > 0) {
			standardList8 = new ArrayList<StandardInfo>();
			goodsStandardNo8 = new ArrayList<String>();
			standardListNo8 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard9.size() > 0) {
			standardList9 = new ArrayList<StandardInfo>();
			goodsStandardNo9 = new ArrayList<String>();
			standardListNo9 = new ArrayList<StandardInfo>();
		}
		if (goodsStandard10.size() > 0) {
			standardList10 = new ArrayList<StandardInfo>();
			goodsStandardNo10 = new ArrayList<String>();
			standardListNo10 = new ArrayList<StandardInfo>();
		}
	}

	/**
	 * 展示规格数据
	 */
	public void showSpecs(GoodsDetail detail) {
		// 获取所有规格信息并解析
		BusinessGoodDetailsMainSec.collectSpecValues(detail.getSpecification(),
				goodsStandard1, goodsStandard2, goodsStandard3, goodsStandard4,
				goodsStandard5, goodsStandard6, goodsStandard7, goodsStandard8,
				goodsStandard9, goodsStandard10);

		// 重置所有数据
		resetStandardLists();

		// 封装规格信息
		BusinessGoodDetailsMainSec.buildStandardLists(goodsStandard1,
				standardList1, goodsStandard2, standardList2, goodsStandard3,
				standardList3, goodsStandard4, standardList4, goodsStandard5,
				standardList5, goodsStandard6, standardList6, goodsStandard7,
				standardList7, goodsStandard8, standardList8, goodsStandard9,
				standardList9, goodsStandard10, standardList10);

		// The groups are collected in slot order 2, 7, 8, 9, 10, 1, 4, 5, 6, 3, as passed here.
		BusinessGoodDetailsMainSec.fillSelectedGroups(specGroups,
				goodsStandard2, standardList2, goodsStandard7, standardList7,
				goodsStandard8, standardList8, goodsStandard9, standardList9,
				goodsStandard10, standardList10, goodsStandard1,
				standardList1, goodsStandard4, standardList4, goodsStandard5,
				standardList5, goodsStandard6, standardList6, goodsStandard3,
				standardList3);

		// 计算列宽
		computeColumnWidths(specGroups);

		// Column widths were taken from the parsed groups above. specGroups is then replaced by
		// the groups received in totalContainer, which drive the keys, the fragments and the
		// add-to-cart count check.
		specGroups.clear();
		specGroups.addAll(totalSpecs);

		BusinessGoodDetailsMainSec.buildGroupIds(specGroups, specKeys);

		String value1;
		String value2;
		String value3;
		String value4;
		String value5;
		String value6;

		// Only the ids 0001 to 0006 are looked up. Each id that is present contributes its chosen
		// child value from selectInfoMap, and an absent one contributes an empty string.
		if (this.chosenSpecIds.contains("0001")) {
			value1 = this.selectInfoMap.get("0001").getChildValue();
		} else {
			value1 = "";
		}

		if (this.chosenSpecIds.contains("0002")) {
			value2 = this.selectInfoMap.get("0002").getChildValue();
		} else {
			value2 = "";
		}
		if (this.chosenSpecIds.contains("0003")) {
			value3 = this.selectInfoMap.get("0003").getChildValue();
		} else {
			value3 = "";
		}
		if (this.chosenSpecIds.contains("0004")) {
			value4 = this.selectInfoMap.get("0004").getChildValue();
		} else {
			value4 = "";
		}
		if (this.chosenSpecIds.contains("0005")) {
			value5 = this.selectInfoMap.get("0005").getChildValue();
		} else {
			value5 = "";
		}
		if (this.chosenSpecIds.contains("0006")) {
			value6 = this.selectInfoMap.get("0006").getChildValue();
		} else {
			value6 = "";
		}

		// 展示商品规格
		BusinessGoodDetailsMainSec.showSpecFragments(this,detail,specGroups,handler,selectedSpecs,selectInfoCopy,specKeys,standardFragments, value1,value2,value3,value4, value5, value6, 15.0F, 0,100,columnWidths,1);
	}

	/**
	 * 计算每个规格的宽度
	 * 
	 * @param source
	 */
	public void computeColumnWidths(List<ArrayList<StandardInfo>> source) {
		// Each group's width is its widest measured name, with a floor of 65dp. For example, names
		// measuring 90 and 150 pixels give 150, unless 65dp converts to more.
		for (ArrayList<StandardInfo> spaces : source) {
			Integer maxWidth = 0;
			for (StandardInfo item : spaces) {
				Integer width = (int) measureText(item.getStandardName());
				if (width > maxWidth) {
					maxWidth = width;
				}
			}
			maxWidth = Math.max(
					maxWidth,
					BusinessGoodDetailsMainSec
							.dpToPx(context, 65.0F));
			columnWidths.add(maxWidth);
		}
	}

	/**
	 * 图片参数配置
	 */
	public DisplayImageOptions buildDisplayOptions() {
		// Lazily builds options that show the default goods image while loading, for an empty URI
		// and on failure, and that cache images on disk.
		if (displayOptions == null) {
			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.default_goods_img)
					.showImageForEmptyUri(R.drawable.default_goods_img)
					.showImageOnFail(R.drawable.default_goods_img)
					.cacheOnDisk(true).considerExifParams(true).build();
		}
		return displayOptions;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_shoping_cart_back_new_item);
		
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// 设置窗口大小
		p.height = (int) (d.getHeight() * 0.7); //高度设置为屏幕的0.7 
		p.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕的1.0 
		getWindow().setAttributes(p);
		getWindow().setGravity(Gravity.BOTTOM);
		
		// The extras totalContainer, myMap, chooseSpe, goodsPic, dataDetail, goodNum, goodName,
		// goodPrice and goodsId are read here. myMap and chooseSpe must be present, or the
		// following lines dereference null.
		Bundle getBundle = getIntent().getExtras();
		// 获取所有SKU组
		totalSpecs = (List<ArrayList<StandardInfo>>) getBundle.getSerializable("totalContainer");
		
		// 获取可选SKU的信息名值对Map集合
		SelectInfoHolder objectHolder = (SelectInfoHolder) getBundle.get("myMap");
		selectInfoMap = objectHolder.getSelectInfos();

		// 接收选择了商品的规格ID
		chosenSpecIds = (List<String>) getBundle.getSerializable("chooseSpe");
		
		// 接受商品图片
		goodsPicUrl = getBundle.getString("goodsPic");
		
		// 接受几个选择哪几个规格封装集合
		selectedSpecs.clear();
		// selectedSpecs and selectInfoCopy are working copies held in new containers and shared
		// with the spec fragments. Changes to them leave the received list and map containers
		// untouched.
		selectedSpecs.addAll(chosenSpecIds);
		
		// 复制规格选择信息
		selectInfoCopy.clear();
		selectInfoCopy.putAll(selectInfoMap);
		
		goodsDetail = (GoodsDetail) getBundle.get("dataDetail");
		
		// 接受购物车中的数字
		goodsNum = getBundle.getString("goodNum");
		
		// 接受商品名信息
		goodsName = getBundle.getString("goodName");
		
		// 接收商品价格
		goodsPrice = getBundle.getString("goodPrice");
		
		// 接收商品ID
		goodsId = getBundle.getString("goodsId");

		// Order matters: the views are bound before setupData fills them, and setupData creates
		// the value lists that showSpecs parses into.
		bindViews();
		setupData();

		// 展示规格数据
		showSpecs(goodsDetail);
	}

	/**
	 * 事件
	 */
	@Override
	public void onClick(View v) {
		// Login state is read again on every click rather than cached from onCreate.
		loggedIn = BellavioApplication.getInstance().isLoggedIn();
		if (v.getId() == R.id.spec_close_btn) {

			finish();
		}

		else if (v.getId() == R.id.add_to_cart_btn) {
			if (!loggedIn) {
				Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
			}else{
				// resolveSpecId derives the spec id from the current selections and the product
				// specification, and it is also given the spec text view. Its result replaces
				// chosenSpecId.
				chosenSpecId=BusinessGoodDetailsMainSec.resolveSpecId(selectedSpecs,selectInfoCopy,goodsDetail.getSpecification(),selectableSpecs,goodSpecs,specText,specGroups,chosenSpecId);
				// Adding requires one selection per displayed group; for example, three groups
				// need three entries in selectedSpecs.
				if (selectedSpecs.size() != specGroups.size()) {
					Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
				} else {
					// 加入购物车
					String token = UserCache.getInstance(context).getToken("");
					String encoded_username = UserCache.getInstance(context).getGaiNumber("");
					// Sends the cached user number and token, the product id, the resolved spec id
					// and the quantity text; the two trailing "1" arguments are fixed.
					addCartRequest = new PO.POAddShoppingCart(encoded_username, token, goodsId, chosenSpecId,quantityText.getText().toString(), "1","1");

					// A new service instance is created on each add.
					userService = new ServiceUserManager();

					userService.addShoppingCart(addCartRequest,new AddToShoppingCartResultListener(this, this,
									"请稍候..."));
				}
			}
		} else if (v.getId() == R.id.quantity_plus_btn) {
			String quantity_string_after_plus = quantityText.getText()
					.toString();
			// The increment has no upper bound: "3" becomes "4", and the minus button turns black
			// once the count is above 1.
			Integer quantity_after_plus = Integer
					.valueOf(quantity_string_after_plus) + 1;
			quantityText.setText(quantity_after_plus.toString());

			if (quantity_after_plus > 1) {
				decreaseButton.setTextColor(Color.BLACK);
			}
		} else if (v.getId() == R.id.quantity_minus_btn) {
			String quantity_string_after_minus = quantityText.getText()
					.toString();
			Integer quantity_after_minus = Integer
					.valueOf(quantity_string_after_minus);
			// The decrement stops at 1: "2" becomes "1" and greys the minus button, while a click
			// at 1 changes nothing.
			if (quantity_after_minus > 1) {
				quantity_after_minus -= 1;
				quantityText.setText(quantity_after_minus.toString());
				if (quantity_after_minus.equals(1)) {
					decreaseButton.setTextColor(Color.GRAY);
				}
			}

		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	};

	@Override
	protected void onResume() {
		super.onResume();
		// Recorded so onTouchEvent can measure how soon after the screen becomes visible a touch
		// arrives.
		resumeTime = System.currentTimeMillis();
		Gardevia.onResume(this);
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchTime = System.currentTimeMillis();
			// For example, a resume at 10,000 ms and a touch-down at 10,500 ms give 500, which is
			// under 850, so the press is consumed and default handling is skipped. Only
			// ACTION_DOWN is checked.
			touchInterval = touchTime - resumeTime;
			// 点击事件拦截
			if (touchInterval < 850) {
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
