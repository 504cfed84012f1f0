/*
 * Stand-in for AMap's Marker (com.amap.api.maps). The served AMap map is a renderer with native
 * libraries that talks to AMap's servers, so it cannot run here. A marker placed on the stand-in map;
 * remove() takes it off the map that holds it.
 */
package com.amap.api.maps.model;

public final class Marker {

    /**
     * Implemented by the map that holds the marker, so that remove() reaches it.
     */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final MarkerOptions options;
    private final Owner owner;
    private Object object;

    public Marker(MarkerOptions options, Owner owner) {
        this.options = options;
        this.owner = owner;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
