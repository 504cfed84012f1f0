/*
 * Stand-in for AMap's search SDK AMapException (com.amap.api.services.core). AMap's search answers from
 * AMap's servers, which cannot be reached here; see geocoder/GeocodeSearch. Also holds the result code
 * that the search listeners receive on success.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
