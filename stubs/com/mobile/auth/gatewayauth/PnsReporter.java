/*
 * Stand-in for the one-click phone login SDK's reporter (com.mobile.auth.gatewayauth).
 * The one-click login SDK is not served by the package registries, and it signs in through the mobile operators' gateway, which cannot be reached here; see PhoneNumberAuthHelper.
 * The stand-in reports nothing, so the logging switch is not kept.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
    }
}
