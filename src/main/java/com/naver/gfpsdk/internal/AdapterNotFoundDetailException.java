/*
 * An adapter-not-found error that also carries a NativeAdType reason and puts it into its message.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public class AdapterNotFoundDetailException extends AdapterNotFoundException {

    @NonNull public final NativeAdType reason;

    public AdapterNotFoundDetailException(@NonNull AdNetwork network, @NonNull RenderType renderType, @NonNull AdFormat adType) {
        // When no reason is given, NativeAdType.NONE is used, so reason is never left unset.
        this(network, renderType, adType, NativeAdType.NONE);
    }

    public AdapterNotFoundDetailException(@NonNull AdNetwork network, @NonNull RenderType renderType, @NonNull AdFormat adType, @NonNull NativeAdType reason) {
        super(network, renderType, adType);
        this.reason = reason;
    }

    @NonNull
    public NativeAdType getReason() {
        return reason;
    }

    @Override
    public String getMessage() {
        // toGfpError in the parent calls getMessage, so this text, including the reason, becomes
        // the message of the resulting GfpError.
        return "Not found adapter: " + network + ", " + renderType + ", " + adType + ", " + reason;
    }
}
