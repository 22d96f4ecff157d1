/*
 * Gson type token that captures List<Goods>, so goods results parse into a typed list despite
 * erasure.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.Goods;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsListTypeToken extends TypeToken<List<Goods>> {

    final GoodsResultListener listener;

    GoodsListTypeToken(GoodsResultListener listener) {
        this.listener = listener;
    }
}
