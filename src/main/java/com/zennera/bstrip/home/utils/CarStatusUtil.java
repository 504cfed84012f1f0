/*
 * Maps a status code to a display label: 0 to 3 each have a fixed text, and any other value yields
 * an empty string.
 */
package com.zennera.bstrip.home.utils;

public class CarStatusUtil {

    public static String getCarStatus(int status) {
        switch (status) {
            case 0:{
                return "未知";
            }
            case 1:{
                return "有效";
            }
            case 2:{
                return "快到期";
            }
            case 3:{
                return "已到期";
            }
        }
        return "";
    }
}
