package com.zennera.bstrip.charge.activityJoin;

/**
 * Response of joinActivity and participateActivity. Callers read only code and msg.
 */
public class ActivityJoinBean {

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
