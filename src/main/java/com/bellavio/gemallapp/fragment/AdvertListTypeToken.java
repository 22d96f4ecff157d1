/*
 * Gson type token that captures List<Advert>, so advert results parse into a typed list despite
 * erasure.
 */
package com.bellavio.gemallapp.fragment;

import com.bellavio.gemallapp.bean.Advert;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdvertListTypeToken extends TypeToken<List<Advert>> {

    final AdvertResultListener listener;

    AdvertListTypeToken(AdvertResultListener listener) {
        this.listener = listener;
    }
}
