/*
 * Holds the getOrderDetails and checkToBePaid response: code, msg and a data object for one
 * charging order. The order has its station and connector, start and end time, duration, energy,
 * payment and coupon amounts, and a nested cost breakdown. The outer class is not Serializable;
 * only DataDTO and CostInformationDTO are, so only getData() can go into an extra, not the whole
 * response. Every value is a String as received, and nothing here adds or checks the amounts.
 */
package com.zennera.bstrip.orderDetails.model;

import java.io.Serializable;

/**
 * Response of getOrderDetails and checkToBePaid. DataDTO travels as the "orderDetail" extra,
 * so it and its cost object are Serializable.
 */
public class OrderDetailsBean {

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

    /**
     * Serializable with no serialVersionUID declared, so Java computes one from the class shape.
     * Adding or removing a field changes it, and an instance written before such a change cannot
     * be read back after it.
     */
    public static class DataDTO implements Serializable {

        private String orderNumber;
        private String stationName;
        private String connectorName;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String startTime;
        /**
         * endTime and chargeDuration are separate strings. Nothing here derives the duration from
         * the two times, so each is shown as sent.
         */
        private String endTime;
        private String chargeDuration;
        /**
         * 充电量，单位度
         */
        private String chargingCapacity;
        private String payTime;
        /**
         * Amounts kept as Strings, so any sum needs a parse first. In Java, "25.00" + "5.00" gives
         * "25.005.00", while adding the two parsed BigDecimals gives 30.00.
         */
        private String payPrice;
        private String couponDiscountAmount;
        /**
         * The cost breakdown, null until set. CostInformationDTO must itself be Serializable, or
         * writing a DataDTO whose cost is non-null would throw NotSerializableException.
         */
        private CostInformationDTO costInformation;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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

        public String getChargeDuration() {
            return chargeDuration;
        }

        public void setChargeDuration(String chargeDuration) {
            this.chargeDuration = chargeDuration;
        }

        public String getChargingCapacity() {
            return chargingCapacity;
        }

        public void setChargingCapacity(String chargingCapacity) {
            this.chargingCapacity = chargingCapacity;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public void setCouponDiscountAmount(String couponDiscountAmount) {
            this.couponDiscountAmount = couponDiscountAmount;
        }

        public CostInformationDTO getCostInformation() {
            return costInformation;
        }

        public void setCostInformation(CostInformationDTO costInformation) {
            this.costInformation = costInformation;
        }

        public static class CostInformationDTO implements Serializable {

            /**
             * The total and three parts for electricity, service and pile occupation, all as text.
             * Nothing here checks that the parts add up to totalPrice.
             */
            private String totalPrice;
            private String electricPrice;
            private String servicePrice;
            private String occupyPilePrice;

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getElectricPrice() {
                return electricPrice;
            }

            public void setElectricPrice(String electricPrice) {
                this.electricPrice = electricPrice;
            }

            public String getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(String servicePrice) {
                this.servicePrice = servicePrice;
            }

            public String getOccupyPilePrice() {
                return occupyPilePrice;
            }

            public void setOccupyPilePrice(String occupyPilePrice) {
                this.occupyPilePrice = occupyPilePrice;
            }
        }
    }
}
