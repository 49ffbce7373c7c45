/*
 * Forwards a Kotlin Function1 call to SettingsActivity: id 0 sends a String to onMessage, id 1
 * sends a Unit to onFirstEvent, and any other id sends a Unit to onSecondEvent. The handler's
 * result is returned.
 */
package com.prinorio.ui.user.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsActivityCallback implements Function1 {
    public final int caseId;
    public final SettingsActivity activity;

    public SettingsActivityCallback(SettingsActivity settingsActivity, int i) {
        this.caseId = i;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SettingsActivity.onMessage(this.activity, (String) obj);
            case 1:
                return SettingsActivity.onFirstEvent(this.activity, (Unit) obj);
            default:
                return SettingsActivity.onSecondEvent(this.activity, (Unit) obj);
        }
    }
}
