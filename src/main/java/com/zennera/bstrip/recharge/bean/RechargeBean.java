/*
 * Holds one answer about a charging order: code and msg at the top level, and the order's live
 * figures in DataDTO. Every member is a plain field with a getter and a setter, with no checks or
 * conversions. Only DataDTO is Serializable, so only it can travel between screens. OrderActivity
 * reads it back with getSerializableExtra and opens on the first pager page when it is non-null,
 * and on the second when it is null.
 */
package com.zennera.bstrip.recharge.bean;

import java.io.Serializable;

public class RechargeBean {

    /**
     * A field left unset keeps Java's default, so code reads 0 and msg and data read null. Callers
     * must check data before using it.
     */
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
     * Carried by Intent as the "data" extra.
     */
    public static class DataDTO implements Serializable {

        /**
         * This is a long, so order numbers above 2147483647, the int maximum, keep their value.
         */
        private long orderId;
        private String stationName;
        private String connectorName;
        /**
         * chargeStatus and orderStatus are plain ints that read 0 when unset, which is also a
         * value an answer could send, so 0 alone does not show that the field was present.
         */
        private int chargeStatus;
        private String chargeStatusName;
        private int orderStatus;
        /**
         * This reading and the ones below it are kept as text, not numbers. Any arithmetic or
         * comparison needs parsing first, and an unset one is null rather than 0.
         */
        private String soc;
        private String totalPower;
        private String power;
        private String currentA;
        private String voltageA;
        private String totalMoney;
        private String time;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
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

        public int getChargeStatus() {
            return chargeStatus;
        }

        public void setChargeStatus(int chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public String getChargeStatusName() {
            return chargeStatusName;
        }

        public void setChargeStatusName(String chargeStatusName) {
            this.chargeStatusName = chargeStatusName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getTotalPower() {
            return totalPower;
        }

        public void setTotalPower(String totalPower) {
            this.totalPower = totalPower;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getCurrentA() {
            return currentA;
        }

        public void setCurrentA(String currentA) {
            this.currentA = currentA;
        }

        public String getVoltageA() {
            return voltageA;
        }

        public void setVoltageA(String voltageA) {
            this.voltageA = voltageA;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
