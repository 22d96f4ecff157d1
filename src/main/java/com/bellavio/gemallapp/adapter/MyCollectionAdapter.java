/*
 * Shows the user's collected goods in an expandable list grouped by period. Two parallel lists are
 * kept: group labels and, at the same index, that period's goods. Tapping a row or its add button
 * opens the goods detail screen. The cancel button calls the goods service, and on success it
 * removes the item, drops a period left empty and refreshes the list.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.MyCollectionBean;
import com.bellavio.gemallapp.bean.MyColletionExpanListBean;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends BaseExpandableListAdapter {
	Context mContext;
	ArrayList<String> group;
	ArrayList<List<MyCollectionBean>> child;
	collectionListener updatalistener;
	ServiceGoods mServiceGoods;

	public void setListener(collectionListener listener) {
		this.updatalistener = listener;
	}

	/**
	 * Single callback the owner can register through setListener.
	 */
	public interface collectionListener {
		void upData();
	}

	ServicePay mServicePay;
	private DisplayImageOptions OPS;

	public MyCollectionAdapter(Context context, MyColletionExpanListBean mycollection) {
		this.mContext = context;
		iniData(mycollection);
		OPS = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_rec)
				.showImageForEmptyUri(R.drawable.loading_rec_red)
				.showImageOnFail(R.drawable.loading_rec_red)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * Discards both lists and rebuilds them from the new bean. The list refreshes only once
	 * notifyDataSetChanged is called.
	 */
	public void setBean(MyColletionExpanListBean mycollection) {
		group = null;
		child = null;
		iniData(mycollection);
	}

	/**
	 * Each non-null period list adds one label and one child list at the same index, keeping the
	 * two aligned. For example, a null week list with non-null last_week and more lists gives the
	 * groups 上周 and 更早 at indices 0 and 1. A non-null but empty list still adds a group.
	 */
	private void iniData(MyColletionExpanListBean mycollection) {
		group = new ArrayList<String>();
		child = new ArrayList<List<MyCollectionBean>>();
		if (mycollection.GET_week() != null) {
			child.add(mycollection.GET_week());
			group.add("本周");
		}
		if (mycollection.GET_last_week() != null) {
			group.add("上周");
			child.add(mycollection.GET_last_week());
		}
		if (mycollection.GET_more() != null) {
			child.add(mycollection.GET_more());
			group.add("更早");
		}
	}

	@Override
	public Object getChild(int groupPosition, int ChildPosition) {
		return child.get(groupPosition).get(ChildPosition);
	}

	@Override
	public long getChildId(int groupPosition, int ChildPosition) {
		return ChildPosition;
	}

	@Override
	public View getChildView(final int groupposition, final int childposition,
			boolean ChildLastType, View view, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.mycollection_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.Image = (ImageView) view
					.findViewById(R.id.mycollection_iv);
			mViewHolder.gosname = (TextView) view
					.findViewById(R.id.mycollection_name);
			mViewHolder.price = (TextView) view
					.findViewById(R.id.mycollection_price);
			mViewHolder.addtocard = (Button) view
					.findViewById(R.id.mycollection_add_btn);
			mViewHolder.cancel = (Button) view
					.findViewById(R.id.mycollection_cancel_btn);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		// Listeners are reattached on every bind, so they capture this bind's bean and positions.
		final MyCollectionBean bean = child.get(groupposition).get(
				childposition);
		mViewHolder.gosname.setText(bean.GET_name());
		mViewHolder.price.setText("¥" + bean.GET_price());
		ImageLoader.getInstance().displayImage(bean.GET_thumbnail(),
				mViewHolder.Image, OPS);
		mViewHolder.cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel(bean.GET_id(), groupposition, childposition);
			}
		});
		mViewHolder.addtocard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(mContext,
						BusinessGoodDetailsMainSec.class);
				// The id is parsed as an int, so a non-numeric id throws NumberFormatException.
				in.putExtra("goodsId", Integer.valueOf(bean.GET_id()));
				mContext.startActivity(in);
			}
		});
		// The whole row opens the same detail screen as the add button.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(mContext,
						BusinessGoodDetailsMainSec.class);
				in.putExtra("goodsId", Integer.valueOf(bean.GET_id()));
				mContext.startActivity(in);
			}
		});
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return child.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean arg1, View view,
			ViewGroup arg3) {
		// Inflates only when no view is offered for reuse, then sets the label for this group.
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.collection_groupname, null);
		}
		TextView tv = (TextView) view
				.findViewById(R.id.collection_groupname_tv);
		tv.setText(group.get(groupPosition));
		return tv;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int ChidPosition) {
		return true;
	}

	public class ViewHolder {
		ImageView Image;
		TextView gosname;
		TextView price;
		Button addtocard;
		Button cancel;

	}

	/**
	 * Creates the goods service on first use and sends the gai number, token and goods id read
	 * from UserSp, each with an empty-string default.
	 */
	private void cancel(String id, final int groupPosition,
			final int childPosition) {
		if (mServiceGoods == null) {
			mServiceGoods = new ServiceGoods();
		}
		UserSp userSp = UserSp.getInstance(mContext);
		PO.POCollect mPOCollect = new PO.POCollect(userSp.getGaiNumber(""),
				userSp.getToken(""), Integer.valueOf(id));
		mServiceGoods.cancelCollect(mPOCollect, new MyResultListener(mContext,
				"加载中...", true) {
			{
				// An instance initializer block calls setCancelable(false) on the listener as it
				// is constructed.
				setCancelable(false);
			}

			@Override
			public void normalResult(JsonResult result) {
				super.normalResult(result);
				MessageBox.show(getContext(), "取消收藏成功");
				// Removes by the positions captured at bind time. When a period becomes empty, its
				// label and its list are both removed at the same index so the two lists stay
				// aligned.
				child.get(groupPosition).remove(childPosition);
				if (child.get(groupPosition).size() == 0) {
					group.remove(groupPosition);
					child.remove(groupPosition);
				}
				notifyDataSetChanged();
			}
		});
	}
}
