/*
 * Passes each value delivered to this ValueCallback to ZenrovelWebSdkBridge.logCallbackResponse as
 * a String, so a non-String value fails the cast.
 */
package com.zenrovel.pointhome.builder.websdk;

import android.webkit.ValueCallback;

public final class BridgeResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        ZenrovelWebSdkBridge.logCallbackResponse((String) obj);
    }
}
