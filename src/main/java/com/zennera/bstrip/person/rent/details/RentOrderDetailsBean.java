/*
 * Holds a code, a message and one rent order's details: order number, numeric status, title, pay
 * status text, payable amount, payable date and creation time, each with a plain getter and
 * setter.
 */
package com.zennera.bstrip.person.rent.details;

public class RentOrderDetailsBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so screens reading the order must check it.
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
         * A string, unlike the long ids of the rent list entries, so leading zeros or letters are
         * kept.
         */
        private String orderNo;
        /**
         * The only numeric field of the order; it reads 0 when its setter was never called.
         */
        private int orderStatus;
        private String title;
        private String payStatusDescr;
        /**
         * A string, not a number, so no rounding or arithmetic happens here and the text is kept
         * as given.
         */
        private String payableAmount;
        /**
         * payableDate and createTime are plain strings with no parsing or format check.
         */
        private String payableDate;
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPayStatusDescr() {
            return payStatusDescr;
        }

        public void setPayStatusDescr(String payStatusDescr) {
            this.payStatusDescr = payStatusDescr;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getPayableDate() {
            return payableDate;
        }

        public void setPayableDate(String payableDate) {
            this.payableDate = payableDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
