/*
 * Handles a tap on a cart row's minus button. It reads the quantity from the shown count text and
 * lowers it by one. It mirrors the change in the item and in the adapter's store total, greys the
 * button when the quantity reaches one, and asks the adapter to recompute the settlement.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.ShopSecondLevel;

// 减少商品数量
class DecreaseCountListener implements View.OnClickListener {

    final ShopGoodsAdapter adapter;

    private final TextView countView;

    private final ShopSecondLevel item;

    private final Button button;

    DecreaseCountListener(ShopGoodsAdapter adapter, TextView countView,
                                 ShopSecondLevel item, Button button) {
        this.adapter = adapter;
        this.countView = countView;
        this.item = item;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        Integer count = Integer.valueOf(countView.getText().toString());
        // A tap at one changes nothing, so this path never takes the quantity below one; for
        // example, 2 becomes 1 and the button turns grey.
        if (count > 1) {
            count = count - 1;
            String newCount = count.toString();
            countView.setText(newCount);
            item.setGoodNum(newCount);
            // The store total is held as a string and parsed, so non-numeric text throws
            // NumberFormatException.
            int totalNum = Integer.valueOf(adapter.store.getGoodsNum());
            totalNum = totalNum - 1;
            adapter.store.setGoodsNum(String.valueOf(totalNum));
            if (count == 1) {
                button.setTextColor(Color.GRAY);
            }
            adapter.sendSettlement();
        }
    }
}
