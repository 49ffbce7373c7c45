/*
 * Adapts a LanguageViewModel callback to a Kotlin Function1 so that one class serves as both the
 * success and the error callback, with kind choosing which static method receives the argument.
 */
package com.prinorio.ui.setting.language;

import com.prinorio.model.pushconfig.PushConfigRegistModel;

import kotlin.jvm.functions.Function1;

public final class LanguageResultHandler implements Function1 {
    // 0 handles a registration result, any other value handles an error.
    public final int kind;
    public final LanguageViewModel viewModel;

    public LanguageResultHandler(LanguageViewModel languageViewModel, int i) {
        this.kind = i;
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 casts obj to Throwable, so the kind and the callback it is passed
        // to must match or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return LanguageViewModel.onTokenSent(this.viewModel, (PushConfigRegistModel) obj);
            default:
                return LanguageViewModel.onTokenError(this.viewModel, (Throwable) obj);
        }
    }
}
