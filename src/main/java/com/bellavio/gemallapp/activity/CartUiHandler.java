/*
 * Handler that applies loaded spec data to the AddToShoppingCart screen. Each message carries the
 * spec group list under "list" and a picture URL under "selPicture", and the picture is shown only
 * when that URL is non-null and non-empty. The handler then resolves the chosen spec id and
 * updates the visibility of the ten spec group rows. Finally it refreshes every spec grid
 * fragment's adapter so they reflect the new groups.
 */
package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.os.Message;

import com.bellavio.gemallapp.fragment.StandardGridFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class CartUiHandler extends Handler {

	final AddToShoppingCart cart;
	
	CartUiHandler(AddToShoppingCart cart) {
		this.cart = cart;
	}

	@Override
	public void handleMessage(Message msg) {
		// Each message replaces the screen's group list outright.
		cart.goodSpecGroups = (List) msg.getData().getSerializable("list");

		cart.goodsPicUrl = msg.getData().getString("selPicture");

		if (cart.goodsPicUrl != null
				&& !cart.goodsPicUrl.equals("")) {
			ImageLoader.getInstance().displayImage(cart.goodsPicUrl, cart.goodsImage, cart.buildDisplayOptions());
		}

		// The spec id is resolved before the group lists are rebuilt, and the previous
		// chosenSpecId is passed in.
		cart.chosenSpecId = BusinessGoodDetailsMainSec.resolveSpecId(cart.selectedSpecs, cart.selectInfoCopy, cart.goodsDetail.getSpecification(), cart.selectableSpecs, cart.goodSpecs, cart.specText, cart.specGroups, cart.chosenSpecId);
		
		BusinessGoodDetailsMainSec.updateGroupVisibility(cart.goodSpecGroups, cart.goodsStandardNo1, cart.standardListNo1, cart.goodsStandardNo2, cart.standardListNo2, cart.goodsStandardNo4, cart.standardListNo4, cart.goodsStandardNo3, cart.standardListNo3, cart.goodsStandardNo5, cart.standardListNo5, cart.goodsStandardNo6, cart.standardListNo6, cart.goodsStandardNo7, cart.standardListNo7, cart.goodsStandardNo8, cart.standardListNo8, cart.goodsStandardNo9, cart.standardListNo9, cart.goodsStandardNo10, cart.standardListNo10, cart.specGroups, cart.standardTotalList);

		for (StandardGridFragment fragment : cart.standardFragments) {
			fragment.gridAdapter.notifyDataSetChanged();
		}
	}
}
