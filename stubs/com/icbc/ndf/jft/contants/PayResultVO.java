/*
 * Stand-in for the ICBC payment SDK's PayResultVO (com.icbc.ndf.jft.contants). The SDK is not served by
 * the package registries, and it is a billing service; see PayNoActivity. The result of a payment,
 * with the message to show.
 */
package com.icbc.ndf.jft.contants;

public class PayResultVO {
    public String tranMsg;

    public PayResultVO(String tranMsg) {
        this.tranMsg = tranMsg;
    }
}
