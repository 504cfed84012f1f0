/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location). AMap's location needs a device
 * and AMap's servers, neither reachable here; see AMapLocationClient. Keeps only whether an address
 * is wanted; the stand-in client reports one fix per startLocation whatever the others say.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving,
        Hight_Accuracy
    }

    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
