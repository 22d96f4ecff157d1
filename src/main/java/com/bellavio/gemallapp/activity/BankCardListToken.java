/*
 * Captures the generic type List<BankCardInfo> as a Gson TypeToken so JSON can be parsed into a
 * typed card list, and keeps a reference to the listener that created it.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BankCardListToken extends TypeToken<List<BankCardInfo>> {
    final BankCardListResultListener owner;

    BankCardListToken(BankCardListResultListener bankCardListResultListener) {
        owner = bankCardListResultListener;
    }
}
