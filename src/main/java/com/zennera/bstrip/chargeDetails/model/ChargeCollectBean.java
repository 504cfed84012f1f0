package com.zennera.bstrip.chargeDetails.model;

/**
 * Response of chargeCollect. Code 0 means the collect state was toggled.
 */
public class ChargeCollectBean {

    private int code;
    private String msg;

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
}
