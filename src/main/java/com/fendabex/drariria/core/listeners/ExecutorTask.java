/*
 * Defers one of two DraririaSessionManager steps into a Runnable, carrying the executor and
 * callback that step needs. Kind 0 selects cleanupCache. Any other value selects runNetworkOnly.
 */
package com.fendabex.drariria.core.listeners;

import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;

/**
 * Runnable that defers an DraririaSessionManager step with its executor and callback.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Executor executor;
    public final Callback callback;

    public ExecutorTask(Executor executor, Callback callback, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DraririaSessionManager.cleanupCache(this.executor, this.callback);
                return;
            default:
                DraririaSessionManager.runNetworkOnly(this.executor, this.callback);
                return;
        }
    }
}
