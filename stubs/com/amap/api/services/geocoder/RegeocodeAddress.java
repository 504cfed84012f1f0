/*
 * Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder). AMap's geocoding answers from AMap's servers, which cannot be reached here; see GeocodeSearch.
 * The address found for a point; the stand-in knows only its city.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
