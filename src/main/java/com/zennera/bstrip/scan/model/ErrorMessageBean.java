/*
 * Holds the code and msg of a failed answer, and ErrorUtil reads only msg from it. Unlike the
 * other answer beans, code here is a String.
 */
package com.zennera.bstrip.scan.model;

/**
 * Error body of a non-200 answer.
 */
public class ErrorMessageBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
