/*
 * Runnable bound to CalculatorOfProtoActivity that saves the receipt image when its type code is 0
 * and shares the screen image for any other code, so either task can be posted as a plain
 * Runnable.
 */
package com.prinorio.ui.calculator.proto;

public final class CalculatorOfProtoActivityRunnable implements Runnable {
    public final int type;
    public final CalculatorOfProtoActivity activity;

    public CalculatorOfProtoActivityRunnable(CalculatorOfProtoActivity activity, int position) {
        type = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CalculatorOfProtoActivity.saveReceiptImage(activity);
                return;
            }
            default: {
                CalculatorOfProtoActivity.shareScreenImage(activity);
                return;
            }
        }
    }
}
