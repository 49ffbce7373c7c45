/*
 * Wraps one of two IlrdProvider lookups as a no-argument function: variant 0 calls resolvePrimary,
 * any other value resolveSecondary, each given the stored provider, returning its result
 * unchanged.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

public final class ProviderFirstCallback implements Function0 {

    // selects which provider value this instance resolves
    public final int variant;
    public final IlrdProvider provider;

    public ProviderFirstCallback(IlrdProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return IlrdProvider.resolvePrimary(this.provider);
            default:
                return IlrdProvider.resolveSecondary(this.provider);
        }
    }
}
