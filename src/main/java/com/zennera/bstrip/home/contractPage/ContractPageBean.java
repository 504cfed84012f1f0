/*
 * Holds one page of the getPageContract response: code, msg and a data object with the total page
 * count and that page's contract rows. Each row is a short summary of id, number, license, status,
 * and start and end date. ContractDetailsBean's data has no id field, only contractNo, so the int
 * id exists on this row alone.
 */
package com.zennera.bstrip.home.contractPage;

import java.util.List;

/**
 * Response of getPageContract: one page of rent contracts.
 */
public class ContractPageBean {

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
         * Number of pages in all, not the number of rows on this one. A caller numbering pages
         * from 1 has more to fetch while its last page is below this value: with 3, pages 1 to 3
         * exist. It reads 0 when unset, which leaves no page.
         */
        private int pageCount;
        /**
         * Rows of this page only; null until set.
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

        public static class ListDTO {

            private int id;
            private String contractNo;
            private String license;
            /**
             * 合同状态，见 ContractStatusUtil
             */
            private int status;
            private String startDate;
            private String endDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }
    }
}
