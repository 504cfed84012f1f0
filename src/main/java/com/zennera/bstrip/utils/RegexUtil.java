/*
 * Validates user-entered strings against fixed regular expressions, and each method returns true
 * only when the whole string matches. Patterns are compiled again on every call. Null and empty
 * inputs return false in the four methods that check for them first.
 */
package com.zennera.bstrip.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Eleven digits starting with 1, with a second digit from 3 to 9. For example, 13812345678
     * passes and 12812345678 fails.
     */
    public static boolean regexVerifyPhone(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return false;
        }
        Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher matcher = pattern.matcher(mobile);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Four to sixteen characters drawn from letters, digits and @$!%*?&. No character class is
     * required, so "1234" and "abcd" both pass.
     */
    public static boolean regexVerifyPassword(String password) {
        Pattern pattern = Pattern.compile("^[a-zA-Z\\d@$!%*?&]{4,16}$");
        Matcher matcher = pattern.matcher(password);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static boolean regexVerifyMoney(String money) {
        if (money == null || money.isEmpty()) {
            return false;
        }
        // Non-negative decimal with at most two fraction digits: "10", "10.5" and "10.55" pass,
        // while "10.", ".5", "-1" and "10.555" fail.
        Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]{1,2})?$");
        Matcher matcher = pattern.matcher(money);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static boolean regexInviteCode(String inviteCode) {
        if (inviteCode == null || inviteCode.isEmpty()) {
            return false;
        }
        // Exactly nine digits; leading zeros are allowed, so "000000001" passes.
        Pattern pattern = Pattern.compile("^[0-9]{9}$");
        Matcher matcher = pattern.matcher(inviteCode);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static boolean regexInvitationCode(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        // Accepts the invite link only when id is a single digit and inviteCode is exactly nine
        // digits, with either http or https.
        Pattern pattern = Pattern.compile("^https?://wx(-dev)?.charging-app.example/invite/\\?id=[0-9]&inviteCode=[0-9]{9}$");
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }



}
