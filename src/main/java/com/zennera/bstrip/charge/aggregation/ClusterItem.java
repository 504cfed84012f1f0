package com.zennera.bstrip.charge.aggregation;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合点: one thing the ClusterOverlay places on the map.
 */
public interface ClusterItem {
    LatLng getPosition();
}
