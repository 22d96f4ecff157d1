/*
 * Shows collected goods in an expandable list. Its groups come from the bean's three optional
 * sublists, each paired with a fixed title. groups and groupTitles are parallel lists filled
 * together in loadGroups, so one index picks both a sublist and its title. Each child row binds
 * the name, price and thumbnail and wires three listeners: one cancels the collect and two open
 * the goods details screen. cancelCollect builds its request from the cached user credentials and
 * passes the row positions to the result listener.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.MyCollectionBean;
import com.bellavio.gemallapp.bean.MyColletionExpanListBean;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CollectionExpandAdapter extends BaseExpandableListAdapter {

	Context context;
	ArrayList<List<MyCollectionBean>> groups;
	ArrayList<String> groupTitles;
	OrderCallback listener;
    private DisplayImageOptions displayOptions;
    ServiceGoods goodsService;

	public CollectionExpandAdapter(Context context, MyColletionExpanListBean bean) {
		super();
		this.context = context;		
		loadGroups(bean);
        // Image options use one placeholder while loading and another for empty or failed URIs,
        // cache in memory and on disk, honour EXIF parameters, and decode to RGB_565, which takes
        // half the memory per pixel of ARGB_8888.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(2130837632).showImageForEmptyUri(2130837633).showImageOnFail(2130837633)
                            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();
	}

	private void loadGroups(MyColletionExpanListBean bean) {
		groupTitles = new ArrayList<String>();
        groups = new ArrayList<List<MyCollectionBean>>();
        // A null sublist is skipped, so group indexes shift. If only the last-week and older lists
        // exist, index 0 is last week. Each branch adds a title and a list together, which keeps
        // the two lists aligned.
        if (bean.GET_week() != null) {
        	groups.add(bean.GET_week());
        	groupTitles.add("本周");
        }
        if (bean.GET_last_week() != null) {
        	groupTitles.add("上周");
        	groups.add(bean.GET_last_week());
        }
        if (bean.GET_more() != null) {
        	groups.add(bean.GET_more());
        	groupTitles.add("更早");
        }
    }
	
	public void setListener(OrderCallback listener) {
        this.listener = listener;
    }
	
	/**
	 * Rebuilds both lists from a new bean without calling notifyDataSetChanged, so the view
	 * updates only when the caller asks.
	 */
	public void replaceData(MyColletionExpanListBean bean) {
		groupTitles = null;
		groups = null;
		loadGroups(bean);
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list view does not track
        // rows across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view;
        view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(2130903113, null);
            holder = new ItemViewHolder(this);
            holder.image = (ImageView) view.findViewById(2131034449);
            holder.titleView = (TextView) view.findViewById(2131034452);
            holder.priceView = (TextView) view.findViewById(2131034453);
            holder.primaryButton = (Button) view.findViewById(2131034454);
            holder.secondaryButton = (Button) view.findViewById(2131034455);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        MyCollectionBean bean = groups.get(groupPosition).get(childPosition);
        holder.titleView.setText(bean.GET_name());
        holder.priceView.setText("¥" + bean.GET_price());
        ImageLoader.getInstance().displayImage(bean.GET_thumbnail(), holder.image, displayOptions);
        // Listeners are rebuilt on every bind, so a recycled row never acts on the bean it showed
        // before.
        holder.secondaryButton.setOnClickListener(new CancelCollectClickListener(this,bean,groupPosition,childPosition));
        holder.primaryButton.setOnClickListener(new DetailButtonClickListener(this, bean));
        view.setOnClickListener(new ChildItemClickListener(this, bean));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater layoutinflater;
        TextView groupTitleView;
        view = convertView;
        // Group header views are inflated only when no recycled view is offered.
        if (view == null) {
            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutinflater.inflate(2130903070, null);
        }
        groupTitleView = (TextView) view.findViewById(2131034285);
        groupTitleView.setText(groupTitles.get(groupPosition));
        return groupTitleView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    /**
     * The goods service is created on the first call and reused after that. The user number and
     * token come from the user cache with an empty-string default. The id is parsed to an Integer,
     * so a non-numeric id throws before any request is sent.
     */
    final void cancelCollect(String goodsID,int groupPosition,int childPosition) {
    	if(null==goodsService){
    		goodsService=new ServiceGoods();
    	}
    	UserCache userCache=UserCache.getInstance(context);
		PO.POCollect collect=new PO.POCollect(userCache.getGaiNumber(""), userCache.getToken(""),Integer.valueOf(goodsID));
     	// The result listener gets this adapter, the context, a loading message, a true flag and
     	// the cancelled row's group and child positions.
     	goodsService.cancelCollect(collect,new CancelFavoriteListener(this,context,"加载中...",true,groupPosition,childPosition));
     }

}
