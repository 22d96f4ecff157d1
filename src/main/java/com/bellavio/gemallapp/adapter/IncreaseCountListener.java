/*
 * Handles a tap on a cart row's plus button. It reads the shown quantity and adds one, then writes
 * the result to the view and the item. It raises the store's goods total by one, turns the minus
 * button black again and recomputes the settlement; there is no upper bound.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.ShopSecondLevel;

// 增加商品数量
class IncreaseCountListener implements View.OnClickListener {

    final ShopGoodsAdapter adapter;

    private final TextView countView;

    private final ShopSecondLevel item;

    private final Button button;

    IncreaseCountListener(ShopGoodsAdapter adapter, TextView countView,
                                 ShopSecondLevel item, Button button) {
        this.adapter = adapter;
        this.countView = countView;
        this.item = item;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        Integer count = Integer.valueOf(countView.getText().toString());
        count = count + 1;
        String newCount = count.toString();
        countView.setText(newCount);
        item.setGoodNum(newCount);
        // The store total is a string that is parsed here, so non-numeric text throws
        // NumberFormatException.
        int totalNum = Integer.valueOf(adapter.store.getGoodsNum());
        totalNum = totalNum + 1;
        adapter.store.setGoodsNum(String.valueOf(totalNum));
        // Going from 1 to 2 restores the minus button that the decrease listener greyed at 1.
        if (count > 1) {
            button.setTextColor(Color.BLACK);
        }
        adapter.sendSettlement();
    }
}
