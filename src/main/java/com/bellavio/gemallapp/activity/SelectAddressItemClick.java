/*
 * Drives the province, city and district picker. addressType gives the level the list shows: 2 for
 * provinces, 3 for cities and 4 for districts. Each tap stores the item's id and name in the
 * activity, and for levels below 4 it requests the next level's list. SelectAddressProvinceResult
 * raises addressType once the new list is shown. A district tap returns all six values and closes
 * the screen.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bellavio.gemallapp.bean.ProvinceBean;

class SelectAddressItemClick implements AdapterView.OnItemClickListener {
    final SelectAddress selectAddressActivity;

    SelectAddressItemClick(SelectAddress selectAddress) {
        this.selectAddressActivity = selectAddress;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list adapter holds ProvinceBean items at every level, so one cast serves provinces,
        // cities and districts.
        ProvinceBean provinceBean = (ProvinceBean) parent.getItemAtPosition(position);
        if (selectAddressActivity.addressType == 2) {
            // 选择了省，可点击进入市
            selectAddressActivity.provinceName = provinceBean.GET_id();
            // streetName holds the province's display name and is sent as the province extra
            // below.
            selectAddressActivity.streetName = provinceBean.GET_name();
        } else if (selectAddressActivity.addressType == 3) {
            // 显示为省时，选择了市，可点击进入区县
            selectAddressActivity.cityName = provinceBean.GET_id();
            // addressDetail holds the city's display name and is sent as the city extra.
            selectAddressActivity.addressDetail = provinceBean.GET_name();
        } else if (selectAddressActivity.addressType == 4) {
            // 显示为市时，选择了区县，退出地址库
            selectAddressActivity.districtName = provinceBean.GET_id();
            // contactName holds the district's display name and is sent as the district extra.
            selectAddressActivity.contactName = provinceBean.GET_name();

            Intent intent = new Intent();
            intent.putExtra("province_id", selectAddressActivity.provinceName);
            intent.putExtra("city_id", selectAddressActivity.cityName);
            intent.putExtra("district_id", selectAddressActivity.districtName);
            intent.putExtra("province", selectAddressActivity.streetName);
            intent.putExtra("city", selectAddressActivity.addressDetail);
            intent.putExtra("district", selectAddressActivity.contactName);

            // AddAddress.selectResultCode is the result code the caller receives with these extras.
            selectAddressActivity.setResult(AddAddress.selectResultCode, intent);
            selectAddressActivity.finish();
        }
        // Trace: a province tap with addressType 2 calls loadAddresses(2, provinceId). When the
        // city list arrives, addressType becomes 3, so the next tap is handled as a city.
        if (selectAddressActivity.addressType < 4) {
            // 省和市的回调，加载下一级的地址列表
            selectAddressActivity.loadAddresses(selectAddressActivity.addressType, provinceBean.GET_id());
        }
    }

}
