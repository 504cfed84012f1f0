/*
 * Plain data holder for a paged list of stations: an integer code and a message wrap a DataDTO
 * that gives a page count and the records of one page. Each RecordsDTO carries a station id, an
 * operator id, a name, an address, a price and a member price, plus total and idle counts for AC
 * and DC, all as strings. Getters return exactly what setters stored, with no checks.
 */
package com.zennera.bstrip.person.collectCharge;

import java.util.List;

public class CollectChargeBean {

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
         * pages is a primitive int, so a reply without it reads as zero pages rather than null.
         */
        private int pages;
        /**
         * Holds the records of the current page only; the list is stored by reference and may be
         * null or empty.
         */
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {

            /**
             * Both ids are strings, kept exactly as set with no format check.
             */
            private String stationId;
            private String operatorId;
            private String stationName;
            private String address;
            /**
             * price and memberPrice are strings, so comparing or summing them needs parsing first;
             * either may be null.
             */
            private String price;
            private String memberPrice;
            /**
             * The four counts are strings rather than ints, so a missing value is null, not zero.
             * No idle count is checked against its total: acIdleCount "5" with acTotalCount "3" is
             * stored as is.
             */
            private String acTotalCount;
            private String acIdleCount;
            private String dcTotalCount;
            private String dcIdleCount;

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public String getAcTotalCount() {
                return acTotalCount;
            }

            public void setAcTotalCount(String acTotalCount) {
                this.acTotalCount = acTotalCount;
            }

            public String getAcIdleCount() {
                return acIdleCount;
            }

            public void setAcIdleCount(String acIdleCount) {
                this.acIdleCount = acIdleCount;
            }

            public String getDcTotalCount() {
                return dcTotalCount;
            }

            public void setDcTotalCount(String dcTotalCount) {
                this.dcTotalCount = dcTotalCount;
            }

            public String getDcIdleCount() {
                return dcIdleCount;
            }

            public void setDcIdleCount(String dcIdleCount) {
                this.dcIdleCount = dcIdleCount;
            }
        }
    }
}
