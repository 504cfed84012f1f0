/*
 * Starts a payment for an order through the SDK's PayNoActivity and shows the SDK's result message
 * as a toast on the current activity. toPay picks a route from payTypeStr. The value "09" opens
 * the mini-program route with ids and a path read from a JSON string, and any other value goes to
 * payForItem with the type passed through. The isFirst field, reset by each toPay, lets only the
 * first callback of a payment show its toast.
 */
package com.zennera.bstrip.person.balance.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.zennera.bstrip.icbcpay.ICBCActivityManager;
import com.google.gson.Gson;
import com.icbc.ndf.jft.PayNoActivity;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.icbc.ndf.jft.utils.ToastUtils;

import java.util.Objects;

public class ICBCPayUtil
{
    /**
     * One flag per instance: each toPay sets it to true, so overlapping payments on one instance
     * share it.
     */
    Boolean isFirst = true;
    /**
     * outTradeNo must be non-null, because it is trimmed before being handed to the SDK.
     */
    public void toPay(String outTradeNo, String payTypeStr, String token, String payExtraJson)
    {
        isFirst = true;

        // Taken once here and captured by the callbacks, which show their toast on this activity.
        Activity activity = ICBCActivityManager.getInstance().getCurrentActivity();
        if (Objects.equals(payTypeStr, "09"))
        {
            // payExtraJson must hold string fields miniProId, wxAppId and miniPath; a field of
            // another type makes its cast to String throw.
            JSONObject obj = JSONObject.parseObject(payExtraJson);

            String mini_pro_id = (String) obj.get("miniProId");
            String wxpayAppid = (String) obj.get("wxAppId");
            String mini_path = (String) obj.get("miniPath");

            PayNoActivity.openPayActivityMini(activity, outTradeNo.trim(), mini_path, 0, mini_pro_id, wxpayAppid, new OrderResultCallBack()
            {
                @Override
                public void onSuccess(PayResultVO resultMap)
                {
                    // Whichever of onSuccess or onError fires first clears the flag, so any later
                    // callback for this payment shows nothing.
                    if (isFirst)
                    {
                        isFirst = false;

                        Gson gson = new Gson();
                        String result = gson.toJson(resultMap);

                        ToastUtils.showToast(activity, resultMap.tranMsg);
                    }
                }

                @Override
                public void onError(PayResultVO resultMap)
                {
                    if (isFirst)
                    {
                        isFirst = false;

                        Gson gson = new Gson();
                        String result = gson.toJson(resultMap);

                        ToastUtils.showToast(activity, resultMap.tranMsg);
                    }
                }
            });
        }
        else
        {
            PayNoActivity.payForItem(payTypeStr, activity, outTradeNo.trim(), new OrderResultCallBack()
            {
                @Override
                public void onSuccess(PayResultVO resultMap)
                {
                    if (isFirst)
                    {
                        isFirst = false;

                        Gson gson = new Gson();
                        String result = gson.toJson(resultMap);

                        ToastUtils.showToast(activity, resultMap.tranMsg);
                    }
                }

                @Override
                public void onError(PayResultVO resultMap)
                {
                    if (isFirst)
                    {
                        isFirst = false;

                        Gson gson = new Gson();
                        String result = gson.toJson(resultMap);

                        ToastUtils.showToast(activity, resultMap.tranMsg);
                    }
                }
            });
        }
    }
}
