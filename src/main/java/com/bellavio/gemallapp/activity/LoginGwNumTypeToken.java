/*
 * Gson TypeToken that captures List<String>, so LoginResultListener can parse the returned GW
 * numbers.
 */
package com.bellavio.gemallapp.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * GW号 TypeToken
 * 
 */
class LoginGwNumTypeToken extends TypeToken<List<String>> {

	final LoginResultListener listener;

	LoginGwNumTypeToken(LoginResultListener listener) {
		this.listener = listener;
	}

}
