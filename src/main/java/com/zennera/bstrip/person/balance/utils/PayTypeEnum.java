/*
 * Maps each payment type to a fixed two-character code string, returned by getValue.
 */
package com.zennera.bstrip.person.balance.utils;

/**
 * 支付方式枚举，ICBCPayUtil.toPay 的支付类型。"09" 走小程序支付
 */
public enum PayTypeEnum {

    /*** 微信（小程序） ***/
    WE_CHAT("09"),
    /*** 电子支付 ***/
    E_PAY("01");

    private String value;

    PayTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
