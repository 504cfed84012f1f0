/*
 * Plain holder of an integer code, a message and a list of DataDTO entries. Each entry carries a
 * flow title, a flow amount, a balance amount and a creation time, all as strings.
 */
package com.zennera.bstrip.person.balance.bean;

import java.util.List;

public class AllOrderBean {

    private int code;
    private String msg;
    /**
     * The list is assigned as passed, with no copy and no null check, so callers get back the very
     * list that was set and must handle null or empty themselves.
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

        /**
         * Every field is a free-form string that is never parsed here, so amounts and times keep
         * whatever format was stored.
         */
        private String flowTitle;
        private String flowAmount;
        private String balanceAmount;
        private String createTime;

        public String getFlowTitle() {
            return flowTitle;
        }

        public void setFlowTitle(String flowTitle) {
            this.flowTitle = flowTitle;
        }

        public String getFlowAmount() {
            return flowAmount;
        }

        public void setFlowAmount(String flowAmount) {
            this.flowAmount = flowAmount;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
