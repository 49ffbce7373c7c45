/*
 * Wraps one of two IlrdSource lookups as a no-argument function: variant 0 calls resolvePrimary,
 * any other value resolveSecondary, each given the stored source, returning its result unchanged.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

public final class ProviderSecondCallback implements Function0 {

    // selects which source value this instance resolves
    public final int variant;
    public final IlrdSource provider;

    public ProviderSecondCallback(IlrdSource provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return IlrdSource.resolvePrimary(this.provider);
            default:
                return IlrdSource.resolveSecondary(this.provider);
        }
    }
}
