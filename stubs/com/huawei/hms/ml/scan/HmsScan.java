/*
 * Stand-in for Huawei Scan Kit's HmsScan (com.huawei.hms.ml.scan). Scan Kit is not served by Maven
 * Central and works on a device camera; see hmsscankit/ScanUtil. One decoded code: its text (as read
 * and as shown, the same here) and the box around it in the decoded picture.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Rect;

public class HmsScan {
    private final String originalValue;
    public String showResult;
    private final Rect borderRect;

    public HmsScan(String originalValue, String showResult, Rect borderRect) {
        this.originalValue = originalValue;
        this.showResult = showResult;
        this.borderRect = borderRect;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public Rect getBorderRect() {
        return borderRect;
    }
}
