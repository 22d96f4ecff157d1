/*
 * Receives the delivery mode picked for one cart item. It stores the mode on the item, rewrites
 * that row's delivery label and pushes the fee into the adapter before the settlement is resent.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.DModeSelectCallback;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.bean.ShopSecondLevel;

class DistributionModeCallback implements DModeSelectCallback {

    final ShopItemClickListener parent;

    private final ShopSecondLevel item;

    private final View view;

    DistributionModeCallback(ShopItemClickListener parent, ShopSecondLevel item, View v) {
        this.parent = parent;
        this.item = item;
        this.view = v;
    }

    @Override
    public void onDModeSelected(DMode mode) {
        item.setDmode(mode);
        TextView text = (TextView) view.findViewById(R.id.card_item_expressage);
        // Mode 0 shows only the name; any other mode adds the fee, for example "name 10元".
        if (mode.getMode() != 0) {
            text.setText(mode.getName() + " " + mode.getFee() + "元");
        } else {
            text.setText(mode.getName());
        }
        // The last picked fee overwrites one adapter-wide value, whichever row it came from.
        parent.adapter.expressPrice = mode.getFee();
        parent.adapter.sendSettlement();
    }
}
