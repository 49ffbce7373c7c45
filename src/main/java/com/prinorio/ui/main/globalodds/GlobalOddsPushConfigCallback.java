/*
 * Wraps three static GlobalOddsViewModel handlers as Kotlin Function1 values. Each handler
 * receives the text and view model captured at construction, plus the PushConfigRegistModel passed
 * to invoke. The index selects the handler, and its return value goes straight back to the caller.
 */
package com.prinorio.ui.main.globalodds;

import com.prinorio.model.pushconfig.PushConfigRegistModel;

import kotlin.jvm.functions.Function1;

// Forwards a push config result with its text to the view model handler chosen by index.
public final class GlobalOddsPushConfigCallback implements Function1 {
    public final int index;
    public final String text;
    public final GlobalOddsViewModel model;

    @Override
    public final Object invoke(Object obj) {

        switch (index) {
            case  0: {
                return GlobalOddsViewModel.onFirstPushConfigResult(
            text, model, (PushConfigRegistModel) obj
        );
            }
            case  1: {
                return GlobalOddsViewModel.onSecondPushConfigResult(
            text, model, (PushConfigRegistModel) obj
        );
            }
            // Every index other than 0 and 1 reaches onThirdPushConfigResult.
            default: {
                return GlobalOddsViewModel.onThirdPushConfigResult(
            text, model, (PushConfigRegistModel) obj
        );
            }
        }
     }

    public GlobalOddsPushConfigCallback(String text, GlobalOddsViewModel model, int index) {
    
        this.index = index;
        this.text = text;
        this.model = model;
    }
}
