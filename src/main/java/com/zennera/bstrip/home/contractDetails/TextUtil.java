/*
 * Returns the text from the first '【' onward, or null when the character does not occur; for
 * example, "ab【c】" gives "【c】".
 */
package com.zennera.bstrip.home.contractDetails;

public class TextUtil {
    public static String getText(String text){
        int preIndex = text.indexOf('【');
        if (preIndex!=-1) {
            String content = text.substring(preIndex);
            return content;
        }else {
            return null;
        }
    }
}
