/*
 * Stand-in for the ICBC payment SDK's PayNoActivity (com.icbc.ndf.jft), the entry to its cashier. The
 * SDK is not served by the package registries, and it is a billing service (the bank takes the
 * payment), which cannot be reached here. So nothing is ever paid: whatever the order, type or
 * settings, each call answers on the main thread, after it returns, through onError with a tranMsg
 * saying the order was not paid. onSuccess is never called.
 */
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;

public final class PayNoActivity {
    private static final String UNPAID = "未支付：工行支付在此不可用，订单未付款";

    private PayNoActivity() {
    }

    public static void payForItem(String payType, Activity activity, String orderNo, OrderResultCallBack callBack) {
        answerUnpaid(callBack);
    }

    public static void openPayActivityMini(Activity activity, String orderNo, String miniPath, int miniType,
                                           String miniProId, String wxAppId, OrderResultCallBack callBack) {
        answerUnpaid(callBack);
    }

    private static void answerUnpaid(OrderResultCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(new PayResultVO(UNPAID)));
    }
}
