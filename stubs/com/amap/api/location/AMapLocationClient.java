/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location). AMap's location needs a device
 * (satellite, cell and Wi-Fi fixes) and AMap's servers, neither reachable here. This client reports,
 * once per startLocation and on the main thread after the call returns, the position held in the
 * system property "amap.location" ("lat,lng" in degrees; unset: the centre of Guangzhou, 23.1291,113.2644),
 * with the city of the nearest place of the geocoding stand-in's table when the option asks for an
 * address.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.CityTable;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "23.1291,113.2644";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    // The stand-in reports its fix whatever the privacy answers.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        AMapLocation location = new AMapLocation("amap");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (option.isNeedAddress()) {
            location.setCity(CityTable.nearest(location.getLatitude(), location.getLongitude()).city);
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
    }
}
