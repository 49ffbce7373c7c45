/*
 * Runs a stored Kotlin Function0 through one of three routes picked by the selector:
 * FloatingViewHolder.invokeCallback for 0, ThreadUtil.b for 1 and ThreadUtil.a for any other
 * value.
 */
package com.zenrovel.pointhome.button;

import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;
    public final int selector;

    @Override
    public final void run() {
        // The function is never invoked here directly; it is handed unchanged to whichever method
        // the selector names.
        switch (this.selector) {
            case 0:
                FloatingViewHolder.invokeCallback(this.function);
                return;
            case 1:
                ThreadUtil.b(this.function);
                return;
            default:
                ThreadUtil.a(this.function);
                return;
        }
    }

    public FunctionRunnable(Function0 function0, int i) {
        this.selector = i;
        this.function = function0;
    }
}
