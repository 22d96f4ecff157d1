/*
 * Subclassing TypeToken keeps the GoodsDetail type, and getType() hands it to the parser for a
 * goods detail.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.GoodsDetail;
import com.google.gson.reflect.TypeToken;

class GoodsDetailType extends TypeToken<GoodsDetail> {
    final ZhenZhiGoodsResult resultListener;

    GoodsDetailType(ZhenZhiGoodsResult resultListener) {
        this.resultListener = resultListener;
    }

}
