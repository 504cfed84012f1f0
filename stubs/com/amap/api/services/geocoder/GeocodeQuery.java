/*
 * Stand-in for AMap's GeocodeQuery (com.amap.api.services.geocoder). AMap's geocoding answers from AMap's servers, which cannot be reached here; see GeocodeSearch.
 * A forward query: a place name; the city to look in is not used (see GeocodeSearch).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
