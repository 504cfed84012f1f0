/*
 * Stand-in for AMap's location listener (com.amap.api.location). AMap's location needs a device and
 * AMap's servers, neither reachable here; see AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
