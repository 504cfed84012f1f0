/*
 * Stand-in for the ICBC payment SDK's OrderResultCallBack (com.icbc.ndf.jft.utils). The SDK is not
 * served by the package registries, and it is a billing service; see PayNoActivity. Receives the
 * result of a payment.
 */
package com.icbc.ndf.jft.utils;

import com.icbc.ndf.jft.contants.PayResultVO;

public interface OrderResultCallBack {
    void onSuccess(PayResultVO resultMap);

    void onError(PayResultVO resultMap);
}
