/*
 * Holds one page of the getCommodity response: code, msg and a data object with the total page
 * count and that page's commodity rows. Each row has a number, a thumbnail URL, a title and two
 * prices. The prices are strings, so no arithmetic is done on them here and their text reaches the
 * caller as sent.
 */
package com.zennera.bstrip.mall.model;

import java.util.List;

/**
 * Response of getCommodity: one page of commodities.
 */
public class CommodityBean {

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
         * Total pages, not rows on this page; 0 until set.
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
             * commodityNo is text, not an int, so leading zeros or letters in it survive as sent.
             */
            private String commodityNo;
            private String commodityThumbImageUrl;
            private String commodityTitle;
            /**
             * Both prices are Strings, so comparing or subtracting them needs a parse first. new
             * BigDecimal("12.50") minus new BigDecimal("9.90") gives 2.60, while comparing the raw
             * strings would put "9.90" after "12.50".
             */
            private String commodityOriginalPrice;
            private String commodityPrice;

            public String getCommodityNo() {
                return commodityNo;
            }

            public void setCommodityNo(String commodityNo) {
                this.commodityNo = commodityNo;
            }

            public String getCommodityThumbImageUrl() {
                return commodityThumbImageUrl;
            }

            public void setCommodityThumbImageUrl(String commodityThumbImageUrl) {
                this.commodityThumbImageUrl = commodityThumbImageUrl;
            }

            public String getCommodityTitle() {
                return commodityTitle;
            }

            public void setCommodityTitle(String commodityTitle) {
                this.commodityTitle = commodityTitle;
            }

            public String getCommodityOriginalPrice() {
                return commodityOriginalPrice;
            }

            public void setCommodityOriginalPrice(String commodityOriginalPrice) {
                this.commodityOriginalPrice = commodityOriginalPrice;
            }

            public String getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(String commodityPrice) {
                this.commodityPrice = commodityPrice;
            }
        }
    }
}
