package com.zennera.bstrip.charge.aggregation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.zennera.bstrip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图点聚合. At the camera the map has when the overlay is made, each item joins the first cluster
 * whose centre lies less than clusterSize pixels from it on screen, or starts a new cluster at its
 * own position. Each cluster is drawn as one round marker showing how many items it holds, and a
 * tap on it hands those items to the ClusterClickListener.
 * The overlay clusters once and does not listen to the camera itself: the map keeps one camera
 * listener, ChargeFragment, which builds a new overlay each time the camera settles below zoom 13.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {
    /**
     * Diameter of a cluster marker in dp, and the size of its count text in sp.
     */
    private static final float MARKER_DP = 40;
    private static final float TEXT_SP = 14;

    private AMap aMap;
    private List<ClusterItem> clusterItems;
    private int clusterSize;
    private Context context;
    private ClusterClickListener clusterClickListener;

    public ClusterOverlay(AMap aMap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        this.aMap = aMap;
        this.clusterItems = clusterItems;
        this.clusterSize = clusterSize;
        this.context = context;
        // The map has one marker listener; the overlay takes it over for its cluster markers until
        // ChargeFragment sets its own for the station markers.
        aMap.setOnMarkerClickListener(this);
        addClusterMarkers(assignClusters());
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(marker.getObject() instanceof Cluster)) {
            return false;
        }
        if (clusterClickListener != null) {
            clusterClickListener.onClick(marker, ((Cluster) marker.getObject()).clusterItems);
        }
        return true;
    }

    /**
     * Distances are measured between screen points of the current projection, so the same items
     * fall into fewer clusters as the map zooms out.
     */
    private List<Cluster> assignClusters() {
        Projection projection = aMap.getProjection();
        List<Cluster> clusters = new ArrayList<>();
        for (ClusterItem clusterItem : clusterItems) {
            Point point = projection.toScreenLocation(clusterItem.getPosition());
            Cluster nearest = null;
            for (Cluster cluster : clusters) {
                if (Math.hypot(point.x - cluster.point.x, point.y - cluster.point.y) < clusterSize) {
                    nearest = cluster;
                    break;
                }
            }
            if (nearest == null) {
                nearest = new Cluster(clusterItem.getPosition(), point);
                clusters.add(nearest);
            }
            nearest.clusterItems.add(clusterItem);
        }
        return clusters;
    }

    private void addClusterMarkers(List<Cluster> clusters) {
        for (Cluster cluster : clusters) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(cluster.position);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(getBitmapDes(cluster.clusterItems.size()));
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(cluster);
        }
    }

    /**
     * 聚合点图标: a filled circle in the app's main colour with the count in white at its centre.
     */
    private BitmapDescriptor getBitmapDes(int num) {
        int size = (int) (MARKER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.primary));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TEXT_SP * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline is moved down by half the text height, so the digits sit in the middle.
        float baseline = size / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawText(String.valueOf(num), size / 2f, baseline, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * 一个聚合: its centre (the first item's position and screen point) and the items within reach.
     */
    private static class Cluster {
        private LatLng position;
        private Point point;
        private List<ClusterItem> clusterItems = new ArrayList<>();

        Cluster(LatLng position, Point point) {
            this.position = position;
            this.point = point;
        }
    }
}
