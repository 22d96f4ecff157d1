/*
 * Receives a cart list under the list key of a Message bundle and installs it as the screen's
 * groups. It then recalculates the totals and refreshes the adapter. When the app-wide cart count
 * is 0, it hides the content and list and shows the empty views.
 */
package com.bellavio.gemallapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

/**
 * 接收购物车列表的消息处理类
 */
class ShoppingCartHandler extends Handler {
    final ShoppingCartMain shoppingCartActivity;

    ShoppingCartHandler(ShoppingCartMain shoppingCartMain) {
        this.shoppingCartActivity = shoppingCartMain;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        Bundle arguments = msg.getData();
        // The cast requires the list entry to be an ArrayList; any other type throws
        // ClassCastException.
        shoppingCartActivity.groups = (ArrayList) arguments.getSerializable("list");
        shoppingCartActivity.recalcTotals();
        shoppingCartActivity.adapter.notifyDataSetChanged();
        // The empty check reads app.getCartCount(), not groups.size(), and nothing here shows the
        // content again for a count above 0.
        if (shoppingCartActivity.app.getCartCount() == 0) {
            shoppingCartActivity.contentLayout.setVisibility(View.GONE);
            shoppingCartActivity.listView.setVisibility(View.GONE);
            shoppingCartActivity.emptyLayout.setVisibility(View.VISIBLE);
            shoppingCartActivity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
