/*
 * Gson type token for ShopCartNum, so a JSON result's data can be read as that class.
 */
package com.bellavio.gemallapp.adapter;

import com.bellavio.gemallapp.bean.ShopCartNum;
import com.google.gson.reflect.TypeToken;

class ShopCartNumTypeToken extends TypeToken<ShopCartNum>
{
	final CartDeleteResultListener resultListener;

	ShopCartNumTypeToken(CartDeleteResultListener resultListener)
	{
		this.resultListener = resultListener;
	}

}
