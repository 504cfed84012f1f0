/*
 * Holds the getCarList response: code, msg and a list of car summaries. Each summary has the id,
 * license and model name plus the three due dates and their statuses, stored and returned without
 * any conversion.
 */
package com.zennera.bstrip.home.bean;

import java.util.List;

/**
 * Response of getCarList: the cars of the user, shown one at a time on the home page.
 */
public class CarListBean {

    private int code;
    private String msg;
    /**
     * A list rather than one object. It is null until set and may be empty, so a caller checks
     * both before reading an index such as get(0).
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One car summary. Each getter returns the stored field unchanged, and no status is worked out
     * from its date here.
     */
    public static class DataDTO {

        private int id;
        private String license;
        /**
         * There are no frameNum, engineNum, userFlag or image lists here; those exist only in
         * CarDetailsBean's data.
         */
        private String modelName;
        /**
         * 年审到期日 yyyy-MM-dd
         */
        private String licenseDueDate;
        /**
         * 商业险到期日
         */
        private String insuranceDueDate;
        /**
         * 交强险到期日
         */
        private String insuranceTfDueDate;
        /**
         * 到期状态，见 CarStatusUtil
         */
        private int licenseDueStatus;
        /**
         * Statuses of the two insurance dates, read the same way as licenseDueStatus and 0 until
         * set.
         */
        private int insuranceDueStatus;
        private int insuranceTfDueStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getLicenseDueDate() {
            return licenseDueDate;
        }

        public void setLicenseDueDate(String licenseDueDate) {
            this.licenseDueDate = licenseDueDate;
        }

        public String getInsuranceDueDate() {
            return insuranceDueDate;
        }

        public void setInsuranceDueDate(String insuranceDueDate) {
            this.insuranceDueDate = insuranceDueDate;
        }

        public String getInsuranceTfDueDate() {
            return insuranceTfDueDate;
        }

        public void setInsuranceTfDueDate(String insuranceTfDueDate) {
            this.insuranceTfDueDate = insuranceTfDueDate;
        }

        public int getLicenseDueStatus() {
            return licenseDueStatus;
        }

        public void setLicenseDueStatus(int licenseDueStatus) {
            this.licenseDueStatus = licenseDueStatus;
        }

        public int getInsuranceDueStatus() {
            return insuranceDueStatus;
        }

        public void setInsuranceDueStatus(int insuranceDueStatus) {
            this.insuranceDueStatus = insuranceDueStatus;
        }

        public int getInsuranceTfDueStatus() {
            return insuranceTfDueStatus;
        }

        public void setInsuranceTfDueStatus(int insuranceTfDueStatus) {
            this.insuranceTfDueStatus = insuranceTfDueStatus;
        }
    }
}
