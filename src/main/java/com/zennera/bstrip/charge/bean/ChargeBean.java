/*
 * Holds one page of the station list response: code and msg, then a DataDTO with the total page
 * count and that page's station records. Each record mixes text fields (ids, name, address,
 * coordinates, prices, flags) with int counts and a distance. The class does no conversion or
 * validation: getters return exactly what setters stored, unset objects are null and unset ints
 * are 0.
 */
package com.zennera.bstrip.charge.bean;

import java.util.List;

/**
 * Response of getChargeList and getChargeMap: one page of stations.
 */
public class ChargeBean {

    private int code;
    private String msg;
    /**
     * Null when not set, so check code before reading records.
     */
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
         * Total page count. A caller paging forward can stop once the page it requested reaches
         * this number. When unset it is 0.
         */
        private int pages;
        /**
         * Only the current page's records. The list may be null as well as empty.
         */
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {

            /**
             * Station and operator ids are kept as strings, so compare them with equals, not ==.
             */
            private String stationId;
            private String operatorId;
            private String stationName;
            private String address;
            /**
             * Coordinates are text like in AllStationBean and need parsing to doubles for a
             * LatLng.
             */
            private String stationLat;
            private String stationLng;
            /**
             * 距离，单位米
             */
            private int distance;
            /**
             * Both prices stay as text as received, so formatting or comparing them is left to
             * callers. For example, "1.20" and "1.2" are different strings.
             */
            private String realFee;
            private String memberPrice;
            /**
             * These two flags are strings rather than booleans, and this class does not interpret
             * their values.
             */
            private String evcsStation;
            private String memberStation;
            /**
             * DC and AC guns are counted separately. Each idle count is stored as set and is not
             * checked against its total, for example dcIdleCount 2 of dcTotalCount 4.
             */
            private int dcTotalCount;
            private int dcIdleCount;
            private int acTotalCount;
            private int acIdleCount;
            /**
             * 空闲枪数
             */
            private int remainNums;
            /**
             * Kept as a single string as received, with no splitting or parsing here.
             */
            private String hasConnectorsType;

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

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

            /**
             * Returns metres as an int, for example 1500 for 1.5 km. Conversion to kilometres for
             * display is left to callers.
             */
            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getRealFee() {
                return realFee;
            }

            public void setRealFee(String realFee) {
                this.realFee = realFee;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public String getEvcsStation() {
                return evcsStation;
            }

            public void setEvcsStation(String evcsStation) {
                this.evcsStation = evcsStation;
            }

            public String getMemberStation() {
                return memberStation;
            }

            public void setMemberStation(String memberStation) {
                this.memberStation = memberStation;
            }

            public int getDcTotalCount() {
                return dcTotalCount;
            }

            public void setDcTotalCount(int dcTotalCount) {
                this.dcTotalCount = dcTotalCount;
            }

            public int getDcIdleCount() {
                return dcIdleCount;
            }

            public void setDcIdleCount(int dcIdleCount) {
                this.dcIdleCount = dcIdleCount;
            }

            public int getAcTotalCount() {
                return acTotalCount;
            }

            public void setAcTotalCount(int acTotalCount) {
                this.acTotalCount = acTotalCount;
            }

            public int getAcIdleCount() {
                return acIdleCount;
            }

            public void setAcIdleCount(int acIdleCount) {
                this.acIdleCount = acIdleCount;
            }

            /**
             * Stored on its own and not derived here. Setting dcIdleCount 2 and acIdleCount 1 does
             * not make this 3.
             */
            public int getRemainNums() {
                return remainNums;
            }

            public void setRemainNums(int remainNums) {
                this.remainNums = remainNums;
            }

            public String getHasConnectorsType() {
                return hasConnectorsType;
            }

            public void setHasConnectorsType(String hasConnectorsType) {
                this.hasConnectorsType = hasConnectorsType;
            }
        }
    }
}
