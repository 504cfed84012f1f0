/*
 * Splits a string on exactly three consecutive spaces and returns the first or second piece. Null
 * input, empty input or a missing piece gives "".
 */
package com.zennera.bstrip.chargeDetails.utils;

public class SplitUtil {
    public static String getSplitOne(String s){
        if(s==null||s.isEmpty()){
            return "";
        }
        String[] split = s.split("   ");
        String result="";
        if(split.length>=1){
            result= split[0];
        }
        return result;
    }
    public static String getSplitTwo(String s){
        if(s==null||s.isEmpty()){
            return "";
        }
        String[] split = s.split("   ");
        String result="";
        // For example, "A   B" gives "B". Text without the separator splits into one piece, so the
        // result is "".
        if(split.length>=2){
            result= split[1];
        }
        return result;
    }
}
