/*
 * Gson type token for GoodsDetail, used to parse the goods detail reply.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.GoodsDetail;
import com.google.gson.reflect.TypeToken;

class GoodsDetailTypeToken extends TypeToken<GoodsDetail> {
	
	final GoodsDetailResultListener owner;

	GoodsDetailTypeToken(GoodsDetailResultListener owner) {
		this.owner = owner;
	}
}
