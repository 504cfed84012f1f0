/*
 * Stand-in for the one-click phone login SDK's view delegate (com.mobile.auth.gatewayauth).
 * The one-click login SDK is not served by the package registries, and it signs in through the mobile operators' gateway, which cannot be reached here; see PhoneNumberAuthHelper.
 * Called with the inflated layout of an AuthRegisterXmlConfig when the auth page is made.
 */
package com.mobile.auth.gatewayauth;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
