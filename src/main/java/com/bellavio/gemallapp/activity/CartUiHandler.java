package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.os.Message;

import com.bellavio.gemallapp.fragment.StandardGridFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Applies spec data sent in a Message: it stores the spec list and picture, rebuilds the spec
 * groups, then refreshes every grid.
 */
class CartUiHandler extends Handler {

	final AddToShoppingCart cart;
	
	CartUiHandler(AddToShoppingCart cart) {
		this.cart = cart;
	}

	@Override
	public void handleMessage(Message msg) {
		cart.specList = (List) msg.getData().getSerializable("list");

		cart.selectedPicture = msg.getData().getString("selPicture");

		// A missing or empty picture leaves the current image in place.
		if (cart.selectedPicture != null
				&& !cart.selectedPicture.equals("")) {
			ImageLoader.getInstance().displayImage(cart.selectedPicture, cart.pictureView, cart.getImageOptions());
		}

		// The spec id is resolved before the group lists are rebuilt, and the previous
		// selectedSpecId is passed in.
		cart.selectedSpecId = BusinessGoodDetailsMainSec.resolveSpecId(cart.specNames, cart.specMap, cart.goodsDetail.getSpecification(), cart.colorNames, cart.sizeNames, cart.specText, cart.specItems, cart.selectedSpecId);
		
		BusinessGoodDetailsMainSec.refreshGroupLists(cart.specList,cart.colorValues, cart.colorIds, cart.colorInfos, cart.colorSelected,cart.sizeValues, cart.sizeIds, cart.sizeInfos, cart.sizeSelected,cart.ramValues, cart.ramIds, cart.ramInfos, cart.ramSelected,cart.versionValues, cart.versionIds, cart.versionInfos, cart.versionSelected,cart.standardInfos, cart.standardSelected,cart.systemInfos, cart.systemSelected,cart.specItems, cart.textureSelected);

		// The grids read the rebuilt lists, so they are refreshed last.
		for (StandardGridFragment fragment : cart.gridFragments) {
			fragment.gridAdapter.notifyDataSetChanged();
		}
	}
}
