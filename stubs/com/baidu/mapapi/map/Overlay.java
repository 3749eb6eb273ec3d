// Stand-in for the Baidu map SDK's Overlay (vendor SDK not served): something added to a map, which can be taken off again.
package com.baidu.mapapi.map;

public class Overlay {

    private final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
