// Stand-in for the Baidu map SDK's OverlayOptions (vendor SDK not served): the description of an overlay to add to a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    Overlay createOverlay(BaiduMap map) {
        return new Overlay(map);
    }
}
