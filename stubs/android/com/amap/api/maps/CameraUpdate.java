// Stand-in for the AMap 3D map SDK's CameraUpdate (the SDK's natives can't be had here): a change of target and/or zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(target == null ? camera.target : target, zoom == null ? camera.zoom : zoom);
    }
}
