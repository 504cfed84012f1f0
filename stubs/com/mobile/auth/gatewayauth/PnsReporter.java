/*
 * Stand-in for the one-click phone login SDK's reporter (com.mobile.auth.gatewayauth).
 * The one-click login SDK is not served by the package registries, and it signs in through the mobile operators' gateway, which cannot be reached here; see PhoneNumberAuthHelper.
 * Keeps the logging switch; the stand-in reports nothing.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
