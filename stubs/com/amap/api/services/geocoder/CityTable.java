/*
 * Part of the stand-in for AMap's geocoding and location (com.amap.api.services, com.amap.api.location),
 * which answer from AMap's servers and a device, neither reachable here. Not an AMap class: the small
 * table of places that the stand-ins answer from, one per city (a district, its city, a centre point).
 */
package com.amap.api.services.geocoder;

public final class CityTable {

    public static final class Place {
        public final String name;
        public final String city;
        public final double latitude;
        public final double longitude;

        Place(String name, String city, double latitude, double longitude) {
            this.name = name;
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static final Place[] PLACES = {
            new Place("越秀区", "广州市", 23.1291, 113.2644),
            new Place("禅城区", "佛山市", 23.0215, 113.1214),
            new Place("福田区", "深圳市", 22.5431, 114.0579),
            new Place("东城区", "北京市", 39.9042, 116.4074),
            new Place("黄浦区", "上海市", 31.2304, 121.4737),
            new Place("上城区", "杭州市", 30.2741, 120.1551),
            new Place("锦江区", "成都市", 30.5728, 104.0668),
    };

    private CityTable() {
    }

    /**
     * The place whose name or city matches the text ("佛山", "佛山市", "禅城区" ...), or null.
     */
    public static Place find(String text) {
        if (text == null) {
            return null;
        }
        String key = bare(text);
        if (key.isEmpty()) {
            return null;
        }
        for (Place place : PLACES) {
            if (bare(place.city).equals(key) || bare(place.name).equals(key)
                    || text.contains(place.city) || text.contains(place.name)) {
                return place;
            }
        }
        return null;
    }

    /**
     * The place nearest to the point (by distance on the sphere).
     */
    public static Place nearest(double latitude, double longitude) {
        Place best = PLACES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double distance = distance(latitude, longitude, place.latitude, place.longitude);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    private static String bare(String name) {
        String trimmed = name.trim();
        if (trimmed.endsWith("市") || trimmed.endsWith("区")) {
            return trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
