// Stand-in for the Baidu map SDK's MapPoi: a point of interest the map was tapped on.
package com.baidu.mapapi.map;

public class MapPoi {
}
