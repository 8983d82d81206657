// Stand-in for the AMap 3D map SDK's MapView (map tiles and GL natives can't be had here): an empty area where the map would be drawn.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK restores its camera from the saved state here; the stand-in has none to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }
}
