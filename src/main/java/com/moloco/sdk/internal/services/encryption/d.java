/*
 * One Function0 class standing in for many parameterless suppliers: the index fixed at
 * construction picks which static accessor invoke() calls, and the result is returned as a plain
 * Object for the caller to cast. Indices 0 to 3 go to b_2 in this package, 4 and 5 to the Unity
 * plugin, 6 to y, 7 to 10 to Moloco, and 11 onward to the service locator groups. Nothing is
 * stored between calls, so each invoke() reaches the accessor again.
 */
package com.moloco.sdk.internal.services.encryption;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.moloco.sdk.internal.y;
import com.moloco.sdk.publisher.Moloco;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final int N;

    public d(int i) {
        this.N = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // N never changes after construction, so a given instance always takes the same branch;
        // for example new d(8).invoke() always calls Moloco.a().
        switch (this.N) {
            case 0:
                return b_2.e();
            case 1:
                return b_2.d();
            case 2:
                return b_2.c();
            case 3:
                return b_2.g();
            case 4:
                return MolocoUnityPlugin.a();
            case 5:
                return MolocoUnityPlugin.c();
            case 6:
                return y.a();
            case 7:
                return Moloco.d();
            case 8:
                return Moloco.a();
            case 9:
                return Moloco.b();
            case 10:
                return Moloco.c();
            case 11:
                return com.moloco.sdk.service_locator.a_2.a_3.c();
            case 12:
                return com.moloco.sdk.service_locator.a_2.b_2.a();
            case 13:
                return com.moloco.sdk.service_locator.a_2.b_2.j();
            case 14:
                return com.moloco.sdk.service_locator.a_2.b_2.b();
            case 15:
                return com.moloco.sdk.service_locator.a_2.b_2.c();
            case 16:
                return com.moloco.sdk.service_locator.a_2.b_2.i();
            case 17:
                return com.moloco.sdk.service_locator.a_2.c.a();
            case 18:
                return com.moloco.sdk.service_locator.a_2.d.a();
            case 19:
                return com.moloco.sdk.service_locator.a_2.e.b();
            case 20:
                return com.moloco.sdk.service_locator.a_2.e.f();
            case 21:
                return com.moloco.sdk.service_locator.a_2.e.c();
            case 22:
                return com.moloco.sdk.service_locator.a_2.e.n();
            case 23:
                return com.moloco.sdk.service_locator.a_2.e.e();
            case 24:
                return com.moloco.sdk.service_locator.a_2.e.d();
            case 25:
                return com.moloco.sdk.service_locator.a_2.e.a();
            case 26:
                return com.moloco.sdk.service_locator.a_2.f_2.f();
            case 27:
                return com.moloco.sdk.service_locator.a_2.f_2.d();
            case 28:
                return com.moloco.sdk.service_locator.a_2.f_2.e();
            // Catches index 29 and every value with no case of its own, including negatives, so an
            // out-of-range index falls through to g.d() instead of failing.
            default:
                return com.moloco.sdk.service_locator.a_2.g.d();
        }
    }
}
