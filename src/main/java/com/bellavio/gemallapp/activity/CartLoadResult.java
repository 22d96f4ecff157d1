/*
 * Handles the cart response for a pull-to-refresh reload. When data is present it replaces the
 * screen's groups with the cart entries, notifies the adapter and expands each group. A null
 * payload leaves the list as it was.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Cart;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

class CartLoadResult extends FinishIfCancelLogin {
    /**
     * The task's shoppingCartActivity gives access to the groups, adapter and list view updated
     * here.
     */
    final CartLoadTask loadTask;

    CartLoadResult(CartLoadTask cartLoadTask, Context context) {
        super(context);
        this.loadTask = cartLoadTask;
    }

    @Override
    public void normalResult(JsonResult result) {
        // Only a non-null payload is parsed, so an empty response changes nothing on screen.
        if (result.getData() != null) {
            Cart cart = result.getData(Cart.class);
            // 清空购物车Group列表后重新填充
            loadTask.shoppingCartActivity.groups.clear();
            // Clearing first makes a refresh replace the entries; ShoppingCartResult only appends.
            loadTask.shoppingCartActivity.groups.addAll(cart.getEntries());
            loadTask.shoppingCartActivity.adapter.notifyDataSetChanged();

            // 设置好数据后，展开列表
            int groupNums = loadTask.shoppingCartActivity.groups.size();
            for (int i = 0; i < groupNums; i++) {
                loadTask.shoppingCartActivity.expandableListView.expandGroup(i);
            }
            for (int i = 0; i < loadTask.shoppingCartActivity.groups.size(); i++) {
                loadTask.shoppingCartActivity.expandableListView.expandGroup(i);
            }
        }
    }

}
