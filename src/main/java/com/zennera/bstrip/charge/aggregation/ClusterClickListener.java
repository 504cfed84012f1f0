package com.zennera.bstrip.charge.aggregation;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击回调: the tapped cluster marker and every item it stands for.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
