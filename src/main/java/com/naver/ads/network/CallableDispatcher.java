/*
 * Defers work to a Callable whose call() picks one of five static targets by the integer kind,
 * casts the two stored objects to that target's parameter types, and returns whatever the target
 * returns. Kinds 0 to 3 each select a fixed target; any other value, negative ones included, falls
 * through to MediationProcessor.resolveAdapterClasses.
 */
package com.naver.ads.network;

import android.content.Context;

import com.naver.ads.internal.ContextTasks;
import com.naver.ads.internal.NeloReporter;
import com.naver.gfpsdk.internal.MediationProcessor;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Shared callable that runs one of several task bodies, selected by {@code kind},
 * with the two captured arguments.
 */
public final class CallableDispatcher implements Callable {
    /**
     * Fixed at construction and must agree with the runtime types of first and second, because a
     * mismatch only shows up as a ClassCastException once call() runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallableDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return BaseCaller.executeWithCallback((BaseCaller) this.first, (Caller.Callback) this.second);
            case 1:
                return VungleThreadPoolExecutor.Companion.a((Callable) this.first, (Function0) this.second);
            case 2:
                return ContextTasks.ContextTask.runWithContext((ContextTasks.ContextTask) this.first, (Context) this.second);
            case 3:
                return NeloReporter.executeRequest((String) this.first, (String) this.second);
            default:
                return MediationProcessor.resolveAdapterClasses((MediationProcessor) this.first, (Set) this.second);
        }
    }
}
