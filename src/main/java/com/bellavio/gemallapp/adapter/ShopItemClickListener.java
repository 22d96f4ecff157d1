/*
 * Opens the delivery-mode screen for the tapped cart item, passing the address's city and an
 * encoded item descriptor. It also registers a callback that applies the chosen mode back to that
 * row.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.DistributionModeActivity;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

// 选择配送方式
class ShopItemClickListener implements View.OnClickListener {

    final ShopGoodsAdapter adapter;

    private final int position;

    ShopItemClickListener(ShopGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ShopSecondLevel item = adapter.goods.get(position);
        // The descriptor has the form goodId-specId_num|; for example, good 12, spec 3, quantity 2
        // gives "12-3_2|".
        String goodId = item.getGoodId() + "-" + item.getSpecId()
                + "_" + item.getGoodNum() + "|";
        Intent intent = new Intent(adapter.context,
                DistributionModeActivity.class);
        // The callback is set through a static setter before the address check, so it is
        // registered even when no screen opens.
        DistributionModeActivity.setCallback(new DistributionModeCallback(this, item, v));
        // Without an address id the screen is never started.
        if (adapter.address.getId() != null) {
            intent.putExtra("cityId", adapter.address
                    .getCityId());
            intent.putExtra("goodId", goodId);
            adapter.context.startActivity(intent);
        }
    }
}
