package com.zennera.bstrip.home.addCar;

/**
 * Response of addCar and updateCar. Code 0 means the car was saved.
 */
public class AddCarBean {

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
