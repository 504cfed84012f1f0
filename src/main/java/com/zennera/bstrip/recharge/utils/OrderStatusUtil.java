/*
 * Maps a numeric order status code to its display label; codes 0 to 3 each have one.
 */
package com.zennera.bstrip.recharge.utils;

import androidx.annotation.NonNull;

public class OrderStatusUtil {


    public static String getOrderStatus(@NonNull Integer status){
        String orderStatus =null;
        switch (status){
            case 0:
                orderStatus = "充电中";
                break;
            case 1:
                orderStatus = "待支付";
                break;
            case 2:
                orderStatus = "已支付";
                break;
            case 3:
                orderStatus = "已作废";
                break;
        }
        // Codes outside 0 to 3 match no case and return null; a null argument throws
        // NullPointerException when the switch unboxes it.
        return orderStatus;
    }
}
