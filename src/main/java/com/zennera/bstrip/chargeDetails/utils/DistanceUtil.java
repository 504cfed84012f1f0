/*
 * Formats a distance in metres for display. Values under 1000 get an "m" suffix. Larger values are
 * divided by 1000 and shown with two decimals plus "km".
 */
package com.zennera.bstrip.chargeDetails.utils;

import android.util.Log;

public class DistanceUtil {
    public static String getDistance(int distance){
        String result = "";
        // Zero gives an empty string, so no distance is shown. Negative values fall into the metre
        // branch.
        if(distance==0){
            return "";
        }
        if (distance < 1000){
            return distance + "m";
        } else {
            // For example, 1234 becomes 1.234 and then "1.23km". String.format uses the default
            // locale, so the decimal separator can vary.
            double d=distance*1.0/1000;
            result = String.format("%.2f", d) + "km";
        }
        return result;
    }
    public static String getDistanceString(String s){
        if (s==null||s.isEmpty())return "";
        try {
            // Non-numeric text throws here and the catch returns "". Unlike getDistance, "0"
            // yields "0m".
            int distance=Integer.parseInt(s);
            String result = "";
            if (distance < 1000){
                return s + "m";
            } else {
                double d=distance*1.0/1000;
                result = String.format("%.2f", d) + "km";
            }
            return result;
        }catch (Exception e){
            Log.i("zzz", "getDistanceString: "+e.getMessage());
            return "";
        }
    }
}
