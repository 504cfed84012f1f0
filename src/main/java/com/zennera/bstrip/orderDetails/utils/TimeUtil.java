/*
 * Splits a timestamp string in yyyy-MM-dd HH:mm:ss form into its date part or its clock part,
 * chosen by the int flag. Null, empty or unparseable input gives an empty string.
 */
package com.zennera.bstrip.orderDetails.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static String getTime(String time,int i){
        if (time==null||time.isEmpty()){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String day="";
        String clock="";
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
            day=simpleDateFormat1.format(date);
            clock=simpleDateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Zero selects the yyyy-MM-dd part and any other value selects HH:mm:ss. After a parse
        // failure both parts are still empty strings.
        if (i==0){
            return day;
        }
        return clock;
    }
}
