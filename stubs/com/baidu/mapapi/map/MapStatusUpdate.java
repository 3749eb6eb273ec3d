// Stand-in for the Baidu map SDK's MapStatusUpdate (vendor SDK not served): a change to the map status, either a whole new status or a new zoom level.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    private final MapStatus status;
    private final float zoom;

    MapStatusUpdate(MapStatus status, float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(current == null ? null : current.target, zoom);
    }
}
