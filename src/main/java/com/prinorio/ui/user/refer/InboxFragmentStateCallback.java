/*
 * Adapts two static InboxFragment handlers to a Kotlin Function1 and returns whatever the chosen
 * handler returns. Type 0 sends a UiState to onUiStateChanged, and any other type sends a Unit to
 * onRefreshSignal.
 */
package com.prinorio.ui.user.refer;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InboxFragmentStateCallback implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int type;
    public final InboxFragment fragment;

    public InboxFragmentStateCallback(InboxFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast without a type check, so an argument of the wrong kind for this type
        // throws ClassCastException.
        switch(this.type) {
            case 0:
                value = InboxFragment.onUiStateChanged(this.fragment, (UiState)value);
                break;
            default:
                value = InboxFragment.onRefreshSignal(this.fragment, (Unit)value);
                break;
        }
        return value;
    }
}
