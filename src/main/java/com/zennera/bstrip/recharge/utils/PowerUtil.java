/*
 * Divides a numeric power string by 1000 and formats it to two decimals, e.g. "1500" gives "1.50";
 * null gives an empty string.
 */
package com.zennera.bstrip.recharge.utils;

public class PowerUtil {

    public static String getPower(String power) {
        if(power!=null){
            double pow = Double.parseDouble(power)/1000;
            return String.format("%.2f",pow);
        }
        return "";
    }

}
