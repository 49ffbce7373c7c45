/*
 * Function0 that lets one class act as thirty parameterless suppliers, with the index fixed at
 * construction selecting which static factory invoke() calls. Indices 0 to 13 read the groups g,
 * h, i_2, j and k of a_2, 14 to 18 reach the mraid package, 19 the templates errors class g, 20
 * and 21 the ui classes l$a and m$a, 22 to 25 the rewarded countdown timer package, and 26 onward
 * the vast packages. The result comes back as Object, and nothing is cached here, so every call
 * reaches the factory again.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.g;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.m$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.d$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f_2;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int N;

    public b_2(int i) {
        this.N = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each constant is a contract with the code that builds b_2, so renumbering a case
        // silently changes what that caller receives; for example new b_2(14).invoke() returns
        // MraidActivity.b().
        switch (this.N) {
            case 0:
                return a_2.g.c();
            case 1:
                return a_2.h.l();
            case 2:
                return a_2.h.k();
            case 3:
                return a_2.h.b();
            case 4:
                return a_2.h.m();
            case 5:
                return a_2.h.a();
            case 6:
                return a_2.i_2.e();
            case 7:
                return a_2.i_2.f();
            case 8:
                return a_2.i_2.h();
            case 9:
                return a_2.i_2.g();
            case 10:
                return a_2.j.a();
            case 11:
                return a_2.k.g();
            case 12:
                return a_2.k.h();
            case 13:
                return a_2.k.a();
            case 14:
                return MraidActivity.b();
            case 15:
                return MraidActivity.a_2.a();
            case 16:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.b_2.j();
            case 17:
                return e.X();
            case 18:
                return k.p();
            case 19:
                return g.b();
            case 20:
                return l$a.a();
            case 21:
                return m$a.a();
            case 22:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a_2.b();
            case 23:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a_2.a();
            case 24:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b_2.a();
            case 25:
                return c.a();
            case 26:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k.a();
            case 27:
                return n.a();
            case 28:
                return d$a.a();
            // Serves index 29 and any unmatched value, including negative ones, so a wrong index
            // yields f_2.a() rather than an exception.
            default:
                return f_2.a();
        }
    }
}
