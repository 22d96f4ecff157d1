/*
 * Toggles a store between normal and edit mode. In state 1 it enters edit mode locally. In state 2
 * it collects the quantities of all still-valid goods and sends one cart update for the store, and
 * CartUpdateResultListener switches the store back after a successful update.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO;

import java.util.List;

class StoreEditClickListener implements View.OnClickListener{

	final private int position;
	final ShopExpandableAdapter adapter;
	final private int buttonState;

	StoreEditClickListener(ShopExpandableAdapter _adapter,int position, int _buttonState) {
		this.adapter = _adapter;
		this.position = position;
		this.buttonState = _buttonState;
	}

	@Override
	public void onClick(View v) {

		ShopFirstLevle shopFirstLevle = adapter.groups.get(this.position);
		// Entering edit mode sets the store to state 2 and every item to showNum 2, then sends the
		// groups to the handler.
		if (1 == this.buttonState) {

			shopFirstLevle.setBtnState(2);

			List<ShopSecondLevel> children = shopFirstLevle
					.getChildren();

			int len = children.size();

			for (int i = 0; i < len; i++) {

				children.get(i).setShowNum(2);
			}
			adapter.sendGroups();
		} else if (2 == this.buttonState) {
			UserCache userCache = UserCache.getInstance(v.getContext());
			
			List<ShopSecondLevel> children = shopFirstLevle
					.getChildren();
			
			int len = children.size();
			
			StringBuffer sb = new StringBuffer();
			
			// 仍为true表示所有商品均已失效，无需提交更新
			boolean isValid = true;
			
			for (int i = 0; i < len; i++) {
				ShopSecondLevel node = children.get(i);
				if (1 != node.get_failure()) {
					if (isValid){
						isValid = false;
					}
					// Each valid item adds its id, spec and quantity joined by dashes, followed by
					// a bar, so goods 12 with spec 3 and quantity 2 add "12-3-2|".
					sb.append(node.getGoodId())
					.append("-")
					.append(node.getSpecId())
					.append("-")
					.append(node.getGoodNum())
					.append("|");
				}
			}
			
			// With nothing to submit, edit mode is left locally and no request is sent.
			if (isValid){
				shopFirstLevle.setBtnState(1);
				
				for (int i = 0; i < len; i++) {
					
					children.get(i).setShowNum(1);
				}
				adapter.sendGroups();
				return;
			}

			// The store id string must parse as an int, or this throws NumberFormatException
			// before anything is sent.
			PO.POCartUpdate paramPO = new PO.POCartUpdate(
			userCache.getGaiNumber(""),
			userCache.getToken(""),
			"",
			Integer.parseInt(shopFirstLevle.getStoreId()));
			paramPO.goodsId_specId_quantity = sb.toString();
			adapter.cartService.cartUpdate(paramPO,new CartUpdateResultListener(this,v.getContext(),"请稍候...",shopFirstLevle,len,children));
		}



	}
}
