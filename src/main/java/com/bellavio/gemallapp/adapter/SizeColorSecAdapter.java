/*
 * Shows one selectable button per value of a single product attribute and turns taps into
 * selection state that is shared through the chooseSpe list and chooseValue map passed in by the
 * caller. On each tap the click listener in getView first updates that state, then
 * changeAllAdapterData rebuilds allAdapterSourceData by filtering the product's specifications,
 * getSelPictureURL picks a picture for colour choices, and sendMessage posts both results to
 * mHandler. That order matters: the filter reads chooseSpe and chooseValue, and the message
 * carries whatever the two earlier steps left in the fields.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.bean.SelectInfo;
import com.bellavio.gemallapp.bean.StandardInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 商品规格选择按钮的适配器
public class SizeColorSecAdapter extends BaseAdapter {
	private Context context;
	private List<StandardInfo> contentList;
	private LayoutInflater inflater;
	private int btnClick = 99; // 记录点击的是第几项，默认为99
	private boolean btnSelection = false;
	/**
	 * Empty means nothing is chosen in this attribute; getView compares each value's name against
	 * it to choose the highlighted style, and the click listener uses it to pick its branch.
	 */
	private String selName = ""; // 当前选择的按钮名字。
	private String bigClassTag = ""; // 当前适配器的属性标识。
	private Handler mHandler;
	private GoodsDetail detail;
	// 点击事件需要修改的数据
	private List<String> chooseSpe;
	/**
	 * Keyed by attribute tag, and each key in chooseSpe must have an entry here, because
	 * changeAllAdapterData looks up every chosen tag in this map.
	 */
	private Map<String, SelectInfo> chooseValue;
	/**
	 * The order of these category names fixes the order of the lists built in
	 * allAdapterSourceData, one list per name.
	 */
	private List<String> allBigClassInfo;
	private int pageType = 0; // 这个参数用来识别是什么页面
								// pageType=0,是一级详情页，pageType=1，是二级详情页
	private String selPicture = ""; // 选中的产品图片的链接
	private Button clickBtn;
	private float elementWidth = 0; // 每一个item 的宽

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            环境变量
	 * @param contentList
	 *            当前属性的可选值列表
	 * @param mHandler
	 *            通信用
	 * @param bigClassTag
	 *            当前属性的标签
	 * @param detail
	 *            商品详情
	 * @param chooseSpe
	 *            已经选择的参数集合(属性)
	 * @param chooseValue
	 *            已经选择的参数集合(value)
	 * @param allBigClassInfo
	 *            所有属性类别信息
	 * @param selName
	 *            当前属性已经选择的值
	 * @param pageType
	 *            页面类型 0:一级详情页，1：二级详情页
	 * @param elementWidth
	 *            每一个item 的宽
	 */
	public SizeColorSecAdapter(Context context, List<StandardInfo> contentList,
			Handler mHandler, String bigClassTag, GoodsDetail detail,
			List<String> chooseSpe, Map<String, SelectInfo> chooseValue,
			List<String> allBigClassInfo, String selName, int pageType,
			float elementWidth) {
		this.context = context;
		this.contentList = contentList;
		this.mHandler = mHandler;
		this.bigClassTag = bigClassTag;
		this.detail = detail;
		this.chooseSpe = chooseSpe;
		this.chooseValue = chooseValue;
		this.allBigClassInfo = allBigClassInfo;
		this.selName = selName;
		this.pageType = pageType;
		this.elementWidth = elementWidth;
	}

	@Override
	public int getCount() {
		return contentList.size();
	}

	@Override
	public Object getItem(int position) {
		return contentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; rows are told apart only by position.
		return 0;
	}

	public class ViewHolder {
		public TextView btn;
	}

	// 按属性类别筛选后的规格数据，每一项对应 allBigClassInfo 中的一个类别。
	List<ArrayList<GoodSpecification>> allAdapterSourceData = new ArrayList<ArrayList<GoodSpecification>>();

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated only when no recycled view is offered; pageType is fixed per
		// adapter, so a recycled row always has the layout this adapter would inflate.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			inflater = LayoutInflater.from(context);
			if (pageType == 0) {
				// 这是一级详情页
				convertView = inflater.inflate(R.layout.standard_info, null);
			} else {
				// 这是二级详情页
				convertView = inflater.inflate(R.layout.standard_info_sec, null);
			}
			viewHolder.btn = (TextView) convertView
					.findViewById(R.id.standard_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final String choose = contentList.get(position).getStandardName();
		final String selectBigValue = contentList.get(position).getIdentify();
		// 不可选的项置灰
		if (contentList.get(position).getIsVisible() == 0) {
			// isVisible 0 greys the button, 1 styles it as selected or unselected, and any other
			// value leaves whatever style the recycled view last had.
			viewHolder.btn.setTextColor(Color.GRAY);
			viewHolder.btn.setBackgroundResource(R.drawable.btn_unable);
		} else if (1 == contentList.get(position).getIsVisible()) {
			// 判断当前选中的项
			if (contentList.get(position).getStandardName().equals(selName)) {
				// 选中的项高亮
				viewHolder.btn.setBackgroundResource(R.drawable.btn_press_shape);
				viewHolder.btn.setTextColor(Color.WHITE);
			} else {
				viewHolder.btn.setBackgroundResource(R.drawable.btn_shape);
				viewHolder.btn.setTextColor(Color.BLACK);
			}
		}
		viewHolder.btn.setText(choose);
		// elementWidth is truncated to whole pixels, so 120.9 becomes 120.
		viewHolder.btn.setWidth((int) elementWidth);
		final TextView btn = viewHolder.btn;
		// 能选择的商品加上点击事件
		if (contentList.get(position).getIsVisible() != 0) {
			viewHolder.btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Re-checked at click time, so a value whose isVisible is non-zero but not 1
					// only shows the out-of-stock toast.
					if (1 == contentList.get(position).getIsVisible()) {
						// Example: with nothing chosen, tapping "Red" records it; tapping "Red"
						// again clears it; tapping "Blue" while "Red" is chosen replaces it.
						if (selName.equals("")) {
							selName = choose; // 将选择系的名字写入
							// 为参数添加新内容
							chooseSpe.add(bigClassTag);
							SelectInfo selectInfo = new SelectInfo();
							selectInfo.setBigIdentify(selectBigValue);
							selectInfo.setChildValue(choose);
							chooseValue.put(bigClassTag, selectInfo);
							// 全局更新适配器数据
							changeAllAdapterData(contentList.get(position));
							getSelPictureURL(contentList, choose, 1);
							sendMessage();
						} else if (selName.equals(choose)) {
							// 取消选择。
							chooseSpe.remove(bigClassTag);
							chooseValue.remove(bigClassTag);
							selName = "";
							changeAllAdapterData(contentList.get(position));
							getSelPictureURL(contentList, choose, 0);
							sendMessage();
						} else if (!selName.equals("")
								&& !selName.equals(choose)) {
							btn.setBackgroundResource(R.drawable.btn_shape); // 当前按钮恢复未选中样式
							btn.setTextColor(Color.BLACK);
							selName = choose;
							btnClick = position;
							// 为参数添加新内容
							chooseSpe.remove(bigClassTag);
							// Removing before adding keeps one entry for this tag and moves it to
							// the end of chooseSpe.
							chooseSpe.add(bigClassTag);
							SelectInfo selectInfo = new SelectInfo();
							selectInfo.setBigIdentify(selectBigValue);
							selectInfo.setChildValue(choose);
							chooseValue.put(bigClassTag, selectInfo);
							// 全局更新适配器数据
							changeAllAdapterData(contentList.get(position));
							getSelPictureURL(contentList, choose, 1);
							sendMessage();
						}
					} else {
						Toast.makeText(context, "该属性产品库存为0,无法选择。",
								Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
		return convertView;
	}

	// 获取选中的图片地址。
	private void getSelPictureURL(List<StandardInfo> contentList, String choose,
			int type) {
		// Type 0 clears the picture. Otherwise the picture changes only when this adapter's values
		// are colours: it takes the first specification whose colour equals the chosen name. For
		// any other attribute, or a colour with no match, the previous URL is kept.
		if (type == 0) {
			selPicture = "";
		} else {
			List<GoodSpecification> specifications = detail.getSpecification();
			// contentList is never empty here, because the method is only called from a tap on one
			// of its rows.
			StandardInfo info = contentList.get(0);
			if (info.getIdentify().equals("goodColor")) {
				// 确认现在是颜色库
				for (GoodSpecification good : specifications) {
					if (choose.equals(good.getGoodColor())) {
						selPicture = good.getPicURL();
						break;
					}
				}
			}
		}

	}

	/**
	 * 按已选择的属性筛选规格，然后修改每个属性类别对应的适配器数据
	 */
	public void changeAllAdapterData(StandardInfo info) {
		// For each category, starts from every specification and narrows it by each chosen
		// attribute except that category's own. Example: with colour Red and size M chosen, the
		// colour list keeps the size-M specifications, the size list keeps the Red ones, and every
		// other category keeps the specifications that are both Red and M.
		allAdapterSourceData.clear();
		List<GoodSpecification> goodSpec = detail.getSpecification();
		List<GoodSpecification> new_key = new ArrayList<GoodSpecification>();
		new_key.addAll(goodSpec);
		for (String bigClassName : allBigClassInfo) {
			List<GoodSpecification> deposit = new ArrayList<GoodSpecification>();
			for (String hasChoose : chooseSpe) {
				if (!bigClassName.equals(hasChoose)) {
					for (GoodSpecification specification : new_key) {
						SelectInfo selectInfo = chooseValue.get(hasChoose);
						// A choice is matched against the specification field named by its
						// identify; an identify outside these ten keys matches nothing, which
						// empties the list for every category it filters.
						if (selectInfo.getBigIdentify().equals("goodColor")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodColor())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodSize")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodSize())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodVersion")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodVersion())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodRAM")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodRAM())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodStandard")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodStandard())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodSystem")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodSystem())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodMeasure")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodMeasure())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodWeight")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodWeight())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodTexture")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodTexture())) {
								deposit.add(specification);
							}
						} else if (selectInfo.getBigIdentify().equals(
								"goodShoeSize")) {
							if (selectInfo.getChildValue().equals(
									specification.getGoodShoeSize())) {
								deposit.add(specification);
							}
						}
					}
					// The survivors replace the working set, so the successive filters combine as
					// an AND.
					new_key.clear();
					new_key.addAll(deposit);
					deposit.clear();
				}
			}
			// deposit is created anew for each category, so each stored list is its own ArrayList
			// and the cast below holds.
			deposit.addAll(new_key);
			allAdapterSourceData.add((ArrayList<GoodSpecification>) deposit);
			// The working set is refilled with every specification before the next category is
			// filtered.
			new_key.clear();
			new_key.addAll(goodSpec);
		}
	}

	private void sendMessage() {
		Message msg = new Message();
		Bundle b = new Bundle();
		// The bundle receives the field itself, which the next changeAllAdapterData call clears
		// and refills.
		b.putSerializable("list", (Serializable) allAdapterSourceData);
		System.out.println("selPicture : " + selPicture);
		b.putString("selPicture", selPicture);
		msg.setData(b);
		// The handler tells this message apart by what = 1001 and reads the keys "list" and
		// "selPicture".
		msg.what = 1001;
		mHandler.sendMessage(msg);
	}
}
