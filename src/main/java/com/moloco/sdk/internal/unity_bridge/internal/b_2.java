/*
 * Runnable that hands a stored load callback and string to one of two handlers: N equal to 0 runs
 * a_2.a, and any other value runs a_2$a.a. Nothing is delivered until run() is called.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class b_2 implements Runnable {
    public final int N;
    public final MolocoUnityLoadCallback O;
    public final String P;

    public b_2(MolocoUnityLoadCallback molocoUnityLoadCallback, String str, int i) {
        this.N = i;
        this.O = molocoUnityLoadCallback;
        this.P = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.N) {
            case 0:
                a_2.a(this.O, this.P);
                return;
            default:
                a_2$a.a(this.O, this.P);
                return;
        }
    }
}
