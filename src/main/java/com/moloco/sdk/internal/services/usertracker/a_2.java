/*
 * Implements e by returning the string that androidx.core.content.e.k yields for a fixed argument;
 * instances keep no state.
 */
package com.moloco.sdk.internal.services.usertracker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class a_2 implements e {

    public static final int a = 0;

    @Override
    @NotNull
    public String a() {
        return androidx.core.content.e.k("toString(...)");
    }
}
