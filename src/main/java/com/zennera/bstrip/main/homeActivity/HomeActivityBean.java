/*
 * Holds the homeActivity response: code, msg and a list of popup entries. Each entry has an id, a
 * cover picture path and the Android target to open. The getters return the stored strings as they
 * are, and the cover path is not joined to any base address here, so the caller adds it.
 */
package com.zennera.bstrip.main.homeActivity;

import java.util.List;

/**
 * Response of homeActivity: the activities shown in the home popup.
 */
public class HomeActivityBean {

    private int code;
    private String msg;
    /**
     * Null until set and possibly empty, so a caller checks both before showing any entry.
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

    public static class DataDTO {

        private int activityId;
        /**
         * 封面图片路径，前面接静态资源地址
         */
        private String coverPicture;
        /**
         * 点击后打开的页面类名
         */
        private String androidAddress;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getAndroidAddress() {
            return androidAddress;
        }

        public void setAndroidAddress(String androidAddress) {
            this.androidAddress = androidAddress;
        }
    }
}
