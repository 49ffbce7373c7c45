/*
 * Supplies either JoinActivity's view binding or its view model factory as a no-argument Kotlin
 * function, so either one can be produced on demand.
 */
package com.prinorio.ui.user.login;

import kotlin.jvm.functions.Function0;

public final class JoinActivitySupplier implements Function0 {
    public final int type;
    public final JoinActivity activity;

    public JoinActivitySupplier(JoinActivity joinActivity, int i) {
        this.type = i;
        this.activity = joinActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 yields the binding; all other codes yield the factory.
        switch (this.type) {
            case 0:
                return JoinActivity.provideBinding(this.activity);
            default:
                return JoinActivity.provideViewModelFactory(this.activity);
        }
    }
}
