/*
 * Holds a numeric code, a message and a list of entries that each pair a user name with a mobile
 * number, all through plain getters and setters with no checks.
 */
package com.zennera.bstrip.person.inviteCode.noChargeUser;

import java.util.List;

public class NoChargeUserBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called; the list is stored and returned as given, so callers share the
     * same instance.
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

        private String userName;
        private String mobile;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
