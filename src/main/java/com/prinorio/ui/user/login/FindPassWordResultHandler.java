/*
 * Wraps FindPassWordFragment's response and error callbacks for the password request as a Kotlin
 * one-argument function chosen by type code.
 */
package com.prinorio.ui.user.login;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class FindPassWordResultHandler implements Function1 {
    public final int type;
    public final FindPassWordFragment fragment;

    public FindPassWordResultHandler(FindPassWordFragment findPassWordFragment, int i) {
        this.type = i;
        this.fragment = findPassWordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 treats the argument as a BaseResponse; every other code treats it as a Throwable,
        // so codes 1 and 5 behave alike.
        switch (this.type) {
            case 0:
                return FindPassWordFragment.onFindPassWordResponse(this.fragment, (BaseResponse) obj);
            default:
                return FindPassWordFragment.onFindPassWordError(this.fragment, (Throwable) obj);
        }
    }
}
