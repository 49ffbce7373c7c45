/*
 * Wraps the two static view handlers of CertifiedFragment as a Kotlin one-argument function, so
 * one class can serve as either view callback. invoke casts its argument to View and returns
 * whatever the chosen handler returns.
 */
package com.prinorio.certified;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** View callback of {@link CertifiedFragment}; {@code kind} selects which handler runs. */
public final class CertifiedFragmentViewFunction implements Function1 {
    public final int kind;
    public final CertifiedFragment fragment;

    public CertifiedFragmentViewFunction(CertifiedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // Only kind 0 selects the primary handler. Every other value, including negative ones,
        // falls to the secondary handler.
        switch (this.kind) {
            case 0:
                return CertifiedFragment.onPrimaryViewClick(this.fragment, (View) view);
            default:
                return CertifiedFragment.onSecondaryViewClick(this.fragment, (View) view);
        }
    }
}
