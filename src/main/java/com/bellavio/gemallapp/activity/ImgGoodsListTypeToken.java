/*
 * Gson type token for a list of ZhenZhiIMGoods, used to parse the "imgGoods" key; the listener
 * field is only stored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ImgGoodsListTypeToken extends TypeToken<List<ZhenZhiIMGoods>> {

	final ZhenZhiLifeItemResultListener listener;
	
	ImgGoodsListTypeToken(ZhenZhiLifeItemResultListener listener) {
		this.listener = listener;
	}

}
