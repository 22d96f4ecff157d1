/*
 * Fills the goods-address list from the server. With data, it parses a List of AddressListBean
 * through AddressListType, keeps it in addressList and shows it. Without data, it sets addressList
 * to null and shows an empty list. after() ends the pull-to-refresh state.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.AddressListBean;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

import java.util.ArrayList;

class SelectGoodsAddressResult extends FinishIfCancelLogin {
    final SelectGoodsAddress selectGoodsAddressActivity;

    SelectGoodsAddressResult(SelectGoodsAddress selectGoodsAddress, Context context) {
        super(context);
        this.selectGoodsAddressActivity = selectGoodsAddress;
    }

    @Override
    public void after(Result result) {
        super.after(result);
        // Runs after the inherited after(), and stops the refresh indicator on the address list.
        selectGoodsAddressActivity.addressListView.onRefreshComplete();
    }

    @Override
    public void normalResult(JsonResult result) {
        if (result.getData() != null) {
            // super.normalResult is called only on this data branch.
            super.normalResult(result);
            selectGoodsAddressActivity.addressList = result.getData(new AddressListType(this).getType());
            selectGoodsAddressActivity.showAddresses(selectGoodsAddressActivity.addressList);
        } else {
            // The null here is what SelectGoodsAddressClick checks before returning listSize 0.
            selectGoodsAddressActivity.addressList = null;
            ArrayList<AddressListBean> addressListBeans = new ArrayList<>();
            selectGoodsAddressActivity.showAddresses(addressListBeans);
        }
    }

}
