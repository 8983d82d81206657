// Stand-in for the AMap 3D map SDK's MapView (map tiles and GL natives can't be had here): an empty area where the map would be drawn; a tap on it is a tap on the map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK restores its camera from the saved state here; the stand-in has none to restore and loads the map. */
    public void onCreate(Bundle savedInstanceState) {
        getMap().load();
    }

    /** The stand-in draws no frames, so there is nothing to start or stop on resume and pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops the map's pending listener calls. */
    public void onDestroy() {
        getMap().destroy();
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) getMap().click(event.getX(), event.getY());
        return true;
    }
}
