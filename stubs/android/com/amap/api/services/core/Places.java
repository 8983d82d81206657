// Stand-in for the AMap search SDK's servers (not reachable here): the places they know, which the run may add to, and the distance they measure with.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static final List<PoiItem> ALL = new ArrayList<>();

    static {
        // the places listed in places.tsv beside this file: Beijing around Guomao, a few farther off, one in another city
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Places.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#")) {
                    String[] f = line.split("\t", -1);
                    add(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5]), f[6], f[7], f[8], f[9]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Places() {
    }

    /** Adds a place the search servers know. */
    public static synchronized PoiItem add(String id, String title, String address, String city, double latitude, double longitude,
                                           String typeCode, String typeDes, String opentime, String parkingType) {
        PoiItem p = new PoiItem(id, new LatLonPoint(latitude, longitude), title, address);
        p.setCityName(city);
        p.setTypeCode(typeCode);
        p.setTypeDes(typeDes);
        p.setParkingType(parkingType);
        p.setPoiExtension(new PoiItemExtension(opentime, ""));
        ALL.add(p);
        return p;
    }

    public static synchronized List<PoiItem> all() {
        return new ArrayList<>(ALL);
    }

    /** The known place nearest to the point and within radius metres of it, or null. */
    public static PoiItem nearest(LatLonPoint point, float radius) {
        PoiItem best = null;
        for (PoiItem p : all()) {
            if (distance(point, p.getLatLonPoint()) <= radius
                    && (best == null || distance(point, p.getLatLonPoint()) < distance(point, best.getLatLonPoint()))) {
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.sqrt(h)));
    }
}
