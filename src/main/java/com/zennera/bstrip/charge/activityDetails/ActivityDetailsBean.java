/*
 * Holds the activity details response as an object tree: a code and msg next to a DataDTO, which
 * nests a banner image and a reward summary. Every field has only a plain getter and setter, so
 * values come back exactly as they were set. Any object a response leaves out stays null, and
 * unset ints stay 0.
 */
package com.zennera.bstrip.charge.activityDetails;

/**
 * Response of getActivityDetails.
 */
public class ActivityDetailsBean {

    private int code;
    private String msg;
    /**
     * Null when not set, so check code before reading into data.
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
     * The nested classes are static, so each can be created without an outer instance.
     */
    public static class DataDTO {

        private String activityName;
        private String activityDescr;
        private String operateDescr;
        /**
         * 0、1可领取，2已参与，3活动未开始，4活动已结束
         */
        private int activityStatus;
        /**
         * Reaching the image address takes getBannerImage().getFileUrl(). When no banner was set
         * this is null, so the chain throws without a check.
         */
        private BannerImageDTO bannerImage;
        private ActivityRewardDTO activityReward;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityDescr() {
            return activityDescr;
        }

        public void setActivityDescr(String activityDescr) {
            this.activityDescr = activityDescr;
        }

        public String getOperateDescr() {
            return operateDescr;
        }

        public void setOperateDescr(String operateDescr) {
            this.operateDescr = operateDescr;
        }

        /**
         * Returns the raw status, and both 0 and 1 mean claimable, so a claim check must accept
         * either value.
         */
        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public BannerImageDTO getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(BannerImageDTO bannerImage) {
            this.bannerImage = bannerImage;
        }

        public ActivityRewardDTO getActivityReward() {
            return activityReward;
        }

        public void setActivityReward(ActivityRewardDTO activityReward) {
            this.activityReward = activityReward;
        }

        public static class BannerImageDTO {

            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }

        public static class ActivityRewardDTO {

            private int couponCountTotal;
            /**
             * The count is an int, but the amount is kept as text as received. Any sum or
             * comparison needs parsing first, and an unset amount is null rather than 0.
             */
            private String couponAmountTotal;

            public int getCouponCountTotal() {
                return couponCountTotal;
            }

            public void setCouponCountTotal(int couponCountTotal) {
                this.couponCountTotal = couponCountTotal;
            }

            public String getCouponAmountTotal() {
                return couponAmountTotal;
            }

            public void setCouponAmountTotal(String couponAmountTotal) {
                this.couponAmountTotal = couponAmountTotal;
            }
        }
    }
}
