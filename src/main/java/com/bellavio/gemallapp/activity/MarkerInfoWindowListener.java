/*
 * Click handler for the hotel info window. It resets the marker to a copy of its own position,
 * hides the window, and asks the system to open a map app at the hotel. The request is a geo URI
 * built from the activity's latitude, longitude and hotelName, for example geo:lat,lng?q=name.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellavio.gemallapp.util.ToastUtil;

/**  
* @des 地图信息窗口点击监听
*/

class MarkerInfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
	final MarkerClickListener listener;
	final Marker marker;
	MarkerInfoWindowListener(MarkerClickListener listener,Marker marker){
		this.listener=listener;
		this.marker=marker;
	}

	@Override
	public void onInfoWindowClick() {
		LatLng ll = marker.getPosition();
		LatLng ll2 = new LatLng(ll.latitude, ll.longitude);
		marker.setPosition(ll2);
		listener.activity.baiduMap.hideInfoWindow();
		try {   // 启动外部app时需要保证该app已安装在设备中  
			Uri uri = Uri.parse("geo:"+listener.activity.latitude+","+
					listener.activity.longitude+"?q="+listener.activity.hotelName);
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    listener.activity.startActivity(intent);  
		} catch (Exception e) {       
			 // Reached when startActivity throws, as it does when no installed app handles the geo
			 // URI.
			 ToastUtil.show(listener.activity, "尚未安装地图应用", Toast.LENGTH_SHORT);
			 e.printStackTrace();                 }
	}

}
