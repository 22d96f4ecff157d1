/*
 * Handles the first cart load. It appends the cart entries to groups, stores the receiver address,
 * sets the total to 00.00 and attaches the adapter. It then expands each group, shows the header
 * and bottom bars and records the cart's num app-wide. The select-all box is unchecked and the
 * cart view refreshed whether or not data came back.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Cart;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

class ShoppingCartResult extends FinishIfCancelLogin {
    final ShoppingCartMain shoppingCartActivity;

    ShoppingCartResult(ShoppingCartMain shoppingCartMain, Context context, String message) {
        super(context, message);
        this.shoppingCartActivity = shoppingCartMain;
    }

    @Override
    public void normalResult(JsonResult result) {
        if (result.getData() != null) {
            Cart cart = result.getData(Cart.class);
            // Entries are appended without clearing, unlike CartLoadResult, so a repeat call would
            // add them again.
            shoppingCartActivity.groups.addAll(cart.getEntries());
            shoppingCartActivity.address = cart.getRecieverAddress();

            shoppingCartActivity.totalPriceView.setText("00.00");
            // The adapter is attached after groups is filled and before the groups are expanded.
            shoppingCartActivity.expandableListView.setAdapter(shoppingCartActivity.adapter);

            // 设置好数据后，展开列表
            int groupNums = shoppingCartActivity.groups.size();
            for (int i = 0; i < groupNums; i++) {
                shoppingCartActivity.expandableListView.expandGroup(i);
            }
            shoppingCartActivity.bottomLayout.setVisibility(View.VISIBLE);
            shoppingCartActivity.headerLayout.setVisibility(View.VISIBLE);

            // The cart's num is stored app-wide through setCartCount.
            BellavioApplication.getInstance().setCartCount(cart.getNum().intValue());
        }
        // These two calls sit outside the null check, so they also run for a response without
        // data.
        shoppingCartActivity.selectAllBox.setChecked(false);
        shoppingCartActivity.refreshCartView();
    }
}
