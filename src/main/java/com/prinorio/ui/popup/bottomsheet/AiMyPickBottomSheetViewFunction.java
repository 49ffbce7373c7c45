/*
 * Turns the AI pick sheet's clicks into one Function1 class: each instance holds the sheet and a
 * kind, and invoke casts its argument to View and returns whatever the chosen static handler
 * returns.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AiMyPickBottomSheetViewFunction implements Function1 {
    public final int kind;
    public final AiMyPickBottomSheet sheet;

    public AiMyPickBottomSheetViewFunction(AiMyPickBottomSheet aiMyPickBottomSheet, int n) {
        this.kind    = n;
        this.sheet = aiMyPickBottomSheet;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 falls through to the low rate handler, 1 and 2 select the middle and high rate, 3
        // resets and 4 confirms. Any other value dismisses, and a non-View argument throws on the
        // cast.
        switch (this.kind) {
            default: {
                return AiMyPickBottomSheet.dismissOnClick(this.sheet, (View)object);
            }
            case 4: {
                return AiMyPickBottomSheet.confirmOnClick(this.sheet, (View)object);
            }
            case 3: {
                return AiMyPickBottomSheet.resetOnClick(this.sheet, (View)object);
            }
            case 2: {
                return AiMyPickBottomSheet.selectHighRateOnClick(this.sheet, (View)object);
            }
            case 1: {
                return AiMyPickBottomSheet.selectMiddleRateOnClick(this.sheet, (View)object);
            }
            case 0: 
        }
        return AiMyPickBottomSheet.selectLowRateOnClick(this.sheet, (View)object);
    }
}
