/*
 * Forwards a Kotlin Function1 call to one of four SettingFragment handlers chosen by the case id.
 * The argument is cast to the type that handler takes: a String for id 0, a UiState for id 1, an
 * Integer for id 2 and a Boolean for any other id.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class SettingFragmentUiCallback implements Function1 {
    public final int caseId;
    public final SettingFragment fragment;

    public SettingFragmentUiCallback(SettingFragment settingFragment, int i) {
        this.caseId = i;
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The handler's result becomes the function's result; an argument of the wrong type fails
        // at the cast with ClassCastException.
        switch (this.caseId) {
            case 0:
                return SettingFragment.onMessage(this.fragment, (String) obj);
            case 1:
                return SettingFragment.onUiState(this.fragment, (UiState) obj);
            case 2:
                return SettingFragment.onIntValue(this.fragment, (Integer) obj);
            default:
                return SettingFragment.onBooleanValue(this.fragment, (Boolean) obj);
        }
    }
}
