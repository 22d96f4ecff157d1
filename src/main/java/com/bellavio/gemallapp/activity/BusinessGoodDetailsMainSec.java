/*
 * Activity for a product's detail page: an image banner with page dots, name, price and sales
 * text, one selection grid per product attribute, a quantity stepper, and add-to-cart, buy-now and
 * favourite actions. onCreate binds the views, then setupData sends the goods-detail request and
 * creates the per-attribute value lists that onGoodsLoaded later fills. onGoodsLoaded runs a fixed
 * pipeline: distinct values per attribute, then StandardInfo lists, then the non-empty groups,
 * then column widths and group ids, and finally the grid fragments. The grids and onClick share
 * selectedSpecs and selectInfoMap. onClick treats a purchase as fully specified when the number of
 * chosen groups equals the number of groups, and resolveSpecId then narrows the specifications to
 * one specId.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.crypto.LoginLauncher;
import com.bellavio.gemallapp.crypto.SelectInfoHolder;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.fragment.StandardGridFragment;
import com.bellavio.gemallapp.fragment.TabPagerFragment;
import com.bellavio.gemallapp.view.MutiScrollView;
import com.rockerhieu.emojicon.MyViewPager;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the quantity, cart, favourite and purchase controls, and as the
 * page listener for the banner pager, whose page changes move the highlighted dot.
 */
public class BusinessGoodDetailsMainSec extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	/**
	 * Built in onCreate: a loading placeholder, a failure image, RGB_565 bitmaps, disk caching and
	 * stretched scaling.
	 */
	DisplayImageOptions imageOptions;
	private GoodImagePagerAdapter bannerAdapter;
	/**
	 * One dot per banner page, created in setupBanner. onPageSelected indexes it modulo its
	 * length, so setupBanner must run before the first page change.
	 */
	private ImageView[] pageIndicators;
	/**
	 * For each of the ten attributes there are four lists: the distinct raw values, the
	 * StandardInfo built from them, and a pair of selected-name and selected-info lists. The last
	 * two are allocated in resetStandardLists.
	 */
	private ArrayList<String> colorValues;
	private ArrayList<StandardInfo> colorStandards;
	ArrayList<String> colorSelectedNames;
	ArrayList<StandardInfo> colorSelectedStandards;
	private ArrayList<String> sizeValues;
	private ArrayList<StandardInfo> sizeStandards;
	ArrayList<String> sizeSelectedNames;
	ArrayList<StandardInfo> sizeSelectedStandards;
	private ArrayList<String> ramValues;
	private ArrayList<StandardInfo> ramStandards;
	ArrayList<String> ramSelectedNames;
	ArrayList<StandardInfo> ramSelectedStandards;
	private ArrayList<String> versionValues;
	private ArrayList<StandardInfo> versionStandards;
	ArrayList<String> versionSelectedNames;
	ArrayList<StandardInfo> versionSelectedStandards;
	private ArrayList<String> standardValues;
	private ArrayList<StandardInfo> standardInfos;
	ArrayList<String> standardSelectedNames;
	ArrayList<StandardInfo> standardSelectedInfos;
	private ArrayList<String> systemValues;
	private ArrayList<StandardInfo> systemInfos;
	ArrayList<String> systemSelectedNames;
	ArrayList<StandardInfo> systemSelectedInfos;
	private ArrayList<String> shoeSizeValues;
	private ArrayList<StandardInfo> shoeSizeInfos;
	ArrayList<String> shoeSelectedNames;
	ArrayList<StandardInfo> shoeSelectedInfos;
	private ArrayList<String> measureValues;
	private ArrayList<StandardInfo> measureInfos;
	ArrayList<String> measureSelectedNames;
	ArrayList<StandardInfo> measureSelectedInfos;
	private ArrayList<String> weightValues;
	private ArrayList<StandardInfo> weightInfos;
	ArrayList<String> weightSelectedNames;
	ArrayList<StandardInfo> weightSelectedInfos;
	private ArrayList<String> textureValues;
	private ArrayList<StandardInfo> textureInfos;
	ArrayList<String> textureSelectedNames;
	ArrayList<StandardInfo> textureSelectedInfos;
	/**
	 * Read from the launching intent's "goodsId" extra. It is sent with every detail, favourite
	 * and cart request.
	 */
	int goodsId;
	private PO.POGetDefaultAddress addressRequest;
	private TextView titleView;
	private MyViewPager bannerPager;
	private TabPagerFragment detailFragment;
	private ImageView dotView;
	MutiScrollView scrollView;
	private RelativeLayout bottomBar;
	private Button quantityIncrease;
	private Button quantityDecrease;
	TextView quantityText;
	private Button addToCartButton;
	private Button buyNowButton;
	private RelativeLayout collectLayout;
	private TextView nameText;
	TextView priceText;
	TextView originalPriceText;
	TextView specText;
	private TextView salesText;
	TextView salesCountText;
	TextView brandText;
	Button cartBadge;
	RelativeLayout cartLayout;
	LinearLayout contentLayout;

	private PO.POAddShoppingCart addCartRequest;
	PO.POAddShoppingCart cartRequest;
	/**
	 * Spec id chosen by resolveSpecId. It is passed back in as the fallback, so a selection that
	 * matches zero or several specifications leaves the previous value in place.
	 */
	String chosenSpecId;
	/**
	 * Group ids ("0001", "0002", ...) of the groups that currently have a chosen value. Its size
	 * is compared with selectedGroups to decide whether every attribute is chosen.
	 */
	List<String> selectedSpecs = new ArrayList<String>();
	/**
	 * Maps each group id in selectedSpecs to its SelectInfo: the attribute key (such as
	 * "goodColor") and the chosen value. resolveSpecId expects an entry for every id in the list.
	 */
	Map<String, SelectInfo> selectInfoMap = new HashMap<String, SelectInfo>();
	private PO.POGoodsDetail goodsDetailRequest;
	private PO.POShopCartNum shopCartNumRequest;

	private ServiceGoods goodsService = new ServiceGoods();
	ServiceUserManager userService;
	GoodsDetail goodsDetail;
	BellavioApplication appInstance = BellavioApplication.getInstance();
	/**
	 * matchedSpecs and filteredSpecs are scratch buffers reused by resolveSpecId on every call.
	 * After a call, matchedSpecs holds the specifications that still match.
	 */
	List<GoodSpecification> matchedSpecs = new ArrayList<GoodSpecification>();
	List<GoodSpecification> filteredSpecs = new ArrayList<GoodSpecification>();
	List<ArrayList<GoodSpecification>> specGroups;
	/**
	 * Group ids produced by buildGroupIds, one per entry of selectedGroups and in the same order.
	 */
	private List<String> specKeys = new ArrayList<String>();
	/**
	 * Stays empty until the add-to-cart dialog first needs it; it then falls back to the detail's
	 * own picture.
	 */
	String goodsPicUrl = "";
	/**
	 * Page views that releaseBanner tears down through the pager adapter before it drops the list.
	 */
	List<ImageView> pageViews = new ArrayList<ImageView>();
	Context context = this;
	/**
	 * Passed to every grid fragment, so selection events from the grids come back to this
	 * activity.
	 */
	private Handler handler = new BusinessDetailsHandler(this);

	/**
	 * dp 转换为 px
	 * 
	 * @param context
	 * @param dp
	 * @return
	 */
	public static int dpToPx(Context context, float dp) {
		// Uses the screen density. The +0.5 rounds to the nearest pixel for positive sizes: 65dp
		// at density 1.5 gives 97.5 + 0.5 = 98.
		DisplayMetrics metrics = context.getResources()
				.getDisplayMetrics();
		return (int) (dp * metrics.density + 0.5F);
	}

	/**
	 * 已选规格数等于规格组数时，查询对应specId
	 * 
	 * @param specValue
	 * @param selectInfoMap
	 * @param results
	 * @param tempContainer
	 * @param resultContainer
	 * @param specView
	 * @param totalContainer
	 * @param markSpecId
	 * @return
	 */
	public static String resolveSpecId(List<String> specValue,
			Map<String, SelectInfo> selectInfoMap,
			List<GoodSpecification> results,
			List<GoodSpecification> tempContainer,
			List<GoodSpecification> resultContainer, TextView specView,
			List<ArrayList<StandardInfo>> totalContainer, String markSpecId) {
		// Filters only when every group has a selection. Otherwise markSpecId comes back
		// unchanged, so a partial selection never changes the current id.
		if (specValue.size() == totalContainer.size()) {
			// Starts from the full specification list and narrows it once per chosen group.
			resultContainer.clear();
			resultContainer.addAll(results);
			tempContainer.clear();
			String key, identify;
			String childId;
			SelectInfo selectInfo;
			// For each chosen group, keeps only the specifications whose field for that attribute
			// key equals the chosen value. An unknown key matches nothing, so the result is empty.
			for (String num : specValue) {
				selectInfo = selectInfoMap.get(num);
				identify = selectInfo.getBigIdentify();
				childId = selectInfo.getChildValue();
				for (GoodSpecification spec : resultContainer) {
					key = identify;
					if (key.equals("goodColor")) {
						if (childId.equals(spec.getGoodColor())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodSize")) {
						if (childId.equals(spec.getGoodSize())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodRAM")) {
						if (childId.equals(spec.getGoodRAM())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodVersion")) {
						if (childId.equals(spec.getGoodVersion())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodStandard")) {
						if (childId.equals(spec.getGoodStandard())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodSystem")) {
						if (childId.equals(spec.getGoodSystem())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodShoeSize")) {
						if (childId.equals(spec.getGoodShoeSize())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodMeasure")) {
						if (childId.equals(spec.getGoodMeasure())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodWeight")) {
						if (childId.equals(spec.getGoodWeight())) {
							tempContainer.add(spec);
						}
					} else if (key.equals("goodTexture")) {
						if (childId.equals(spec.getGoodTexture())) {
							tempContainer.add(spec);
						}
					}
				}
				// Keeps the survivors as the input for the next group and clears the scratch list.
				// Example: specs red/S, red/M and blue/S with color red and size M chosen leave
				// red/S and red/M after color, then red/M alone after size.
				resultContainer.clear();
				resultContainer.addAll(tempContainer);
				tempContainer.clear();
			}

			// Takes an id only when exactly one specification survives. Zero or several survivors
			// return the previous markSpecId.
			if (1 == resultContainer.size()) {
				markSpecId = resultContainer.get(0).getSpecId();
			}
			return markSpecId;
		}
		return markSpecId;
	}

	/**
	 * 圆点分页更新
	 * 
	 * @param index
	 */
	private void updateDots(int index) {
		// Highlights the dot at index with the dark drawable and resets every other dot to bright.
		// This assumes setupBanner has created one dot per page.
		int count = pageIndicators.length;
		int i;
		for (i = 0; i < count; i++) {
			if (i == index) {
				pageIndicators[i].setBackgroundResource(R.drawable.point_dark);
			} else {
				pageIndicators[i]
						.setBackgroundResource(R.drawable.point_bright);
			}
		}
	}

	/**
	 * 联动标准
	 * 
	 * @param index
	 * @param allGroup
	 * @param selectedGroup
	 */
	public static void syncVisibility(int index,
			List<ArrayList<StandardInfo>> allGroup,
			List<ArrayList<StandardInfo>> selectedGroup) {
		// Marks each StandardInfo of allGroup[index] visible (1) when its name appears in
		// selectedGroup[index], and hidden (0) otherwise.
		ArrayList<StandardInfo> tempSet;
		ArrayList<StandardInfo> selectedSet;
		tempSet = allGroup.get(index);
		selectedSet = selectedGroup.get(index);
		int total = 0;
		for (StandardInfo spec : tempSet) {
			// subIndex counts mismatches, so a value is hidden only after all selected names have
			// been compared. If the selected set is empty, the inner loop never runs and
			// visibility stays as it was.
			int subIndex = 0;
			total = selectedSet.size();
			for (int i = 0; i < total; i++) {
				if (selectedSet.get(i).getStandardName()
						.equals(spec.getStandardName())) {
					spec.setIsVisible(1);
					break;
				} else {
					subIndex++;
					// 在可选集合中找不到，则该标准不可见
					if (subIndex == total) {
						spec.setIsVisible(0);
					}
				}
			}
		}
	}

	/**
	 * 判断grid展示不同类的标准数据
	 * 
	 * @param activity
	 * @param detail
	 * @param source
	 * @param handler
	 * @param selectionSpec
	 * @param selectInfoMap
	 * @param fIds
	 * @param fragments
	 * @param nColor
	 * @param nSize
	 * @param nRAM
	 * @param nVersion
	 * @param nStandard
	 * @param nSystem
	 * @param nFontSize
	 * @param nSatus
	 * @param nLimit
	 * @param widthSet
	 * @param nVisible
	 */
	public static void showSpecFragments(FragmentActivity activity,
			GoodsDetail detail, List<ArrayList<StandardInfo>> source,
			Handler handler, List<String> selectionSpec,
			Map<String, SelectInfo> selectInfoMap, List<String> fIds,
			List<StandardGridFragment> fragments, String nColor, String nSize,
			String nRAM, String nVersion, String nStandard, String nSystem,
			float nFontSize, int nSatus, int nLimit, List<Integer> widthSet,
			int nVisible) {
		// Group i goes into the i-th fixed container, whatever attribute the group holds. The
		// container's label comes from the group's first entry, so every group must be non-empty,
		// which fillSelectedGroups guarantees.
		int size = source.size();
		String color = nColor;
		String size_ = nSize;
		String version = nVersion;
		String ram = nRAM;
		String system = nSystem;
		String standard = nStandard;
		for (int i = 0; i < size; i++) {
			List<StandardInfo> list = source.get(i);
			// widthSet must have one width per group in the same order; computeColumnWidths builds
			// it that way.
			int width = widthSet.get(i);
			StandardGridFragment standardFragment;
			int gridId = 0;
			switch (i) {
			case 0:
				LinearLayout shoeSizeContainer = (LinearLayout) activity
						.findViewById(R.id.shoeSizeContainer);
				shoeSizeContainer.setVisibility(View.VISIBLE);
				TextView shoeSizeText = (TextView) activity
						.findViewById(R.id.shoeSizeText);
				// 写入标准名称
				shoeSizeText.setText(list.get(0).getBelong());
				shoeSizeText.setTextSize(nFontSize);
				// With nVisible 0, a group that has only one value is selected automatically
				// through addSelection. That value is also passed to the fragment as its preset
				// choice.
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0001",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						color = list.get(0).getStandardName();
					}
				}
				// The group id given here ("0001" for group 0, and so on) matches the id that
				// buildGroupIds produced for that position, so selections recorded by the grid
				// line up with selectedSpecs.
				standardFragment = new StandardGridFragment(list, handler,
						"0001", detail, selectionSpec, selectInfoMap, fIds,
						color, nSatus, width);
				gridId = R.id.shoeSizeGrid;
				break;
			case 1:
				// 显示布局对应的标准数据
				LinearLayout measureContainer = (LinearLayout) activity
						.findViewById(R.id.measureContainer);
				measureContainer.setVisibility(View.VISIBLE);
				TextView measureText = (TextView) activity
						.findViewById(R.id.measureText);
				// 写入标准名称
				measureText.setText(list.get(0).getBelong());
				measureText.setTextSize(nFontSize);
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0002",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						size_ = list.get(0).getStandardName();
					}
				}
				standardFragment = new StandardGridFragment(list, handler,
						"0002", detail, selectionSpec, selectInfoMap, fIds,
						size_, nSatus, width);
				gridId = R.id.measureGrid;
				break;
			case 2:
				LinearLayout weightContainer = (LinearLayout) activity
						.findViewById(R.id.weightContainer);
				weightContainer.setVisibility(View.VISIBLE);
				TextView weightText = (TextView) activity
						.findViewById(R.id.weightText);
				weightText.setText(list.get(0).getBelong());
				weightText.setTextSize(nFontSize);
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0003",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						ram = list.get(0).getStandardName();
					}
				}
				standardFragment = new StandardGridFragment(list, handler,
						"0003", detail, selectionSpec, selectInfoMap, fIds,
						ram, nSatus, width);
				gridId = R.id.weightGrid;
				break;
			case 3:
				LinearLayout textureContainer = (LinearLayout) activity
						.findViewById(R.id.textureContainer);
				textureContainer.setVisibility(View.VISIBLE);
				TextView textureText = (TextView) activity
						.findViewById(R.id.textureText);
				textureText.setText(list.get(0).getBelong());
				textureText.setTextSize(nFontSize);
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0004",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						version = list.get(0).getStandardName();
					}
				}
				standardFragment = new StandardGridFragment(list, handler,
						"0004", detail, selectionSpec, selectInfoMap, fIds,
						version, nSatus, width);
				gridId = R.id.textureGrid;
				break;
			case 4:
				LinearLayout colorContainer = (LinearLayout) activity
						.findViewById(R.id.colorContainer);
				colorContainer.setVisibility(View.VISIBLE);
				TextView colorText = (TextView) activity
						.findViewById(R.id.colorText);
				colorText.setText(list.get(0).getBelong());
				colorText.setTextSize(nFontSize);
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0005",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						standard = list.get(0).getStandardName();
					}
				}
				standardFragment = new StandardGridFragment(list, handler,
						"0005", detail, selectionSpec, selectInfoMap, fIds,
						standard, nSatus, width);
				gridId = R.id.colorGrid;
				break;
			case 5:
				LinearLayout systemContainer = (LinearLayout) activity
						.findViewById(R.id.systemContainer);
				systemContainer.setVisibility(View.VISIBLE);
				TextView systemText = (TextView) activity
						.findViewById(R.id.systemText);
				systemText.setText(list.get(0).getBelong());
				systemText.setTextSize(nFontSize);
				if (nVisible == 0) {
					addSelection(selectionSpec, selectInfoMap, list, "0006",
							list.get(0).getIdentify());
					if (1 == list.size()) {
						system = list.get(0).getStandardName();
					}
				}
				standardFragment = new StandardGridFragment(list, handler,
						"0006", detail, selectionSpec, selectInfoMap, fIds,
						system, nSatus, width);
				gridId = R.id.systemGrid;
				break;
			default:
				// only six containers: a 7th group gets no grid
				continue;
			}
			// Keeps a reference to every grid and swaps it into its container. A commit that
			// replaces an existing grid in the same container removes the old one.
			fragments.add(standardFragment);
			activity.getSupportFragmentManager().beginTransaction()
					.replace(gridId, standardFragment).commit();
		}
	}

	/**
	 * 商品基本信息展示
	 * 
	 * @param detail
	 */
	void showGoodsInfo(GoodsDetail detail) {
		// Fills in the basic text fields; the sales count is wrapped in the "销量：…笔" label.
		nameText.setText(detail.getName());
		// 默认价格为未选中属性的价格
		priceText.setText(detail.getPrice());
		salesText.setText("销量：" + detail.getSalesNum() + "笔");
	}

	/**
	 * 生成商品规格
	 */
	public static void buildStandardLists(ArrayList<String> color,
			ArrayList<StandardInfo> targetColor, ArrayList<String> size,
			ArrayList<StandardInfo> targetSize, ArrayList<String> ram,
			ArrayList<StandardInfo> targetRAM, ArrayList<String> version,
			ArrayList<StandardInfo> targetVersion,
			ArrayList<String> standard,
			ArrayList<StandardInfo> targetStandard,
			ArrayList<String> system, ArrayList<StandardInfo> targetSystem,
			ArrayList<String> shoeSize,
			ArrayList<StandardInfo> targetShoeSize,
			ArrayList<String> measure, ArrayList<StandardInfo> targetMeasure,
			ArrayList<String> weight, ArrayList<StandardInfo> targetWeight,
			ArrayList<String> texture, ArrayList<StandardInfo> targetTexture) {
		// For each attribute with at least one value, makes one visible StandardInfo per value.
		// Each carries the display label (belong) and the key (identify) that resolveSpecId and
		// SelectInfo use to find the matching GoodSpecification field.
		if (color != null && color.size() > 0) {
			StandardInfo temp;
			// Appends without clearing, so callers clear the targets first when rebuilding, as
			// updateGroupVisibility does. A null or empty value list leaves its target untouched,
			// even when that target is null.
			for (String obj : color) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("颜色");
				temp.setIdentify("goodColor");
				targetColor.add(temp);
			}
		}

		if (size != null && size.size() > 0) {
			StandardInfo temp;
			for (String obj : size) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("尺码");
				temp.setIdentify("goodSize");
				targetSize.add(temp);
			}
		}

		if (ram != null && ram.size() > 0) {
			StandardInfo temp;
			for (String obj : ram) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("内存");
				temp.setIdentify("goodRAM");
				targetRAM.add(temp);
			}
		}

		if (version != null && version.size() > 0) {
			StandardInfo temp;
			for (String obj : version) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("型号");
				temp.setIdentify("goodVersion");
				targetVersion.add(temp);
			}
		}

		if (standard != null && standard.size() > 0) {
			StandardInfo temp;
			for (String obj : standard) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("规格");
				temp.setIdentify("goodStandard");
				targetStandard.add(temp);
			}
		}

		if (system != null && system.size() > 0) {
			StandardInfo temp;
			for (String obj : system) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("制式");
				temp.setIdentify("goodSystem");
				targetSystem.add(temp);
			}
		}

		if (shoeSize != null && shoeSize.size() > 0) {
			StandardInfo temp;
			for (String obj : shoeSize) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("鞋码");
				temp.setIdentify("goodShoeSize");
				targetShoeSize.add(temp);
			}
		}

		if (measure != null && measure.size() > 0) {
			StandardInfo temp;
			for (String obj : measure) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("尺寸");
				temp.setIdentify("goodMeasure");
				targetMeasure.add(temp);
			}
		}

		if (weight != null && weight.size() > 0) {
			StandardInfo temp;
			for (String obj : weight) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("重量");
				temp.setIdentify("goodWeight");
				targetWeight.add(temp);
			}
		}

		if (texture != null && texture.size() > 0) {
			StandardInfo temp;
			for (String obj : texture) {
				temp = new StandardInfo();
				temp.setIsVisible(1);
				temp.setStandardName(obj);
				temp.setBelong("材质");
				temp.setIdentify("goodTexture");
				targetTexture.add(temp);
			}
		}
	}

	/**
	 * 获取规格名称
	 * 
	 * @param source
	 * @param color
	 * @param size
	 * @param ram
	 * @param version
	 * @param standard
	 * @param system
	 * @param shoeSize
	 * @param measure
	 * @param weight
	 * @param texture
	 */
	public static void collectSpecValues(List<GoodSpecification> source,
			ArrayList<String> color, ArrayList<String> size,
			ArrayList<String> ram, ArrayList<String> version,
			ArrayList<String> standard, ArrayList<String> system,
			ArrayList<String> shoeSize, ArrayList<String> measure,
			ArrayList<String> weight, ArrayList<String> texture) {
		// Appends the distinct non-null value of each attribute across all specifications, in
		// first-seen order. Example: specs red/S, blue/S, red/M give color [red, blue] and size
		// [S, M].
		String s;
		int len = source.size();
		GoodSpecification item;
		for (int i = 0; i < len; i++) {
			item = source.get(i);
			s = item.getGoodColor();
			if (s != null && !color.contains(s)) {
				color.add(s);
			}

			s = item.getGoodSize();
			if (s != null && !size.contains(s)) {
				size.add(s);
			}

			s = item.getGoodRAM();
			if (s != null && !ram.contains(s)) {
				ram.add(s);
			}

			s = item.getGoodVersion();
			if (s != null && !version.contains(s)) {
				version.add(s);
			}

			s = item.getGoodStandard();
			if (s != null && !standard.contains(s)) {
				standard.add(s);
			}

			s = item.getGoodSystem();
			if (s != null && !system.contains(s)) {
				system.add(s);
			}

			s = item.getGoodShoeSize();
			if (s != null && !shoeSize.contains(s)) {
				shoeSize.add(s);
			}

			s = item.getGoodMeasure();
			if (s != null && !measure.contains(s)) {
				measure.add(s);
			}

			s = item.getGoodWeight();
			if (s != null && !weight.contains(s)) {
				weight.add(s);
			}

			s = item.getGoodTexture();
			if (s != null && !texture.contains(s)) {
				texture.add(s);
			}
		}
	}

	public static void fillSelectedGroups(
			List<ArrayList<StandardInfo>> totalarray,
			ArrayList<String> sizeArray,
			ArrayList<StandardInfo> sizeStandardInfo,
			ArrayList<String> shoeSizeArray,
			ArrayList<StandardInfo> shoeSizeInfos,
			ArrayList<String> measureArray,
			ArrayList<StandardInfo> measureInfos,
			ArrayList<String> weightArray,
			ArrayList<StandardInfo> weightInfos,
			ArrayList<String> textureArray,
			ArrayList<StandardInfo> textureInfos,
			ArrayList<String> colorArray,
			ArrayList<StandardInfo> colorInfos,
			ArrayList<String> versionArray,
			ArrayList<StandardInfo> versionInfos,
			ArrayList<String> standardArray,
			ArrayList<StandardInfo> standardInfos,
			ArrayList<String> systemArray,
			ArrayList<StandardInfo> systemInfos,
			ArrayList<String> ramArray,
			ArrayList<StandardInfo> ramInfos) {
		
		// Rebuilds the list of groups that have values in this fixed order: size, shoeSize,
		// measure, weight, texture, color, version, standard, system, ram. A group's position
		// decides its id and its container. For example, a product with only color and size gets
		// [size, color], with ids 0001 and 0002.
		totalarray.clear();
		if (sizeArray != null && sizeArray.size() > 0) {
			totalarray.add(sizeStandardInfo);
		}
		if (shoeSizeArray != null && shoeSizeArray.size() > 0) {
			totalarray.add(shoeSizeInfos);
		}
		if (measureArray != null && measureArray.size() > 0) {
			totalarray.add(measureInfos);
		}
		if (weightArray != null && weightArray.size() > 0) {
			totalarray.add(weightInfos);
		}
		if (textureArray != null && textureArray.size() > 0) {
			totalarray.add(textureInfos);
		}
		if (colorArray != null && colorArray.size() > 0) {
			totalarray.add(colorInfos);
		}
		if (versionArray != null && versionArray.size() > 0) {
			totalarray.add(versionInfos);
		}
		if (standardArray != null && standardArray.size() > 0) {
			totalarray.add(standardInfos);
		}
		if (systemArray != null && systemArray.size() > 0) {
			totalarray.add(systemInfos);
		}
		if (ramArray != null && ramArray.size() > 0) {
			totalarray.add(ramInfos);
		}
	}

	/**
	 * 按每组规格重新生成标准数据，并更新对应组中各标准的可见性
	 */
	public static void updateGroupVisibility(
			List<ArrayList<GoodSpecification>> specGroups,
			ArrayList<String> color, ArrayList<StandardInfo> colorInfos,
			ArrayList<String> size, ArrayList<StandardInfo> sizeInfos,
			ArrayList<String> version, ArrayList<StandardInfo> versionInfos,
			ArrayList<String> ram, ArrayList<StandardInfo> ramInfos,
			ArrayList<String> standard, ArrayList<StandardInfo> standardInfos,
			ArrayList<String> system, ArrayList<StandardInfo> systemInfos,
			ArrayList<String> shoeSize, ArrayList<StandardInfo> shoeSizeInfos,
			ArrayList<String> measure, ArrayList<StandardInfo> measureInfos,
			ArrayList<String> weight, ArrayList<StandardInfo> weightInfos,
			ArrayList<String> texture, ArrayList<StandardInfo> textureInfos,
			List<ArrayList<StandardInfo>> allGroups,
			List<ArrayList<StandardInfo>> selectedGroups) {
		// For each specification group i, recomputes the attribute values present in that group
		// alone. It then updates which entries of allGroups[i] stay visible, so allGroups needs at
		// least as many entries as specGroups.
		int count = specGroups.size();
		for (int i = 0; i < count; i++) {
			// Clears the value and info lists for every attribute whose value list is non-null.
			// These lists are shared across iterations, so each pass starts from nothing.
			if (color != null) {
				color.clear();
				colorInfos.clear();
			}
			if (size != null) {
				size.clear();
				sizeInfos.clear();
			}
			if (version != null) {
				version.clear();
				versionInfos.clear();
			}
			if (ram != null) {
				ram.clear();
				ramInfos.clear();
			}
			if (standard != null) {
				standard.clear();
				standardInfos.clear();
			}
			if (system != null) {
				system.clear();
				systemInfos.clear();
			}
			if (shoeSize != null) {
				shoeSize.clear();
				shoeSizeInfos.clear();
			}
			if (measure != null) {
				measure.clear();
				measureInfos.clear();
			}
			if (weight != null) {
				weight.clear();
				weightInfos.clear();
			}
			if (texture != null) {
				texture.clear();
				textureInfos.clear();
			}
			collectSpecValues(specGroups.get(i), color, size, ram, version,
					standard, system, shoeSize, measure, weight, texture);
			buildStandardLists(color, colorInfos, size, sizeInfos, ram,
					ramInfos, version, versionInfos, standard, standardInfos,
					system, systemInfos, shoeSize, shoeSizeInfos, measure,
					measureInfos, weight, weightInfos, texture, textureInfos);
			// selectedGroups is rebuilt from the current group's values only. syncVisibility then
			// compares position i of the full groups with position i of this rebuilt list.
			fillSelectedGroups(selectedGroups, size, sizeInfos, shoeSize,
					shoeSizeInfos, measure, measureInfos, weight, weightInfos,
					texture, textureInfos, color, colorInfos, version,
					versionInfos, standard, standardInfos, system,
					systemInfos, ram, ramInfos);
			syncVisibility(i, allGroups, selectedGroups);
		}
	}

	/**
	 * 为每个规格组生成标识
	 * 
	 * @param total
	 * @param fIds
	 */
	public static void buildGroupIds(List<ArrayList<StandardInfo>> total,
			List<String> fIds) {
		// Appends "000" followed by the 1-based position, so 1 gives "0001". Ten or more groups
		// would give "00010", which is five characters long. fIds is not cleared here.
		String s;
		int size = total.size();
		for (int i = 0; i < size; i++) {
			s = "000" + (i + 1);
			fIds.add(s);
		}
	}

	/**
	 * 如果仅有唯一标准值，则自动选中
	 * 
	 * @param selectionSpec
	 * @param selectInfoMap
	 * @param infos
	 * @param fIdentify
	 * @param bigIdentify
	 */
	public static void addSelection(List<String> selectionSpec,
			Map<String, SelectInfo> selectInfoMap, List<StandardInfo> infos,
			String fIdentify, String bigIdentify) {
		// Only a group with exactly one value is auto-selected. Its id goes into the selection
		// list, and the map records the attribute key together with that single value.
		if (1 == infos.size()) {
			selectionSpec.add(fIdentify);
			SelectInfo selectInfo = new SelectInfo();
			selectInfo.setBigIdentify(bigIdentify);
			selectInfo.setChildValue(infos.get(0).getStandardName());
			selectInfoMap.put(fIdentify, selectInfo);
		}
	}

	final void loadShopCartNum() {
		// Requests the cart count with the cached number and token, both defaulting to "".
		// CartCountResultListener handles the reply.
		UserCache cache = UserCache.getInstance(context);
		shopCartNumRequest = new PO.POShopCartNum(cache.getGaiNumber(""),
				cache.getToken(""));
		userService.getShopCartNum(shopCartNumRequest,
				new CartCountResultListener(this, this));
	}

	final void checkCollectStatus() {
		// The favourite state is checked only for a logged-in user; otherwise nothing is sent.
		if (BellavioApplication.getInstance().isLoggedIn()) {
			UserCache cache = UserCache.getInstance(this);
			PO.POJudgeCollection request = new PO.POJudgeCollection(
					cache.getGaiNumber(null), cache.getToken(null), goodsId);
			goodsService.isCollect(request, new CollectStatusListener(this,
					this));
		}
	}

	/**
	 * Must run after setContentView, because setupData, setupBanner and measureItemWidth use the
	 * views it assigns, including indicatorContainer and measureView.
	 */
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.titleTextView);
		findViewById(R.id.backBtn).setOnClickListener(this);
		bottomBar = (RelativeLayout) findViewById(R.id.bottomBarLayout);
		quantityIncrease = (Button) findViewById(R.id.quantityPlusBtn);
		quantityDecrease = (Button) findViewById(R.id.quantityMinusBtn);
		quantityText = (TextView) findViewById(R.id.quantityNumText);
		addToCartButton = (Button) findViewById(R.id.addToCartBtn);
		buyNowButton = (Button) findViewById(R.id.buyNowBtn);
		collectLayout = (RelativeLayout) findViewById(R.id.collectBtnLayout);
		nameText = (TextView) findViewById(R.id.descriptionTextView);
		priceText = (TextView) findViewById(R.id.priceTextView);
		specText = (TextView) findViewById(R.id.specText);
		salesText = (TextView) findViewById(R.id.numLabel);
		bannerPager = (MyViewPager) findViewById(R.id.viewpager);
		indicatorContainer = (ViewGroup) findViewById(R.id.dotsContainer);
		cartBadge = (Button) findViewById(R.id.totalCartCount);
		salesCountText = (TextView) findViewById(R.id.prodSales);
		originalPriceText = (TextView) findViewById(R.id.prices);
		brandText = (TextView) findViewById(R.id.prodBrand);
		scrollView = (MutiScrollView) findViewById(R.id.scrollVieww);
		cartLayout = (RelativeLayout) findViewById(R.id.carLayout);
		contentLayout = (LinearLayout) findViewById(R.id.prodContentLayout);
		measureView = (TextView) findViewById(R.id.measureTxt);
	}

	private void setupData() {
		titleView.setText("商品");
		bottomBar.setVisibility(View.VISIBLE);
		bottomBar.setOnClickListener(this);
		quantityIncrease.setOnClickListener(this);
		quantityDecrease.setOnClickListener(this);
		addToCartButton.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		buyNowButton.setOnClickListener(this);
		// Scrolls the content 20px down from the top when the page opens.
		scrollView.smoothScrollTo(0, 20);
		String gaiNumber = UserCache.getInstance(context).getGaiNumber("");
		// An empty cached number means there is no user. The detail request is then built with
		// null credentials, and only the goods id and the fixed city string are sent.
		if (gaiNumber != null && !gaiNumber.equals("")) {
			goodsDetailRequest = new PO.POGoodsDetail(String.valueOf(goodsId),
					"广州市", UserCache.getInstance(context).getGaiNumber(""),
					UserCache.getInstance(context).getToken(""));
		} else {
			// 未登录时不带用户信息读取商品信息
			goodsDetailRequest = new PO.POGoodsDetail(String.valueOf(goodsId),
					"广州市", null, null);
		}
		userService = new ServiceUserManager();

		// Shows the badge from the application's cached cart count, and only when that count is
		// positive.
		if (BellavioApplication.getInstance().isLoggedIn()) {
			int count = BellavioApplication.getInstance().getCartCount();
			if (count > 0) {
				cartBadge.setVisibility(View.VISIBLE);
				cartBadge.setText(String.valueOf(count));
			}
		}
		// The value lists below must exist before onGoodsLoaded runs, because collectSpecValues
		// appends to them.
		userService.getGoodsDetail(goodsDetailRequest,
				new GoodsDetailResultListener(this, this, "请稍候..."));

		// 初始化各个规格存储
		colorValues = new ArrayList<String>();
		sizeValues = new ArrayList<String>();
		ramValues = new ArrayList<String>();
		versionValues = new ArrayList<String>();
		standardValues = new ArrayList<String>();
		systemValues = new ArrayList<String>();
		shoeSizeValues = new ArrayList<String>();
		measureValues = new ArrayList<String>();
		weightValues = new ArrayList<String>();
		textureValues = new ArrayList<String>();
	}

	private void collectGoods() {
		// Favouriting and un-favouriting send the same request type. Only the service call and its
		// result listener differ.
		UserCache cache = UserCache.getInstance(this);
		PO.POCollect request = new PO.POCollect(cache.getGaiNumber(null),
				cache.getToken(null), goodsId);
		goodsService.collect(request, new CollectAddResultListener(this, this));
	}

	private void cancelCollectGoods() {
		UserCache cache = UserCache.getInstance(this);
		PO.POCollect request = new PO.POCollect(cache.getGaiNumber(null),
				cache.getToken(null), goodsId);
		goodsService.cancelCollect(request, new CollectRemoveResultListener(
				this, this));
	}

	private TextView measureView;

	/**
	 * Measures the text with measureView's paint and adds 20dp for the cell border. Example: at
	 * density 2, a 60px label gives a width of 100px.
	 */
	public float measureItemWidth(String text) {
		// 字符串长度px
		float content = measureView.getPaint().measureText(text);
		// 加上边框的宽度
		float width = content + dpToPx(context, 20);
		return width;
	}

	public void resetStandardLists() {
		// Allocates new lists only for attributes that have values. Empty attributes keep their
		// lists null, which buildStandardLists allows because it skips them.
		if (colorValues.size() > 0) {
			colorStandards = new ArrayList<StandardInfo>();
			colorSelectedNames = new ArrayList<String>();
			colorSelectedStandards = new ArrayList<StandardInfo>();
		}

		if (sizeValues.size() > 0) {
			sizeStandards = new ArrayList<StandardInfo>();
			sizeSelectedNames = new ArrayList<String>();
			sizeSelectedStandards = new ArrayList<StandardInfo>();
		}

		if (ramValues.size() > 0) {
			ramStandards = new ArrayList<StandardInfo>();
			ramSelectedNames = new ArrayList<String>();
			ramSelectedStandards = new ArrayList<StandardInfo>();
		}

		if (versionValues.size() > 0) {
			versionStandards = new ArrayList<StandardInfo>();
			versionSelectedNames = new ArrayList<String>();
			versionSelectedStandards = new ArrayList<StandardInfo>();
		}

		if (standardValues.size() > 0) {
			standardInfos = new ArrayList<StandardInfo>();
			standardSelectedNames = new ArrayList<String>();
			standardSelectedInfos = new ArrayList<StandardInfo>();
		}

		if (systemValues.size() > 0) {
			systemInfos = new ArrayList<StandardInfo>();
			systemSelectedNames = new ArrayList<String>();
			systemSelectedInfos = new ArrayList<StandardInfo>();
		}

		if (shoeSizeValues.size() > 0) {
			shoeSizeInfos = new ArrayList<StandardInfo>();
			shoeSelectedNames = new ArrayList<String>();
			shoeSelectedInfos = new ArrayList<StandardInfo>();
		}

		if (measureValues.size() > 0) {
			measureInfos = new ArrayList<StandardInfo>();
			measureSelectedNames = new ArrayList<String>();
			measureSelectedInfos = new ArrayList<StandardInfo>();
		}

		if (weightValues.size() > 0) {
			weightInfos = new ArrayList<StandardInfo>();
			weightSelectedNames = new ArrayList<String>();
			weightSelectedInfos = new ArrayList<StandardInfo>();
		}

		if (textureValues.size() > 0) {
			textureInfos = new ArrayList<StandardInfo>();
			textureSelectedNames = new ArrayList<String>();
			textureSelectedInfos = new ArrayList<StandardInfo>();
		}
	}

	public void onGoodsLoaded(GoodsDetail detail,
			List<GoodSpecification> specifications) {
		// Order matters. Values are collected first, then the info lists are allocated and filled,
		// then the non-empty groups are gathered. Widths and ids are computed from those groups
		// before the grids are created.
		collectSpecValues(specifications, colorValues, sizeValues, ramValues,
				versionValues, standardValues, systemValues, shoeSizeValues,
				measureValues, weightValues, textureValues);

		resetStandardLists();
		buildStandardLists(colorValues, colorStandards, sizeValues,
				sizeStandards, ramValues, ramStandards, versionValues,
				versionStandards, standardValues, standardInfos, systemValues,
				systemInfos, shoeSizeValues, shoeSizeInfos, measureValues,
				measureInfos, weightValues, weightInfos, textureValues,
				textureInfos);
		fillSelectedGroups(selectedGroups, sizeValues, sizeStandards,
				shoeSizeValues, shoeSizeInfos, measureValues, measureInfos,
				weightValues, weightInfos, textureValues, textureInfos,
				colorValues, colorStandards, versionValues, versionStandards,
				standardValues, standardInfos, systemValues, systemInfos,
				ramValues, ramStandards);
		computeColumnWidths(selectedGroups);
		buildGroupIds(selectedGroups, specKeys);
		// Passes font size 15, status 0, limit 100 and visibility mode 0, so single-value groups
		// are auto-selected when the grids first appear.
		showSpecFragments(this, detail, selectedGroups, handler,
				selectedSpecs, selectInfoMap, specKeys, specFragments, "", "",
				"", "", "", "", 15, 0, 100, columnWidths, 0);
	}

	public void computeColumnWidths(List<ArrayList<StandardInfo>> total) {
		// For each group, finds the widest measured item and raises it to at least 65dp. Example:
		// at density 2, widths of 70 and 100px give a max of 100, which is below the 130px floor,
		// so 130 is stored.
		Integer nMax = 0, nCount = 0;
		for (ArrayList<StandardInfo> current : total) {
			nMax = 0;
			for (StandardInfo info : current) {
				nCount = (int) measureItemWidth(info.getStandardName());
				if (nCount > nMax) {
					nMax = nCount;
				}
			}
			int minWidth = dpToPx(context, 65);
			if (nMax < minWidth) {
				nMax = minWidth;
			}
			// Appends one width per group in group order. Calling this again without clearing
			// would add a second set of widths.
			columnWidths.add(nMax);// 一个标准组的最大单列宽值
		}
	}

	/**
	 * Shared group state: selectedGroups holds the displayed attribute groups in
	 * fillSelectedGroups order, and specFragments holds the grid for each group.
	 */
	private List<Integer> columnWidths = new ArrayList<Integer>();
	List<ArrayList<StandardInfo>> selectedGroups = new ArrayList<ArrayList<StandardInfo>>();
	List<ArrayList<StandardInfo>> groupBackup = new ArrayList<ArrayList<StandardInfo>>();
	List<StandardGridFragment> specFragments = new ArrayList<StandardGridFragment>();

	public void setupBanner(String[] file, String nFormat, int nCount) {
		// Also installs the detail tab fragment, built from nFormat, into its layout slot.
		detailFragment = new TabPagerFragment(nFormat);
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.detailLayout, detailFragment).commit();
		pageIndicators = new ImageView[nCount];
		// A single-image banner hides its dot row.
		if (1 == nCount) {
			indicatorContainer.setVisibility(View.GONE);
		}
		// 生成圆点图片
		for (int i = 0; i < nCount; i++) {
			// Each dot is 25×25 pixels with a 30px right margin. Only the first dot starts out
			// dark.
			dotView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					25, 25);
			layoutParams.setMargins(0, 0, 30, 0);
			dotView.setLayoutParams(layoutParams);
			pageIndicators[i] = dotView;
			if (i == 0) {
				pageIndicators[i].setBackgroundResource(R.drawable.point_dark);
			} else {
				pageIndicators[i]
						.setBackgroundResource(R.drawable.point_bright);
			}
			indicatorContainer.addView(dotView);
		}

		// 设置适配器
		bannerAdapter = new GoodImagePagerAdapter(this, context, file);
		bannerPager.setAdapter(bannerAdapter);
		// Setting the offscreen limit to the page count keeps every banner page alive instead of
		// recreating pages while the user swipes.
		bannerPager.setOffscreenPageLimit(nCount);
		bannerPager.setOnPageChangeListener(this);
		bannerPager.setCurrentItem(0);
	}

	public void releaseBanner() {
		// Each tracked page view is destroyed through the adapter before the list is cleared and
		// dropped. The pager's adapter is then detached so the pager no longer holds it.
		int nSize = pageViews.size();
		if (nSize > 0) {
			for (int i = 0; i < nSize; i++) {
				bannerPager.getAdapter().destroyItem(bannerPager, i,
						pageViews.get(i));
			}
			pageViews.clear();
		}
		// 释放
		pageViews = null;

		bannerAdapter = null;
		titleView = null;
		if (bannerPager != null) {
			bannerPager.setAdapter(null);
			bannerPager = null;
		}
	}

	public ServiceUserManager getUserService() {
		// Created lazily here, though setupData also creates one, so the click handlers always
		// have a service to call.
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		return userService;
	}

	private ViewGroup indicatorContainer;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 101 comes back from the add-to-cart screen and refreshes the badge only when a
		// result intent is returned. Request 0 is the cart screen, and 103 and 104 are handled the
		// same way; they always refresh the badge from the application's cart count.
		if (requestCode == 101) {
			if (data != null) {
				if (Integer.valueOf(appInstance.getCartCount()) > 0) {
					cartBadge.setVisibility(View.VISIBLE);
					cartBadge
							.setText(String.valueOf(appInstance.getCartCount()));
				} else {
					cartBadge.setVisibility(View.GONE);
				}
			}
		} else if (requestCode == 0) {
			if (appInstance.getCartCount() == 0) {
				cartBadge.setVisibility(View.GONE);
			} else {
				cartBadge.setVisibility(View.VISIBLE);
				cartBadge.setText(String.valueOf(appInstance.getCartCount()));
			}
		} else if (requestCode == 103) {
			if (appInstance.getCartCount() == 0) {
				cartBadge.setVisibility(View.GONE);
			} else {
				cartBadge.setVisibility(View.VISIBLE);
				cartBadge.setText(String.valueOf(appInstance.getCartCount()));
			}
		} else if (104 == requestCode) {
			if (appInstance.getCartCount() == 0) {
				cartBadge.setVisibility(View.GONE);
			} else {
				cartBadge.setVisibility(View.VISIBLE);
				cartBadge.setText(String.valueOf(appInstance.getCartCount()));
			}
		}
	}

	@Override
	public void onClick(View v) {
		Integer num;
		if (v.getId() == R.id.backBtn) {
			finish();
		} else if (v.getId() == R.id.bottomBarLayout) {
			// Opens the cart screen for a logged-in user with pageType "1" under request code 0;
			// otherwise starts login.
			if (BellavioApplication.getInstance().isLoggedIn()) {
				Intent intent = new Intent();
				intent.setClass(context, ShoppingCartMain.class);
				intent.putExtra("pageType", "1");
				startActivityForResult(intent, 0);
			} else {
				LoginLauncher.launchLogin(context, null);
			}
		} else if (v.getId() == R.id.quantityPlusBtn) {
			// The quantity is parsed from its text view, so that text must stay a plain integer.
			// Raising it above 1 turns the minus button black.
			num = Integer.valueOf(quantityText.getText().toString());
			num++;
			quantityText.setText(num.toString());
			if (num > 1) {
				quantityDecrease.setTextColor(Color.BLACK);
			}
		} else if (v.getId() == R.id.quantityMinusBtn) {
			num = Integer.valueOf(quantityText.getText().toString());
			// The quantity never goes below 1. The minus button turns gray again when the quantity
			// reaches 1.
			if (num > 1) {
				num--;
				quantityText.setText(num.toString());
				if (num.equals(1)) {
					quantityDecrease.setTextColor(Color.GRAY);
				}
			}
		} else if (v.getId() == R.id.addToCartBtn) {
			if (BellavioApplication.getInstance().isLoggedIn()) {
				// If some group still lacks a choice, opens the add-to-cart screen under request
				// 101. It passes the detail, the groups, the current selections and the selection
				// map, wrapped in a SelectInfoHolder so it can go into the bundle.
				if (selectedSpecs.size() != selectedGroups.size()) {
					Intent intent = new Intent();
					intent.setClass(context, AddToShoppingCart.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("dataDetail", goodsDetail);
					bundle.putSerializable("totalContainer",
							(Serializable) selectedGroups);
					bundle.putSerializable("chooseSpe",
							(Serializable) selectedSpecs);
					if (goodsPicUrl.equals("")) {
						goodsPicUrl = goodsDetail.getGoodsPic();
					}
					bundle.putString("goodsPic", goodsPicUrl);
					SelectInfoHolder holder = new SelectInfoHolder();
					holder.setSelectInfos(selectInfoMap);
					bundle.putSerializable("myMap", holder);
					bundle.putString("goodNum", quantityText.getText()
							.toString());
					bundle.putString("goodName", goodsDetail.getName());
					bundle.putString("goodPrice", goodsDetail.getPrice());
					bundle.putString("goodsId", String.valueOf(goodsId));
					intent.putExtras(bundle);
					startActivityForResult(intent, 101);
				} else {
					// An empty specification list means nothing can be bought, so a sold-out toast
					// is shown instead.
					if (goodsDetail.getSpecification().size() == 0) {
						Toast.makeText(context, "商品已售完！", 0).show();
					} else {
						chosenSpecId = resolveSpecId(selectedSpecs,
								selectInfoMap,
								goodsDetail.getSpecification(),
								filteredSpecs, matchedSpecs,
								priceText, selectedGroups, chosenSpecId);
						if (selectedSpecs.size() != selectedGroups.size()) {
							Toast.makeText(context, "请选择商品属性", 0).show();
						} else {
							// A product without attribute groups has zero selections and zero
							// groups, so the counts match. It then uses the first specification's
							// id directly.
							if (selectedGroups.size() == 0) {
								chosenSpecId = ((GoodSpecification) goodsDetail
										.getSpecification().get(0)).getSpecId();
							}
							String token = UserCache.getInstance(context)
									.getToken("");
							String phoneNum = UserCache.getInstance(context)
									.getGaiNumber("");
							// The request carries the cached number and token, the goods id, the
							// resolved spec id, the quantity text and two fixed "1" arguments.
							// AddToCartResultListener handles the reply.
							addCartRequest = new PO.POAddShoppingCart(
									phoneNum, token,
									String.valueOf(goodsId), chosenSpecId,
									quantityText.getText().toString(), "1", "1");
							userService = getUserService();
							userService
									.addShoppingCart(
											addCartRequest,
											new AddToCartResultListener(this, this,
													"请稍候..."));
						}
					}
				}
			} else {
				LoginLauncher.launchLogin(context, null);
			}

		} else if (v.getId() == R.id.collectBtnLayout) {
			if (BellavioApplication.getInstance().isLoggedIn()) {
				// 如果已经收藏，则取消收藏
				if (goodsDetail.isCollect()) {
					cancelCollectGoods();
				} else {
					collectGoods();
				}
			} else {
				LoginLauncher.launchLogin(context, null);
			}
		} else if (v.getId() == R.id.buyNowBtn) {
			if (BellavioApplication.getInstance().isLoggedIn()) {
				// 如果无属性，则立即购买无效
				if (goodsDetail.getSpecification().size() == 0) {
					Toast.makeText(context, "商品已售完！", 0).show();
				} else if (selectedSpecs.size() != selectedGroups.size()) {
					Toast.makeText(context, "请选择产品属性", 0).show();
				} else {
					chosenSpecId = resolveSpecId(selectedSpecs,
							selectInfoMap, goodsDetail.getSpecification(),
							filteredSpecs, matchedSpecs,
							priceText, selectedGroups, chosenSpecId);
					if (selectedGroups.size() == 0) {
						chosenSpecId = ((GoodSpecification) goodsDetail
								.getSpecification().get(0)).getSpecId();
					}
					String tokenLogin = UserCache.getInstance(context)
							.getToken("");
					String phoneNum = UserCache.getInstance(context)
							.getGaiNumber("");
					// 获取默认收货地址
					userService = getUserService();
					// Fetches the default shipping address first. BuyNowAddressResultListener
					// receives the credentials so it can continue the purchase.
					addressRequest = new PO.POGetDefaultAddress(phoneNum,
							tokenLogin);
					userService.getDefaultAddress(addressRequest,
							new BuyNowAddressResultListener(this, context, "请稍候...",
									phoneNum, tokenLogin));
				}
			} else {
				LoginLauncher.launchLogin(context, null);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prod_detail);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// The launching intent must carry extras with an int "goodsId"; a missing extra reads as
		// 0.
		goodsId = getIntent().getExtras().getInt("goodsId");
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.goods_loading_goods)
				.showImageForEmptyUri(R.drawable.goods_loading_goods)
				.showImageOnFail(R.drawable.non_goods).bitmapConfig(Bitmap.Config.RGB_565)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
		// bindViews must come before setupData, because setupData sets text and listeners on the
		// views bound here.
		bindViews();
		setupData();
		// 注册刷新，登录使用
		EventBus.getInstance().register(this, new DetailsEventListener(this, "LOGIN"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 释放
		releaseBanner();
		EventBus.getInstance().unregister(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// The modulo keeps the dot index in range even if the pager reports a position past the
		// dot count. For example, with 3 dots, position 4 selects dot 1.
		updateDots(position % pageIndicators.length);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause and resume lifecycle events to Gardevia.
		Gardevia.onPause(this);		
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}
}
