/*
 * Stand-in for the one-click phone login SDK's PreLoginResultListener (com.mobile.auth.gatewayauth).
 * The one-click login SDK is not served by the package registries, and it signs in through the mobile operators' gateway, which cannot be reached here; see PhoneNumberAuthHelper.
 * Receives the answer to accelerateLoginPage.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
