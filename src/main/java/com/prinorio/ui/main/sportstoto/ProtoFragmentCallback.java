/*
 * Adapts one Kotlin Function1 to several ProtoFragment callbacks. Each instance holds a fragment
 * and an action code fixed at construction. invoke sends its single argument to the static
 * ProtoFragment handler that the code selects and returns whatever that handler returns, so one
 * class can serve list, Unit, View and state observers.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.View;

import com.prinorio.custom.state.ProtoUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 프로토 관련 콜백 리스너
 */
public final class ProtoFragmentCallback implements Function1 {
    /**
     * Selects the handler in invoke. Codes 0 to 6 each pick a specific handler, and any other
     * value, for example 7 or -1, falls through to onStateChanged.
     */
    public final int action;
    public final ProtoFragment fragment;

    public ProtoFragmentCallback(ProtoFragment protoFragment, int i) {
        this.action = i;
        this.fragment = protoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so a mismatch, such as a
        // View passed with action 0, throws ClassCastException.
        switch (this.action) {
            case 0:
                return ProtoFragment.onDateInfosChanged(this.fragment, (List) obj);
            case 1:
                return ProtoFragment.onVariableButtonsChanged(this.fragment, (List) obj);
            case 2:
                return ProtoFragment.onUpdateRequested(this.fragment, (Unit) obj);
            case 3:
                return ProtoFragment.onTotoMessageChanged(this.fragment, (List) obj);
            case 4:
                return ProtoFragment.onSearchClick(this.fragment, (View) obj);
            case 5:
                return ProtoFragment.onFavoritesClick(this.fragment, (View) obj);
            case 6:
                return ProtoFragment.onRefreshClick(this.fragment, (View) obj);
            default:
                return ProtoFragment.onStateChanged(this.fragment, (ProtoUiState) obj);
        }
    }
}
