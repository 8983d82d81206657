// Stand-in for the AMap 3D map SDK's Marker (the SDK's natives can't be had here): a pin on the map, kept by the map until removed.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private final List<Marker> onMap;
    private LatLng position;
    private Animation animation;

    /** Made by AMap.addMarker, which passes its list of markers. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        this.position = options.position;
        onMap.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        onMap.remove(this);
    }

    /** A fixed marker keeps its screen pixel while the map moves under it; the stand-in draws nothing to keep. */
    public void setFixingPointEnable(boolean fixed) {
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in draws no frames: a move lands at once on its target. */
    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation)) return false;
        position = ((TranslateAnimation) animation).target;
        return true;
    }
}
