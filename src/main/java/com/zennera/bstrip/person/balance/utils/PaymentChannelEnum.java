/*
 * Maps each payment channel to its Integer code: WE_CHAT is 1, E_PAY is 2.
 */
package com.zennera.bstrip.person.balance.utils;

/**
 * 支付渠道枚举
 */
public enum PaymentChannelEnum {

    /*** 微信 ***/
    WE_CHAT(1),
    /*** 电子支付 ***/
    E_PAY(2);

    private Integer value;

    PaymentChannelEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
