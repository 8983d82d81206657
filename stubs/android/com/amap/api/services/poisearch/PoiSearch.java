// Stand-in for the AMap search SDK's PoiSearch (its servers can't be reached here): searches the known places (Places).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** null: no area limit (the query's city still applies). */
    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Answers on the main thread with one page (1-based) of the places in the query's city whose category is one
     * of the query's ("|"-separated type codes or category names), whose name or address holds the keyword, and,
     * with a bound, within its radius; nearest first when the bound sorts by distance.
     */
    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : Places.all()) {
            if ((TextUtils.isEmpty(query.city) || query.city.equals(p.getCityName()))
                    && inCategory(p)
                    && (TextUtils.isEmpty(query.keyword) || p.getTitle().contains(query.keyword) || p.getSnippet().contains(query.keyword))
                    && (bound == null || Places.distance(bound.center, p.getLatLonPoint()) <= bound.radius)) {
                found.add(p);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(p -> Places.distance(bound.center, p.getLatLonPoint())));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private boolean inCategory(PoiItem p) {
        if (TextUtils.isEmpty(query.category)) return true;
        for (String c : query.category.split("\\|")) {
            if (c.equals(p.getTypeCode()) || (";" + p.getTypeDes() + ";").contains(";" + c + ";")) return true;
        }
        return false;
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** "base" or "all": every found place carries its extension (opening hours) here. */
        public void setExtensions(String extensions) {
        }

        /** Sorting by distance is the bound's (SearchBound's last argument). */
        public void setDistanceSort(boolean distanceSort) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }
}
