/*
 * Plain data holder for a paged coupon list: an integer code and a message wrap a DataDTO with a
 * page count and a list of ListDTO coupons. Each coupon carries an int id, plus an amount, a
 * consume-amount lower bound, a description and two effect dates as strings. It also holds a
 * select flag, which no other field depends on. Getters return what setters stored, with no
 * checks.
 */
package com.zennera.bstrip.person.coupon.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean {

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
         * Primitive int, so an unset page count reads as zero.
         */
        private int pageCount;
        /**
         * Stored by reference; it may be null or empty.
         */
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

        /**
         * Serializable because the check-policy answer carries one as its coupon.
         * select is the selection state of the coupon-select list.
         */
        public static class ListDTO implements Serializable {

            /**
             * id is a primitive int that defaults to zero, so a zero id cannot be told apart from
             * an unset one.
             */
            private int id;
            /**
             * couponAmount and consumeAmountLower are strings that are never parsed here, so any
             * comparison between them must parse them first.
             */
            private String couponAmount;
            private String consumeAmountLower;
            private String couponDescr;
            private String effectStartDate;
            private String effectEndDate;
            /**
             * Primitive boolean, false until setSelect(true) is called. Because ListDTO is
             * Serializable and select is not transient, the flag is carried along with a
             * serialized coupon.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(String couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getConsumeAmountLower() {
                return consumeAmountLower;
            }

            public void setConsumeAmountLower(String consumeAmountLower) {
                this.consumeAmountLower = consumeAmountLower;
            }

            public String getCouponDescr() {
                return couponDescr;
            }

            public void setCouponDescr(String couponDescr) {
                this.couponDescr = couponDescr;
            }

            public String getEffectStartDate() {
                return effectStartDate;
            }

            public void setEffectStartDate(String effectStartDate) {
                this.effectStartDate = effectStartDate;
            }

            public String getEffectEndDate() {
                return effectEndDate;
            }

            public void setEffectEndDate(String effectEndDate) {
                this.effectEndDate = effectEndDate;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
