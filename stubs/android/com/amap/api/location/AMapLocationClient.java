// Stand-in for the AMap location SDK's AMapLocationClient (no GPS, network fix or SDK servers here): reports where the run says the phone is.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {
    /** The city a fix reports is that of the nearest known place within this distance. */
    private static final float CITY_RADIUS = 50_000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** The fix arrives on the main thread, like the SDK's: every 2 s until stopped, or once with setOnceLocation. */
    public void startLocation() {
        started = true;
        main.post(this::report);
    }

    private void report() {
        if (!started || listener == null) return;
        AMapLocation fix = new AMapLocation("lbs");
        double[] p = PhonePosition.get();
        if (p == null) {
            fix.setErrorCode(13);
            fix.setErrorInfo("定位失败，没有可用的位置信息");
        } else {
            fix.setLatitude(p[0]);
            fix.setLongitude(p[1]);
            PoiItem near = Places.nearest(new LatLonPoint(p[0], p[1]), CITY_RADIUS);
            fix.setCity(near == null ? "" : near.getCityName());
        }
        if (option.isOnceLocation()) started = false;
        else main.postDelayed(this::report, 2000);
        listener.onLocationChanged(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
