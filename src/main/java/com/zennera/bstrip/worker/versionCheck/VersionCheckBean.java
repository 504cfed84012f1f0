/*
 * Holds the latest app version as code, msg and data: a numeric version code, its name and an
 * Android link. Every member is a bare field with a getter and a setter.
 */
package com.zennera.bstrip.worker.versionCheck;

/**
 * Response of getAppLastVersion.
 */
public class VersionCheckBean {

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
         * An int compares by value: 12 is above 9, whereas the strings "12" and "9" sort the other
         * way. So ordering versions belongs on this field, not on lastVersionName.
         */
        private int lastVersionCode;
        private String lastVersionName;
        private String androidUrl;

        public int getLastVersionCode() {
            return lastVersionCode;
        }

        public void setLastVersionCode(int lastVersionCode) {
            this.lastVersionCode = lastVersionCode;
        }

        public String getLastVersionName() {
            return lastVersionName;
        }

        public void setLastVersionName(String lastVersionName) {
            this.lastVersionName = lastVersionName;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }
    }
}
