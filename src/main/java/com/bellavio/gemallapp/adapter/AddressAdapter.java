/*
 * Feeds a ListView of saved addresses plus one trailing row for adding an address, and tracks
 * which address shows the check mark. The constructor and setAddresses turn the given selectedId
 * into a list index. After that, each row's click listener writes the index directly and asks for
 * a redraw, so the index, not the id, decides the mark. getSelectedIndex lets the owner read the
 * choice back.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.AddressListBean;

import java.util.ArrayList;

/**
 * 地址列表适配器
 * 
 *
 */
public class AddressAdapter extends BaseAdapter {
	/**
	 * 适配器入口上下文
	 */
	Context context;
	
	/**
	 * 地址集合
	 */
	ArrayList<AddressListBean> addresses;

	public AddressAdapter(Context context, ArrayList<AddressListBean> addresses,String _selectedId) {
		this.context = context;
		this.addresses = addresses;
		this.selectedId = _selectedId;
		updateSelectedIndex();
	}
	
	private String selectedId;
	
	/**
	 * Index of the checked row, package-visible because AddressItemClickListener writes it; a
	 * value equal to the address count means the add row was clicked, and then no address shows
	 * the mark.
	 */
	int selectedIndex = 0;
	/**
	 * Finds the first address whose id equals selectedId; with no match, or a null selectedId, the
	 * index ends at 0, while an empty list skips the loop and keeps the previous index.
	 */
	private void updateSelectedIndex(){
		for(int i=0;i<this.addresses.size();i++){
			if (this.addresses.get(i).GET_id().equals(this.selectedId)){
				this.selectedIndex = i;
				break;
			} else {
				this.selectedIndex = 0;
			}
		}
	}
	
	public int getSelectedIndex(){
		return this.selectedIndex;
	}
	
	public void setAddresses(ArrayList<AddressListBean> addresses){
		this.addresses = addresses;
		this.updateSelectedIndex();
	}

	@Override
	public int getCount() {
		// One extra row for the add entry: with 3 addresses the count is 4 and position 3 is the
		// add row.
		return addresses.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup group) {
		AddressViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_address_list, null);
			holder = new AddressViewHolder(this);
			holder.addressText = (TextView) convertView.findViewById(R.id.address);
			holder.mobileText =(TextView) convertView.findViewById(R.id.mobile);
			holder.nameText = (TextView) convertView.findViewById(R.id.real_name);
			holder.defaultBadge = (TextView) convertView.findViewById(R.id.default_badge);
			holder.checkedIcon = (ImageView) convertView.findViewById(R.id.checked);
			holder.addressContainer = (RelativeLayout) convertView.findViewById(R.id.container_address);
			holder.addContainer = (LinearLayout) convertView.findViewById(R.id.container_add);
			holder.deleteButton = (Button) convertView.findViewById(R.id.delete);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		
		// Only the add row hides the address fields; its delete button is hidden when there are no
		// addresses at all.
		if (position==this.addresses.size()){
			holder.addressContainer.setVisibility(View.GONE);
			holder.addContainer.setVisibility(View.VISIBLE);
			if (this.addresses.size()==0){
				holder.deleteButton.setVisibility(View.GONE);
			}
		} else {
			holder.addressContainer.setVisibility(View.VISIBLE);
			holder.addContainer.setVisibility(View.GONE);
			
			AddressListBean bean = this.addresses.get(position);
			holder.nameText.setText(bean.GET_real_name());
			holder.mobileText.setText(bean.GET_mobile());
			// Province, city and district are joined with no separator; only the street is set off
			// by a space.
			holder.addressText.setText(bean.GET_province_name() + bean.GET_city_name() + bean.GET_district_name() + " " + bean.GET_street() );
			if (bean.GET_Default().equals("1")){
				holder.defaultBadge.setVisibility(View.VISIBLE);
			} else {
				holder.defaultBadge.setVisibility(View.GONE);
			}
			// INVISIBLE keeps the icon's space in the layout, unlike GONE, so checked and
			// unchecked rows keep the same width.
			if (this.selectedIndex==position){
				holder.checkedIcon.setVisibility(View.VISIBLE);
			} else {
				holder.checkedIcon.setVisibility(View.INVISIBLE);
			}
		}
		
		// A new listener is bound on every bind so a recycled view always reports the position it
		// currently shows.
		convertView.setOnClickListener(new AddressItemClickListener(this,position));
		
		return convertView;
	}

}
