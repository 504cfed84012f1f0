/*
 * Holds the getCarLocation response: code, msg and a data object with a position flag, the
 * coordinates, and the car's license and model name. Nothing here converts or checks the
 * coordinates; they are returned as stored.
 */
package com.zennera.bstrip.home.carLocation;

/**
 * Response of getCarLocation.
 */
public class CarLocationBean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * false when the car has no known position
         */
        private boolean locationFlag;
        /**
         * lat and lng are doubles, so they read 0.0 when unset. A caller looks at locationFlag
         * first, because 0.0, 0.0 is itself a valid point and cannot mark a missing position.
         */
        private double lat;
        private double lng;
        private String license;
        private String modelName;

        public boolean isLocationFlag() {
            return locationFlag;
        }

        public void setLocationFlag(boolean locationFlag) {
            this.locationFlag = locationFlag;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
