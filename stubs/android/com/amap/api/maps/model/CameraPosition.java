// Stand-in for the AMap 3D map SDK's CameraPosition (the SDK's natives can't be had here): where the map looks and how near.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
