package com.zennera.bstrip.charge.aggregation;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个站点: its position and its charging gun count, as ChargeFragment builds it from the
 * station list.
 */
public class RegionItem implements ClusterItem {
    private LatLng latLng;
    private int number;

    public RegionItem(LatLng latLng, int number) {
        this.latLng = latLng;
        this.number = number;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }
}
