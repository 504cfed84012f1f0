/*
 * Holds a code, a message and one page of order records: a page count plus entries with a long id,
 * station and connector names, total power, a numeric status, a pay price and start and end times.
 * Everything is a plain getter and setter with no checks or conversions.
 */
package com.zennera.bstrip.recharge.bean;

import java.util.List;

public class OrderRecordBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; both the count and the list are reached through it.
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
         * Kept as given and not checked against the list's size.
         */
        private int pageCount;
        private List<ListDTO> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * A long, so ids beyond the int range fit.
             */
            private long id;
            private String stationName;
            private String connectorName;
            /**
             * The only floating-point field; as a double it reads 0.0 until set.
             */
            private double totalPower;
            /**
             * A plain int with no range check; it reads 0 until set.
             */
            private int orderStatus;
            /**
             * The price is a string, so arithmetic on it needs parsing first.
             */
            private String payPrice;
            /**
             * startTime and endTime are strings with no parsing, so an end before the start is not
             * caught here.
             */
            private String startTime;
            private String endTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getConnectorName() {
                return connectorName;
            }

            public void setConnectorName(String connectorName) {
                this.connectorName = connectorName;
            }

            public double getTotalPower() {
                return totalPower;
            }

            public void setTotalPower(double totalPower) {
                this.totalPower = totalPower;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
