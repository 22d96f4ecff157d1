/*
 * Map click handler for HotelMapActivity: a tap on the map hides any open info window, and POI
 * taps are left unhandled by returning false.
 */
package com.bellavio.gemallapp.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**  
* @des 普通地图点击监听
*/

class MapClickListener implements BaiduMap.OnMapClickListener {
	final HotelMapActivity activity;
	MapClickListener(HotelMapActivity act){
		activity=act;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		activity.baiduMap.hideInfoWindow();
	}
	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

}
