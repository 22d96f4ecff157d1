/*
 * Keeps the ArrayList<ProvinceBean> type at runtime, which lets SelectAddressProvinceResult assign
 * the parsed result directly to an ArrayList.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.ProvinceBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ProvinceListType extends TypeToken<ArrayList<ProvinceBean>> {
    final SelectAddressProvinceResult resultListener;

    ProvinceListType(SelectAddressProvinceResult resultListener) {
        this.resultListener = resultListener;
    }

}
