/*
 * Plain data holder that pairs an integer code and a message string with one nested DataDTO
 * carrying a balance amount and a freeze amount. Every member is a getter or setter with no
 * checks, so any field reads as null or zero until it is set.
 */
package com.zennera.bstrip.person.balance.bean;

public class AccountBean {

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
         * Both amounts are strings, so any arithmetic on them needs parsing first.
         */
        private String balanceAmount;
        private String freezeAmount;

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getFreezeAmount() {
            return freezeAmount;
        }

        public void setFreezeAmount(String freezeAmount) {
            this.freezeAmount = freezeAmount;
        }
    }
}
