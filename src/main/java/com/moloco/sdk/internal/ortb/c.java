/*
 * Keeps one a_2, built on first read by the Function0 given to LazyKt.lazy and reused after that;
 * b() instead builds a new b_2 from q.b() on each call.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.q;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class c {
    @NotNull
    public static final Lazy a = LazyKt.lazy(new androidx.compose.runtime.tooling.b_2(16));

    @NotNull
    public static final a_2 a() {
        return c();
    }

    public static final b_2 b() {
        return new b_2(q.b());
    }

    public static final a_2 c() {
        return (a_2) a.getValue();
    }
}
