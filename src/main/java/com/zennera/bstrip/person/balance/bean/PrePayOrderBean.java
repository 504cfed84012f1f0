/*
 * Plain data holders for a response shaped as an int code, a msg string and a nested data object.
 * Nothing in these types validates, converts or derives values: each getter returns exactly what
 * its setter or the populating code stored, and every reference field stays null until set. The
 * nesting runs from PrePayOrderBean to DataDTO, then DisplayDataDTO, then a list of
 * PayTypeSupportDTO. Amounts, flags and URLs are all kept as strings or untyped Objects, so any
 * parsing, number formatting or branching on them happens in the code that reads these beans.
 */
package com.zennera.bstrip.person.balance.bean;

import java.util.List;

public class PrePayOrderBean {

    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until set. Callers must check it before reading the nested DataDTO fields.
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
     * Inner payload of the response. It mixes a numeric msg_id with string fields such as
     * return_code, return_msg, signData, version, payType and tranData, plus a nested displayData
     * object.
     */
    public static class DataDTO {

        /**
         * A primitive long, so an unset value reads as 0, not null.
         */
        private long msg_id;
        private String return_code;
        private String return_msg;
        private String signData;
        /**
         * The only nested object in DataDTO. It is null until set, so callers must check it before
         * walking down to payTypeSupport.
         */
        private DisplayDataDTO displayData;
        private String version;
        private String payType;
        private String tranData;

        public String getSignData() {
            return signData;
        }

        public void setSignData(String signData) {
            this.signData = signData;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getTranData() {
            return tranData;
        }

        public void setTranData(String tranData) {
            this.tranData = tranData;
        }

        /**
         * The accessor keeps the field's underscore spelling, as do getReturn_code and getMsg_id
         * below.
         */
        public String getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(String return_msg) {
            this.return_msg = return_msg;
        }

        public DisplayDataDTO getDisplayData() {
            return displayData;
        }

        public void setDisplayData(DisplayDataDTO displayData) {
            this.displayData = displayData;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }



        public String getReturn_code() {
            return return_code;
        }

        public void setReturn_code(String return_code) {
            this.return_code = return_code;
        }

        public long getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(long msg_id) {
            this.msg_id = msg_id;
        }

        /**
         * Holds display-related values for the payload. Most are strings, including amounts such
         * as payAmount and flags such as isDiscount, so a caller must parse or compare the text
         * itself.
         */
        public static class DisplayDataDTO {

            private String couponDetail;
            private String isDiscount;
            /**
             * Declared as Object, so it can hold any runtime type. Readers must check its type or
             * cast before use.
             */
            private Object couponIdList;
            private String selectYhq;
            /**
             * Kept as text. Any numeric use needs parsing, and the formatting is whatever the
             * populating code supplied.
             */
            private String payAmount;
            private String jftGetItemUrl;
            private String outOrderId;
            private String subMerName;
            private String appBankUrl;
            private String apipUrl;
            private String payPaltformUrl;
            /**
             * A list of typed payment-method entries. It may be null when never set, and it may be
             * empty.
             */
            private List<PayTypeSupportDTO> payTypeSupport;
            /**
             * The wildcard element type means items can be read only as Object, and nothing except
             * null can be added through this reference.
             */
            private List<?> couponList;

            public String getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(String isDiscount) {
                this.isDiscount = isDiscount;
            }

            public String getCouponDetail() {
                return couponDetail;
            }

            public void setCouponDetail(String couponDetail) {
                this.couponDetail = couponDetail;
            }

            public String getApipUrl() {
                return apipUrl;
            }

            public void setApipUrl(String apipUrl) {
                this.apipUrl = apipUrl;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public List<PayTypeSupportDTO> getPayTypeSupport() {
                return payTypeSupport;
            }

            public void setPayTypeSupport(List<PayTypeSupportDTO> payTypeSupport) {
                this.payTypeSupport = payTypeSupport;
            }

            public String getJftGetItemUrl() {
                return jftGetItemUrl;
            }

            public void setJftGetItemUrl(String jftGetItemUrl) {
                this.jftGetItemUrl = jftGetItemUrl;
            }

            public List<?> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<?> couponList) {
                this.couponList = couponList;
            }

            public String getOutOrderId() {
                return outOrderId;
            }

            public void setOutOrderId(String outOrderId) {
                this.outOrderId = outOrderId;
            }

            public String getSubMerName() {
                return subMerName;
            }

            public void setSubMerName(String subMerName) {
                this.subMerName = subMerName;
            }

            public String getAppBankUrl() {
                return appBankUrl;
            }

            public void setAppBankUrl(String appBankUrl) {
                this.appBankUrl = appBankUrl;
            }

            public Object getCouponIdList() {
                return couponIdList;
            }

            public void setCouponIdList(Object couponIdList) {
                this.couponIdList = couponIdList;
            }

            public String getPayPaltformUrl() {
                return payPaltformUrl;
            }

            public void setPayPaltformUrl(String payPaltformUrl) {
                this.payPaltformUrl = payPaltformUrl;
            }

            public String getSelectYhq() {
                return selectYhq;
            }

            public void setSelectYhq(String selectYhq) {
                this.selectYhq = selectYhq;
            }

            /**
             * Describes one entry in payTypeSupport, with a method code in payMethodDict, display
             * text in payMethodText and several untyped Object values.
             */
            public static class PayTypeSupportDTO {

                private String payMethodDict;
                private String payMethodText;
                /**
                 * realAmount, requestUrl, callFlag and discountAmount are all Object, so each
                 * caller decides how to interpret or cast the stored value.
                 */
                private Object realAmount;
                private Object requestUrl;
                /**
                 * A string, not a boolean. Deciding which entry is selected by default means
                 * comparing this text.
                 */
                private String isDefaultSelect;
                private Object callFlag;
                private Object discountAmount;

                public String getPayMethodDict() {
                    return payMethodDict;
                }

                public void setPayMethodDict(String payMethodDict) {
                    this.payMethodDict = payMethodDict;
                }

                public String getPayMethodText() {
                    return payMethodText;
                }

                public void setPayMethodText(String payMethodText) {
                    this.payMethodText = payMethodText;
                }

                /**
                 * Returns the stored Object unchanged, with no conversion to a number.
                 */
                public Object getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(Object discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public Object getRealAmount() {
                    return realAmount;
                }

                public void setRealAmount(Object realAmount) {
                    this.realAmount = realAmount;
                }

                public Object getCallFlag() {
                    return callFlag;
                }

                public void setCallFlag(Object callFlag) {
                    this.callFlag = callFlag;
                }

                public Object getRequestUrl() {
                    return requestUrl;
                }

                public void setRequestUrl(Object requestUrl) {
                    this.requestUrl = requestUrl;
                }

                public String getIsDefaultSelect() {
                    return isDefaultSelect;
                }

                public void setIsDefaultSelect(String isDefaultSelect) {
                    this.isDefaultSelect = isDefaultSelect;
                }
            }
        }
    }
}
