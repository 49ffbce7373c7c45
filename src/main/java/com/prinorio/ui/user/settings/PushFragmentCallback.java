/*
 * Routes a Kotlin Function1 call to PushFragment: id 0 passes a String to onMessage, and every
 * other id passes a Unit to onEvent, returning whatever that handler returns.
 */
package com.prinorio.ui.user.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushFragmentCallback implements Function1 {
    public final int caseId;
    public final PushFragment fragment;

    public PushFragmentCallback(PushFragment pushFragment, int i) {
        this.caseId = i;
        this.fragment = pushFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return PushFragment.onMessage(this.fragment, (String) obj);
            default:
                return PushFragment.onEvent(this.fragment, (Unit) obj);
        }
    }
}
