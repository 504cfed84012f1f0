/*
 * Holds the all-stations response: code, msg and a flat list with each station's coordinates and
 * gun count. Every value inside a station is a string, so the consumer parses each one before
 * placing markers.
 */
package com.zennera.bstrip.charge.bean;

import java.util.List;

/**
 * Response of getAllStation: every station with its position, for the map clusters.
 */
public class AllStationBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Latitude and longitude arrive as text and must be parsed to doubles before a LatLng can
         * be built. A null or malformed value fails at that parse.
         */
        private String stationLat;
        private String stationLng;
        /**
         * Text; ChargeFragment parses it and reports a value that is not a number.
         */
        private String chargeGunNum;

        public String getStationLat() {
            return stationLat;
        }

        public void setStationLat(String stationLat) {
            this.stationLat = stationLat;
        }

        public String getStationLng() {
            return stationLng;
        }

        public void setStationLng(String stationLng) {
            this.stationLng = stationLng;
        }

        public String getChargeGunNum() {
            return chargeGunNum;
        }

        public void setChargeGunNum(String chargeGunNum) {
            this.chargeGunNum = chargeGunNum;
        }
    }
}
