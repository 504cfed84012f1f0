/*
 * Checks RegexUtil's phone and money validators, each on one accepted input and several rejected
 * ones.
 */
package com.zennera.bstrip.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegexUtilTest {

    @Test
    public void phoneNeedsElevenDigitsStartingWithOneAndThreeToNine() {
        assertTrue(RegexUtil.regexVerifyPhone("13812345678"));
        // A second digit of 2 lies outside three to nine.
        assertFalse(RegexUtil.regexVerifyPhone("12812345678"));
        assertFalse(RegexUtil.regexVerifyPhone("1381234567"));
        // Null must give false, not an exception.
        assertFalse(RegexUtil.regexVerifyPhone(null));
    }

    @Test
    public void moneyTakesAtMostTwoDecimals() {
        assertTrue(RegexUtil.regexVerifyMoney("12.50"));
        assertFalse(RegexUtil.regexVerifyMoney("12.505"));
        // A point with no digits after it is rejected, and so is a sign below.
        assertFalse(RegexUtil.regexVerifyMoney("12."));
        assertFalse(RegexUtil.regexVerifyMoney("-1"));
    }
}
