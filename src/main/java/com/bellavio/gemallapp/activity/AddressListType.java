/*
 * Subclassing TypeToken keeps the full List<AddressListBean> type at runtime, and getType() hands
 * it to the parser for an address list.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.AddressListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddressListType extends TypeToken<List<AddressListBean>> {
    final SelectGoodsAddressResult resultListener;

    AddressListType(SelectGoodsAddressResult resultListener) {
        this.resultListener = resultListener;
    }

}
