/*
 * Holds the answer for a scanned connector: code and msg, plus DataDTO with the connector, its
 * station, a price, an optional coupon, the payment methods and the price rows. All members only
 * store and return values. DataDTO and PaymentMethodDTO are Serializable so the data can be handed
 * whole to another screen.
 */
package com.zennera.bstrip.scan.model;

import com.zennera.bstrip.chargeDetails.model.ChargeDetailsBean;
import com.zennera.bstrip.person.coupon.bean.CouponBean;

import java.io.Serializable;
import java.util.List;

public class CheckPolicyBean {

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
     * Carried by Intent as the "data" extra. Its coupon and price items are the types of
     * the coupon list and the station details.
     */
    public static class DataDTO implements Serializable {

        private String connectorId;
        private String stationName;
        private String connectorName;
        private String price;
        /**
         * Serializing DataDTO also writes coupon, the list objects and every element in them, so
         * each of those objects must be Serializable as well, or serializing throws
         * NotSerializableException. A null coupon or a null list is written as null.
         */
        private CouponBean.DataDTO.ListDTO coupon;
        private List<PaymentMethodDTO> paymentMethod;
        private List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> electricityPriceDetails;

        public String getConnectorId() {
            return connectorId;
        }

        public void setConnectorId(String connectorId) {
            this.connectorId = connectorId;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public CouponBean.DataDTO.ListDTO getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean.DataDTO.ListDTO coupon) {
            this.coupon = coupon;
        }

        /**
         * The getters hand back the stored list itself, so a change a caller makes to it changes
         * this bean. A missing list is null, not empty.
         */
        public List<PaymentMethodDTO> getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(List<PaymentMethodDTO> paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> getElectricityPriceDetails() {
            return electricityPriceDetails;
        }

        public void setElectricityPriceDetails(List<ChargeDetailsBean.DataDTO.ElectricityPriceDetailsDTO> electricityPriceDetails) {
            this.electricityPriceDetails = electricityPriceDetails;
        }

        public static class PaymentMethodDTO implements Serializable {

            /**
             * The balance is text, like price, so it has to be parsed before any sum.
             */
            private String balance;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }
}
