// Stand-in for the AMap search SDK's GeocodeAddress (its servers can't be reached here; the app reads none of its fields).
package com.amap.api.services.geocoder;

public class GeocodeAddress {
}
