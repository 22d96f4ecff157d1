/*
 * Gson type token for a list of image strings, used to parse the "image" key; the listener field
 * is only stored.
 */
package com.bellavio.gemallapp.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ImageListTypeToken extends TypeToken<List<String>> {

	final ZhenZhiLifeItemResultListener listener;
	
	ImageListTypeToken(ZhenZhiLifeItemResultListener listener) {
		this.listener = listener;
	}

}
