/*
 * Marker click handler for HotelMapActivity. It inflates the popup layout and fills in the hotel
 * name. When the tapped marker is the activity's selectedMarker, it renders that view to a bitmap
 * and shows it as an info window at the marker's position, stored in activity.infoWindow. Clicks
 * on that window go to a MarkerInfoWindowListener tied to the marker.
 */
package com.bellavio.gemallapp.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bellavio.gemallapp.R;

/**  
* @des 地图标识点击监听
*/

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	final HotelMapActivity activity;
	MarkerClickListener(HotelMapActivity act){
		activity=act;
	}
	@Override
	public boolean onMarkerClick(final Marker marker) {
		// 通过布局文件把一个按钮转换成一个view对象
		View view = LayoutInflater.from(activity).inflate(
				R.layout.hotel_map_popup, null);
		TextView textViewName = (TextView) view.findViewById(R.id.name);		
		textViewName.setText(activity.hotelName);		
		ImageView navigation = (ImageView) view.findViewById(R.id.navigation);	
		LatLng ll;
		if (marker == activity.selectedMarker) {
			MarkerInfoWindowListener windowListener=new MarkerInfoWindowListener(
					MarkerClickListener.this,marker);
			 ll = marker.getPosition();
			 activity.infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll, -97,
					windowListener);		
			activity.baiduMap.showInfoWindow(activity.infoWindow);

		}		
		// Returns true for any marker, so the map does no default handling of the tap.
		return true;
	}

}
