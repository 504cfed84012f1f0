/*
 * Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder). AMap's geocoding answers from AMap's servers, which cannot be reached here; see GeocodeSearch.
 * The answer to a forward query: its matches, possibly none.
 */
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
