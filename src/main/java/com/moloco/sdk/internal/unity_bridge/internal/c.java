/*
 * Runnable that delivers a stored MolocoAd to a show callback through one of three a_2$b handlers:
 * b for 0, a for 1, and c for any other N.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class c implements Runnable {
    public final int N;
    public final MolocoUnityShowCallback O;
    public final MolocoAd P;

    /**
     * The branch index comes last in the argument list even though it is the first field.
     */
    public c(MolocoUnityShowCallback molocoUnityShowCallback, MolocoAd molocoAd, int i) {
        this.N = i;
        this.O = molocoUnityShowCallback;
        this.P = molocoAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.N) {
            case 0:
                a_2$b.b(this.O, this.P);
                return;
            case 1:
                a_2$b.a(this.O, this.P);
                return;
            default:
                a_2$b.c(this.O, this.P);
                return;
        }
    }
}
