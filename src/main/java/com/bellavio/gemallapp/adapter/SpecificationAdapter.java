/*
 * Lists the values of one goods specification dimension, such as colors or sizes, as selectable
 * text items, and tracks which value is chosen. A click, handled by StandardClickListener, updates
 * selectedKeys, selectInfos and selectedValue. It then recomputes, for each dimension, the
 * specifications still compatible with the choices made in the other dimensions, picks a picture
 * for color choices and posts the result to the handler. Items whose isVisible is 0 are shown grey
 * and cannot be chosen.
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
import android.widget.TextView;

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

public class SpecificationAdapter extends BaseAdapter
{
	Context context;

	private LayoutInflater inflater;

	List<StandardInfo> standards;

	private Handler handler;

	private GoodsDetail goodsDetail;

	/**
	 * Keys of all dimensions. They set the order and number of the lists in
	 * selectedSpecifications.
	 */
	private List<String> dimensionKeys;
	
	
	int selectedPosition = 99;

	private boolean selectionLocked = false;

	/**
	 * selectedValue is the name chosen in this dimension, or empty when nothing is chosen. key
	 * identifies this dimension in selectedKeys and selectInfos.
	 */
	String selectedValue = "", key = "";
	
	/**
	 * 0 inflates item_standard; any other value inflates item_standard_two.
	 */
	private int layoutType = 0;

	private String selectedPicture = "";

	/**
	 * Width in pixels given to every item's text view, truncated to an int when applied.
	 */
	private float itemWidth = 0;

	/**
	 * Holds one list per entry of dimensionKeys, in the same order, and is rebuilt by
	 * rebuildSpecifications.
	 */
	List<ArrayList<GoodSpecification>> selectedSpecifications = new ArrayList<ArrayList<GoodSpecification>>();

	/**
	 * Each key in selectedKeys must have an entry in selectInfos. Without one,
	 * rebuildSpecifications throws a NullPointerException when it reads the missing info.
	 */
	List<String> selectedKeys;
	
	Map<String, SelectInfo> selectInfos;

	public SpecificationAdapter(Context context,
			List<StandardInfo> standards, Handler handler, String key,
			GoodsDetail goodsDetail, List<String> selectedKeys,
			Map<String, SelectInfo> selectInfos,  List<String> keys,
			String selectedValue, int layoutType, float width)
	{
		this.context = context;
		this.standards = standards;
		this.handler = handler;
		this.key = key;
		this.goodsDetail = goodsDetail;
		this.selectedKeys = selectedKeys;
		this.selectInfos = selectInfos;
		this.dimensionKeys = keys;
		this.selectedValue = selectedValue;
		this.layoutType = layoutType;
		this.itemWidth = width;
	}
	
	/**
	 * Posts the per-dimension lists under "list" and the current picture under "selPicture", with
	 * what set to 1001. The lists are cast to Serializable, which works because the field is an
	 * ArrayList.
	 */
	final void sendSelectionMessage()
	{
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", (Serializable) selectedSpecifications);
		System.out.println("selPicture : " + selectedPicture);
		bundle.putString("selPicture", selectedPicture);
		message.setData(bundle);
		message.what = 1001;
		handler.sendMessage(message);
	}

	/**
	 * An actionId of 0 clears the picture. Otherwise, when the first standard's identify is
	 * goodColor, the picture becomes the picURL of the first specification whose color equals
	 * value. When nothing matches, or the first identify is another dimension, the previous
	 * picture stays. An empty standards list throws here.
	 */
	final void updatePicture(List<StandardInfo> standards, String value,
				int actionId)
	{
		if(0 == actionId)
			{
				selectedPicture = "";
			}
		else
			{
				List<GoodSpecification> selList = goodsDetail.getSpecification();
				if(standards.get(0).getIdentify().equals("goodColor"))
					{
						for(GoodSpecification sp : selList)
							{
								if(value.equals(sp.getGoodColor()))
									{
										selectedPicture = sp.getPicURL();
										break;
									}
							}
					}
			}

	}

	// For each dimension, keeps the specifications matching the selections made in all other dimensions
	public void rebuildSpecifications(StandardInfo standard)
	{
		// Example: with dimensions color and size and the selection color = red, the color list
		// skips its own filter and keeps every specification, while the size list keeps only the
		// red ones.
		selectedSpecifications.clear();

		List<GoodSpecification> selResultList = goodsDetail.getSpecification();

		List<GoodSpecification> parentList = new ArrayList<GoodSpecification>();
		parentList.addAll(selResultList);

		for(String pKey : dimensionKeys)
			{
			List<GoodSpecification> orderList = new ArrayList<GoodSpecification>();
				for(String sKey : selectedKeys)
					{
						if(!pKey.equals(sKey))
							{
								// Each pass narrows parentList by one other dimension's choice, so
								// several choices intersect. A choice whose identify is none of
								// the ten names below matches nothing, so the list comes out
								// empty.
								for(GoodSpecification sp : parentList)
									{

										SelectInfo info = selectInfos.get(sKey);
										if(info.getBigIdentify().equals("goodColor"))
											{
												if(info.getChildValue().equals(sp.getGoodColor()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodSize"))
											{
												if(info.getChildValue().equals(sp.getGoodSize()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodVersion"))
											{
												if(info.getChildValue().equals(sp.getGoodVersion()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodRAM"))
											{
												if(info.getChildValue().equals(sp.getGoodRAM()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodStandard"))
											{
												if(info.getChildValue().equals(sp.getGoodStandard()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodSystem"))
											{
												if(info.getChildValue().equals(sp.getGoodSystem()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodMeasure"))
											{
												if(info.getChildValue().equals(sp.getGoodMeasure()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodWeight"))
											{
												if(info.getChildValue().equals(sp.getGoodWeight()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodTexture"))
											{
												if(info.getChildValue().equals(sp.getGoodTexture()))
													{
														orderList.add(sp);
													}
											}
										else if(info.getBigIdentify().equals("goodShoeSize"))
											{
												if(info.getChildValue().equals(sp.getGoodShoeSize()))
													{
														orderList.add(sp);
													}
											}
									}
								parentList.clear();
								parentList.addAll(orderList);
								orderList.clear();
							}
					}
				
				orderList.addAll(parentList);
				// orderList is a new ArrayList on every outer pass, so the cast holds and each
				// dimension gets its own list.
				selectedSpecifications.add((ArrayList<GoodSpecification>) orderList);
				// parentList is reset to the full specification list before the next dimension is
				// filtered.
				parentList.clear();
				parentList.addAll(selResultList);
			}
	}

	@Override
	public int getCount()
	{
		return standards.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		return standards.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		StandardViewHolder holder;

		if(convertView == null)
			{
				holder = new StandardViewHolder(this);
				// Each newly created row inflates item_standard when layoutType is 0 and
				// item_standard_two otherwise.
				inflater = LayoutInflater.from(context);
				if(layoutType == 0)
				{
					convertView = inflater.inflate(R.layout.item_standard, null);	
				}
				else
				{
					convertView = inflater.inflate(R.layout.item_standard_two, null);	
				}
				holder.nameView = (TextView) convertView
						.findViewById(R.id.bespoke_standard_item_text);
				convertView.setTag(holder);
			}
		else
			{
				holder = (StandardViewHolder) convertView.getTag();
			}

		final String itemText = standards.get(position)
								.getStandardName();
		
		final String bigIdentify = standards.get(position).getIdentify();
		
		// An isVisible of 0 gives the grey, disabled look. Any value other than 0 or 1 leaves the
		// colors a recycled row already had.
		if(standards.get(position).getIsVisible() == 0)
			{
				holder.nameView.setTextColor(Color.GRAY);
				holder.nameView.setBackgroundResource(R.drawable.standard_shape_six);
			}
		else if(1 == standards.get(position).getIsVisible())
			{
				// Only the item whose name equals selectedValue gets the highlighted style. All
				// other items get the plain style.
				if(standards.get(position).getStandardName()
							.equals(selectedValue))
					{
						holder.nameView
									.setBackgroundResource(R.drawable.standard_shape_two);
						holder.nameView.setTextColor(Color.WHITE);
					}
				else
					{
						holder.nameView
									.setBackgroundResource(R.drawable.standard_shape_one);
						holder.nameView.setTextColor(Color.BLACK);
					}
			}
		
		holder.nameView
			.setText(itemText);
		holder.nameView.setWidth((int)itemWidth);
		
		final TextView tView = holder.nameView;
		
		// A new listener is set on every bind, so a recycled row acts for the item it now shows.
		holder.nameView.setOnClickListener(new StandardClickListener(this, position, itemText, bigIdentify, tView));
		
		return convertView;
	}
}
