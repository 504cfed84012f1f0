/*
 * Maps an activity status code to the button label shown to the user; codes 0 and 1 share the same
 * label, and any unknown code gives an empty string.
 */
package com.zennera.bstrip.charge.activityDetails;

//活动状态
public class ActivityStatusUtil {

    public static String getActivityStatus(int status) {
        switch (status) {
            case 0:
            case 1:
                return "立即领取";
            case 2:
                return "你已经参与过这个活动";
            case 3:
                return "活动未开始";
            case 4:
                return "活动已结束";
            default:
                return "";
        }
    }
}
