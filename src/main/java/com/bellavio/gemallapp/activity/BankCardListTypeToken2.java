/*
 * Captures List<BankCardInfo> as a Gson TypeToken subclass, whose getType()
 * OrderDetailBankCardResultListener passes when it deserialises the card list.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BankCardListTypeToken2 extends TypeToken<List<BankCardInfo>> {
    final OrderDetailBankCardResultListener listener;

    BankCardListTypeToken2(OrderDetailBankCardResultListener orderDetailBankCardResultListener) {
        this.listener = orderDetailBankCardResultListener;
    }
}
