/*
 * Stand-in for the one-click phone login SDK's AuthRegisterXmlConfig (com.mobile.auth.gatewayauth).
 * The one-click login SDK is not served by the package registries, and it signs in through the mobile operators' gateway, which cannot be reached here; see PhoneNumberAuthHelper.
 * An app layout to be put on the auth page, and the delegate that wires its views once made.
 */
package com.mobile.auth.gatewayauth;

public class AuthRegisterXmlConfig {
    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    public AuthRegisterXmlConfig(int layoutId, AbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return delegate;
    }
}
