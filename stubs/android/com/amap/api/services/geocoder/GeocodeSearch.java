// Stand-in for the AMap search SDK's GeocodeSearch (its servers can't be reached here): reverse geocoding from the known places (Places).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread with the address and city of the known place nearest to the point within the
     * query's radius; with none there, both are "".
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem near = Places.nearest(query.getPoint(), query.getRadius());
        RegeocodeAddress address = near == null ? new RegeocodeAddress("", "") : new RegeocodeAddress(near.getSnippet(), near.getCityName());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
