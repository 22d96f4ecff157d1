/*
 * Gson type token for List<Category>, which keeps the element type for parsing; the stored
 * listener is not read here.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<Category>> {

	final CategoryListResultListener listener;
	
	CategoryListTypeToken(CategoryListResultListener listener) {
		this.listener = listener;
	}

}
