/*
 * Holds the getContractDetails response: code, msg and one contract. The contract has its number,
 * car, status, the two parties, its pay, start and end dates, and a list of attachment images. All
 * dates are kept as the strings received, and nothing here parses or compares them. Each
 * attachment has only a URL, unlike the car image entries, which also carry a file key.
 */
package com.zennera.bstrip.home.contractDetails;

import java.util.List;

/**
 * Response of getContractDetails.
 */
public class ContractDetailsBean {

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

        private String contractNo;
        private String license;
        private String carType;
        /**
         * 合同状态，见 ContractStatusUtil
         */
        private int status;
        /**
         * The two parties, as plain strings exactly as sent; both are null until set.
         */
        private String lessee;
        private String lessor;
        /**
         * Three dates kept as text. Comparing them as strings orders them correctly only if they
         * share one fixed, zero-padded format, and nothing here enforces one.
         */
        private String payDate;
        private String startDate;
        private String endDate;
        /**
         * Null until set. A missing list and an empty one differ, so callers check for null before
         * iterating.
         */
        private List<AttachImageListDTO> attachImageList;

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

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLessee() {
            return lessee;
        }

        public void setLessee(String lessee) {
            this.lessee = lessee;
        }

        public String getLessor() {
            return lessor;
        }

        public void setLessor(String lessor) {
            this.lessor = lessor;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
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

        public List<AttachImageListDTO> getAttachImageList() {
            return attachImageList;
        }

        public void setAttachImageList(List<AttachImageListDTO> attachImageList) {
            this.attachImageList = attachImageList;
        }

        /**
         * Holds only fileUrl and has no file key, and it is not a CarImageListDTO, so it cannot
         * stand in for one of the car image entries.
         */
        public static class AttachImageListDTO {

            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
