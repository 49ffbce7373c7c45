/*
 * Signals that no adapter matches a network, render type and ad format, and turns that into a
 * GfpError. toGfpError chooses a code from the ad format first and from the render type second.
 * The message comes from getMessage, so subclasses can override it to supply the error text.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;

/**
 * The superclass is built with no message, so getMessage returns null here unless a subclass
 * overrides it.
 */
public class AdapterNotFoundException extends Exception {

    public final AdNetwork network;
    public final RenderType renderType;
    public final AdFormat adType;

    public AdapterNotFoundException(@NonNull AdNetwork network, @NonNull RenderType renderType, @NonNull AdFormat adType) {
        this.network = network;
        this.renderType = renderType;
        this.adType = adType;
    }

    @Nullable
    public AdNetwork getNetwork() {
        return network;
    }

    @Nullable
    public RenderType getRenderType() {
        return renderType;
    }

    @Nullable
    public AdFormat getAdType() {
        return adType;
    }

    @NonNull
    public GfpError toGfpError() {
        // Every not-found case maps to INTERNAL_ERROR; only the code varies.
        GfpErrorType gfpErrorType = GfpErrorType.INTERNAL_ERROR;
        String errorCode;
        // The ad format is checked before the render type, so REWARDED with VIDEO yields the
        // rewarded code, not the video one.
        if (adType == AdFormat.REWARDED) {
            errorCode = "GFP_NOT_FOUND_REWARDED_ADAPTER";
        } else if (adType == AdFormat.INTERSTITIAL) {
            errorCode = "GFP_NOT_FOUND_INTERSTITIAL_ADAPTER";
        } else {
            // Reached only for INSTREAM_VIDEO and BANNER formats; for example INSTREAM_VIDEO with
            // VIDEO gives GFP_NOT_FOUND_VIDEO_ADAPTER.
            switch (renderType) {
                case BANNER:
                    errorCode = "GFP_NOT_FOUND_BANNER_ADAPTER";
                    break;
                case VIDEO:
                    errorCode = "GFP_NOT_FOUND_VIDEO_ADAPTER";
                    break;
                case NATIVE:
                    errorCode = "GFP_NOT_FOUND_NATIVE_ADAPTER";
                    break;
                case COMBINED:
                    errorCode = "GFP_NOT_FOUND_COMBINED_ADAPTER";
                    break;
                // Catches RenderType.UNKNOWN, the one constant the cases above do not list.
                default:
                    errorCode = "GFP_NOT_FOUND_UNKNOWN_ADAPTER";
                    break;
            }
        }
        return GfpError.invoke(
            gfpErrorType,
            errorCode,
            getMessage()
        );
    }
}
