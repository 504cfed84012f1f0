/*
 * Holds a single commodity's detail response: a status code and message wrapped around a DataDTO
 * with the product's text, prices, category and image URL lists. It is a plain getter/setter
 * holder with no validation or copying, so whatever populates it decides which fields are present.
 */
package com.zennera.bstrip.mall.model;

import java.util.List;

public class ProductBean {

    /**
     * IntroImageRepo decides success from the HTTP status and never reads code or msg.
     */
    private int code;
    private String msg;
    /**
     * IntroImageRepo checks this for null before reading any product field.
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

    /**
     * Product fields for one commodity. Every reference-typed field stays null until it is set,
     * and categoryId stays 0.
     */
    public static class DataDTO {

        private String commodityNo;
        private String commodityThumbImageUrl;
        private String commodityTitle;
        private String commoditySubTitle;
        private int categoryId;
        private String categoryName;
        /**
         * Both prices are kept as strings, so no numeric parsing, rounding or currency formatting
         * happens here.
         */
        private String commodityOriginalPrice;
        private String commodityPrice;
        private String commodityIntro;
        private String customerPhoneNo;
        /**
         * putTime is kept as a raw string, and no date parsing happens here.
         */
        private String putTime;
        /**
         * Setters store the given list reference and getters return it directly, so a caller that
         * mutates a returned list changes this object's state.
         */
        private List<String> commodityBannerImageUrls;
        /**
         * These intro image URLs are what IntroImageRepo publishes, copied into a new list with
         * null treated as empty.
         */
        private List<String> commodityIntroImageUrls;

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

        public String getCommoditySubTitle() {
            return commoditySubTitle;
        }

        public void setCommoditySubTitle(String commoditySubTitle) {
            this.commoditySubTitle = commoditySubTitle;
        }

        public List<String> getCommodityBannerImageUrls() {
            return commodityBannerImageUrls;
        }

        public void setCommodityBannerImageUrls(List<String> commodityBannerImageUrls) {
            this.commodityBannerImageUrls = commodityBannerImageUrls;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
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

        public String getCustomerPhoneNo() {
            return customerPhoneNo;
        }

        public void setCustomerPhoneNo(String customerPhoneNo) {
            this.customerPhoneNo = customerPhoneNo;
        }

        public String getCommodityIntro() {
            return commodityIntro;
        }

        public void setCommodityIntro(String commodityIntro) {
            this.commodityIntro = commodityIntro;
        }

        public List<String> getCommodityIntroImageUrls() {
            return commodityIntroImageUrls;
        }

        public void setCommodityIntroImageUrls(List<String> commodityIntroImageUrls) {
            this.commodityIntroImageUrls = commodityIntroImageUrls;
        }

        public String getPutTime() {
            return putTime;
        }

        public void setPutTime(String putTime) {
            this.putTime = putTime;
        }
    }
}
