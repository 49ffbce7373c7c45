/*
 * Bridges LoginActivity's finish-event and fragment-result callbacks into a Kotlin one-argument
 * function selected by type code.
 */
package com.prinorio.ui.user.login;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginActivityHandler implements Function1 {
    public final int type;
    public final LoginActivity activity;

    public LoginActivityHandler(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 expects the Unit sent with a finish event; other codes expect a Bundle carrying a
        // fragment result.
        switch (this.type) {
            case 0:
                return LoginActivity.onFinishEvent(this.activity, (Unit) obj);
            default:
                return LoginActivity.onFragmentResult(this.activity, (Bundle) obj);
        }
    }
}
