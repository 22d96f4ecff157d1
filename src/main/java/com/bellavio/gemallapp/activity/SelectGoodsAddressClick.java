/*
 * Handles the close click on the goods-address picker. If no address list is held, it first sets
 * result code 102 with a listSize extra of 0. In every case the screen finishes.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class SelectGoodsAddressClick implements View.OnClickListener {
    final SelectGoodsAddress selectGoodsAddressActivity;

    SelectGoodsAddressClick(SelectGoodsAddress selectGoodsAddress) {
        this.selectGoodsAddressActivity = selectGoodsAddress;
    }

    @Override
    public void onClick(View v) {
        // addressList is null when the last load returned no data, as SelectGoodsAddressResult
        // sets it.
        if (selectGoodsAddressActivity.addressList == null) {
            Intent areaIntent = new Intent();
            Bundle bun = new Bundle();
            bun.putInt("listSize", 0);
            areaIntent.putExtras(bun);
            selectGoodsAddressActivity.setResult(102, areaIntent);
        }
        selectGoodsAddressActivity.finish();
    }

}
