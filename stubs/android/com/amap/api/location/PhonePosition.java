// Stand-in for the phone's position under the location SDK (no GPS or network fix here): where the run says the phone is.
package com.amap.api.location;

public final class PhonePosition {
    private static double[] latLng;

    private PhonePosition() {
    }

    /** The run puts the phone at this point; every fix from now on reports it. */
    public static synchronized void set(double latitude, double longitude) {
        latLng = new double[]{latitude, longitude};
    }

    /** The phone's point, else the start property "start.location" ("lat,lng"), else null: no fix can be had. */
    static synchronized double[] get() {
        if (latLng != null) return latLng;
        String p = System.getProperty("start.location");
        if (p == null || !p.contains(",")) return null;
        String[] s = p.split(",");
        return new double[]{Double.parseDouble(s[0].trim()), Double.parseDouble(s[1].trim())};
    }
}
