/*
 * Holds the data for a new car: license, model name, frame and engine numbers, three due dates
 * kept as strings, and four lists of uploaded images. It is a plain bean whose setters store the
 * given values with no checks, so nulls and empty strings pass through unchanged. The three image
 * subclasses add no fields, so an entry for any list is built the same way, with a key and a URL.
 */
package com.zennera.bstrip.home.addCar;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of addCar. Serializable because UpdateCarEntity extends it and travels in an
 * Intent. The four image lists share one entry type; each list keeps its own name.
 */
public class AddCarEntity implements Serializable {

    /**
     * These text values are kept exactly as set; nothing in this class trims, parses or validates
     * them.
     */
    private String license;
    private String modelName;
    private String frameNum;
    private String engineNum;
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
     * Each list is stored by reference, not copied, so changes a caller makes to the list after
     * setting it also show up in this entity.
     */
    private List<CarImageListDTO> carImageList;
    private List<LicenseImageListDTO> licenseImageList;
    private List<InsuranceImageListDTO> insuranceImageList;
    private List<InsuranceTfImageListDTO> insuranceTfImageList;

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

    /**
     * Returns the stored list itself, or null if it was never set.
     */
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
    public static class CarImageListDTO implements Serializable {

        /**
         * fileKey and fileUrl are separate strings; nothing in this class keeps them consistent
         * with each other.
         */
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
     * Declared static, so an instance serializes without an enclosing AddCarEntity. Its distinct
     * type means a List<CarImageListDTO> cannot be passed to setLicenseImageList.
     */
    public static class LicenseImageListDTO extends CarImageListDTO {
    }

    /**
     * Inherits Serializable and both file fields; only the element type of insuranceImageList
     * differs.
     */
    public static class InsuranceImageListDTO extends CarImageListDTO {
    }

    /**
     * Same shape as the other entries. A new InsuranceTfImageListDTO is still a CarImageListDTO,
     * so code that reads keys and URLs can handle all four lists alike.
     */
    public static class InsuranceTfImageListDTO extends CarImageListDTO {
    }
}
