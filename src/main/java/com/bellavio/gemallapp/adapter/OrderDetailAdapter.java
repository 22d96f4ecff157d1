/*
 * Shows the goods of one order in a list, filling each row from an OrderDetailEntry with its
 * picture, name, unit price, quantity, spec and remark. Pictures load through the Universal Image
 * Loader with the options built in the constructor. These options show placeholders while loading
 * and on failure, and they cache in memory and on disk.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.OrderDetailEntry;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 订单详情商品清单适配器
 * 
 *
 */
public class OrderDetailAdapter extends BaseAdapter {
	/**
	 * 适配器上下文
	 */
	private Context context;
	/**
	 * 布局容器
	 */
	private LayoutInflater inflater = null;
	/**
	 * 数据列表
	 */
	private List<OrderDetailEntry> orders;
	/**
	 * 设置传递过来的商品列表
	 * @param orders
	 */
	public void setOrders(List<OrderDetailEntry> orders) {
		// Only swaps the list; the caller must call notifyDataSetChanged for the view to pick up
		// the new entries.
		this.orders = orders;
	}
	
	/**
	 * 构造函数，传递数据
	 * @param context
	 * @param orders
	 */
	public OrderDetailAdapter(Context context,List<OrderDetailEntry> orders){
		this.context = context;
		this.orders = orders;
		// RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but drops
		// the alpha channel.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon_loading)
		.showImageForEmptyUri(R.drawable.def_icon_loading)
		.showImageOnFail(R.drawable.def_icon_loading)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	/**图片配置**/
	private DisplayImageOptions imageOptions;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderDetailViewHolder holder = null;
		// Views are looked up only for newly inflated rows; recycled rows reuse the holder stored
		// in their tag.
		if (convertView==null) {
			holder = new OrderDetailViewHolder(this);
			// The inflater is fetched only when a new row must be inflated, and it is kept in the
			// field.
			inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.item_order_detail_product_list, null);
			//**商品图片**//
			holder.goodsImage=(ImageView) convertView.findViewById(R.id.image_product);
			//**商品名称**//
			holder.goodsName=(TextView) convertView.findViewById(R.id.product_name);
			//**商品单价**//
			holder.unitPrice=(TextView) convertView.findViewById(R.id.uni_price);
			//**规格名称**//
			holder.specValue=(TextView) convertView.findViewById(R.id.order_description);
			//**购买数量**//
			holder.quantity = (TextView) convertView.findViewById(R.id.quantity_product);
			//备注信息
			holder.remark=(TextView) convertView.findViewById(R.id.order_remarks);
			convertView.setTag(holder);
		} else {
			holder = (OrderDetailViewHolder) convertView.getTag();
			
		}

		// ImageLoader is a process-wide singleton that must have been initialised with a
		// configuration before displayImage is called.
		ImageLoader imageLoader=ImageLoader.getInstance();
		imageLoader.displayImage(orders.get(position).GET_goods_picture(), holder.goodsImage, imageOptions);
		holder.goodsName.setText(orders.get(position).GET_goods_name());
		holder.unitPrice.setText(orders.get(position).GET_unit_price());
		holder.quantity.setText(orders.get(position).GET_quantity());
		holder.specValue.setText(orders.get(position).GET_spec_value());
		holder.remark.setText(orders.get(position).GET_remark());
		return convertView;
	}

}
