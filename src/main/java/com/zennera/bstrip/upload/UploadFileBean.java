/*
 * Holds the code, msg and data of an upload answer, where data pairs fileKey and fileUrl as plain
 * strings. Unset fields stay null, and code stays 0.
 */
package com.zennera.bstrip.upload;

/**
 * Response of uploadFile: where the server keeps the uploaded file.
 */
public class UploadFileBean {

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
         * Both values are kept exactly as received. Nothing here checks that fileUrl is a valid
         * link or that it matches fileKey.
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
}
