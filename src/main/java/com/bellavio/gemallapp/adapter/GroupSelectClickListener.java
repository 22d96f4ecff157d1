/*
 * Applies a store checkbox's state to the whole store. Every item in the store and the store
 * itself get isSelect 1 when checked and 0 when not, and then the adapter sends the updated groups
 * through its handler. The state used is the one captured when GroupCheckedListener created this
 * listener.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

class GroupSelectClickListener implements View.OnClickListener{

	final private int position;
	final private boolean checked;
	final private GroupCheckedListener outer;

	GroupSelectClickListener(GroupCheckedListener _outer, int _position,boolean _checked){
		this.outer = _outer;
		this.position = _position;
		this.checked = _checked;
	}

	@Override
	public void onClick(View v) {
		ShopFirstLevle shopFirstLevle = ((ShopFirstLevle)outer.adapter.groups.get(this.position));
		List<ShopSecondLevel> children = shopFirstLevle
				.getChildren();

		int len = children.size();

		for (int i = 0; i < len; i++) {

			ShopSecondLevel node = children.get(i);
			if (this.checked) {

				node.setIsSelect(1);

			} else {
				node.setIsSelect(0);
			}
		}

		if (this.checked) {
			shopFirstLevle.setIsSelect(1);

		} else {
			shopFirstLevle.setIsSelect(0);
		}
		outer.adapter.sendGroups();
	}
}
