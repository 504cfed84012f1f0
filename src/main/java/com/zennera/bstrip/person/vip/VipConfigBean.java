/*
 * Holds a code, a message and the member pack list, where each pack carries a type text, a price,
 * an original price and a badge text, all as strings. The detail screen binds the nested data to
 * its layout and feeds the pack list to its adapter.
 */
package com.zennera.bstrip.person.vip;

import java.util.List;

public class VipConfigBean {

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
         * Position in this list plus one is the pack number the detail screen orders with.
         */
        private List<PackListDTO> packList;

        public List<PackListDTO> getPackList() {
            return packList;
        }

        public void setPackList(List<PackListDTO> packList) {
            this.packList = packList;
        }

        /**
         * Does not override equals, so indexOf on the list matches only the same instance.
         */
        public static class PackListDTO {

            private String packTypeDescr;
            /**
             * Both prices are strings, so comparing them or computing a discount needs parsing
             * first.
             */
            private String packPrice;
            private String packOriginalPrice;
            private String badgeValue;

            public String getPackTypeDescr() {
                return packTypeDescr;
            }

            public void setPackTypeDescr(String packTypeDescr) {
                this.packTypeDescr = packTypeDescr;
            }

            public String getPackPrice() {
                return packPrice;
            }

            public void setPackPrice(String packPrice) {
                this.packPrice = packPrice;
            }

            public String getPackOriginalPrice() {
                return packOriginalPrice;
            }

            public void setPackOriginalPrice(String packOriginalPrice) {
                this.packOriginalPrice = packOriginalPrice;
            }

            public String getBadgeValue() {
                return badgeValue;
            }

            public void setBadgeValue(String badgeValue) {
                this.badgeValue = badgeValue;
            }
        }
    }
}
