/*
 * Shows a newly loaded address level. It parses the response into a ProvinceBean list through
 * ProvinceListType, sets a new ProvinceAdapter on the list view and then increments addressType.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.adapter.ProvinceAdapter;
import com.bellavio.gemallapp.bean.ProvinceBean;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;

/**
 * @description 获取地址列表回调实现类
 */
class SelectAddressProvinceResult extends MyResultListener {

    final SelectAddress selectAddressActivity;

    SelectAddressProvinceResult(SelectAddress selectAddress, Context context) {
        super(context);
        this.selectAddressActivity = selectAddress;
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);
        ArrayList<ProvinceBean> provinces = result.getData(new ProvinceListType(this).getType());
        selectAddressActivity.addressListView.setAdapter(new ProvinceAdapter(getContext(), provinces));
        // Incrementing only after the list is set keeps addressType matching the level on screen,
        // which SelectAddressItemClick reads to decide what a tap means.
        selectAddressActivity.addressType++;
    }

}
