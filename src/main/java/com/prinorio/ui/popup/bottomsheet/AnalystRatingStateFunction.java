/*
 * Sends rating-sheet events to static sheet methods. The kind decides both the handler and the
 * argument's cast: UiState for kinds 0 and 1, Float for 2, and View for every other value.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class AnalystRatingStateFunction implements Function1 {
    public final int kind;
    public final AnalystRatingBottomSheet sheet;

    public AnalystRatingStateFunction(AnalystRatingBottomSheet analystRatingBottomSheet, int n) {
        this.kind    = n;
        this.sheet = analystRatingBottomSheet;
    }

    @Override
    public final Object invoke(Object object) {
        // A mismatched argument, such as a View sent to a kind 0 instance, fails on the cast
        // before the sheet method runs.
        switch (this.kind) {
            default: {
                return AnalystRatingBottomSheet.onSubmitClick(this.sheet, (View)object);
            }
            case 2: {
                return AnalystRatingBottomSheet.onRatingUpdated(this.sheet, (Float)object);
            }
            case 1: {
                return AnalystRatingBottomSheet.onRegisterStateChanged(this.sheet, (UiState)object);
            }
            case 0: 
        }
        return AnalystRatingBottomSheet.onQuestionStateChanged(this.sheet, (UiState)object);
    }
}
