/*
 * Holds the getCar response as plain get/set pairs. There is an outer code and msg, and a data
 * object with one car's details, its three due dates each paired with an int status, and four
 * image lists. No method computes anything: each getter returns the field as stored and each
 * setter replaces it, so a caller reads getData() and then its fields. All four image entry types
 * share fileKey and fileUrl through CarImageListDTO, so one routine written against
 * CarImageListDTO can read an entry of any list.
 */
package com.zennera.bstrip.home.bean;

import java.util.List;

/**
 * Response of getCar: one car with its documents.
 */
public class CarDetailsBean {

    /**
     * Until set, code is 0 and msg and data are null, so a caller must check getData() for null
     * before reading the car.
     */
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

    /**
     * The car itself. Nothing here derives a status from its date; the date text and the int
     * status are stored side by side exactly as given.
     */
    public static class DataDTO {

        private int id;
        private String license;
        private String modelName;
        private String frameNum;
        private String engineNum;
        /**
         * true 非合同车辆，false 合同车辆
         */
        private boolean userFlag;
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
         * Status of insuranceDueDate and, on the next line, of insuranceTfDueDate. Like
         * licenseDueStatus, both are ints that read 0 until set.
         */
        private int insuranceDueStatus;
        private int insuranceTfDueStatus;
        /**
         * One list per image kind, each named after the field it goes with. Every list is null,
         * not empty, until set, so a loop over one needs a null check first.
         */
        private List<CarImageListDTO> carImageList;
        private List<LicenseImageListDTO> licenseImageList;
        private List<InsuranceImageListDTO> insuranceImageList;
        private List<InsuranceTfImageListDTO> insuranceTfImageList;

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

        public String getFrameNum() {
            return frameNum;
        }

        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        /**
         * The boolean getter takes the isUserFlag form. The value is false until set, which by the
         * field's comment reads as a contract vehicle.
         */
        public boolean isUserFlag() {
            return userFlag;
        }

        public void setUserFlag(boolean userFlag) {
            this.userFlag = userFlag;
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

        public List<CarImageListDTO> getCarImageList() {
            return carImageList;
        }

        public void setCarImageList(List<CarImageListDTO> carImageList) {
            this.carImageList = carImageList;
        }

        public List<LicenseImageListDTO> getLicenseImageList() {
            return licenseImageList;
        }

        public void setLicenseImageList(List<LicenseImageListDTO> licenseImageList) {
            this.licenseImageList = licenseImageList;
        }

        public List<InsuranceImageListDTO> getInsuranceImageList() {
            return insuranceImageList;
        }

        public void setInsuranceImageList(List<InsuranceImageListDTO> insuranceImageList) {
            this.insuranceImageList = insuranceImageList;
        }

        public List<InsuranceTfImageListDTO> getInsuranceTfImageList() {
            return insuranceTfImageList;
        }

        public void setInsuranceTfImageList(List<InsuranceTfImageListDTO> insuranceTfImageList) {
            this.insuranceTfImageList = insuranceTfImageList;
        }

        /**
         * One uploaded image: the key the server stores and the URL it serves.
         */
        public static class CarImageListDTO {

            private String fileKey;
            private String fileUrl;

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }

        /**
         * The three subclasses add no fields; they only give each list its own element type. A
         * LicenseImageListDTO can be passed wherever a CarImageListDTO is expected, but Java
         * generics make a List<LicenseImageListDTO> no List<CarImageListDTO>, so a shared routine
         * takes List<? extends CarImageListDTO>.
         */
        public static class LicenseImageListDTO extends CarImageListDTO {
        }

        public static class InsuranceImageListDTO extends CarImageListDTO {
        }

        public static class InsuranceTfImageListDTO extends CarImageListDTO {
        }
    }
}
