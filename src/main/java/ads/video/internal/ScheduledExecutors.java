/*
 * Static wrappers that forward one-shot and repeating scheduling requests to an os executor and
 * return its ScheduledFuture unchanged.
 */
package ads.video.internal;

import com.naver.ads.internal.video.os;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutors {
    public static ScheduledFuture scheduleRunnable(os executor, Runnable runnable, long delay, TimeUnit unit) {
        return executor.schedule_3(runnable, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(os executor, Callable callable, long delay, TimeUnit unit) {
        return executor.schedule_2(callable, delay, unit);
    }

    /**
     * The initial delay and period are forwarded in the caller's TimeUnit without conversion.
     */
    public static ScheduledFuture scheduleAtFixedRate(os executor, Runnable command, long initialDelay, long period, TimeUnit unit) {
        return executor.scheduleAtFixedRate_2(command, initialDelay, period, unit);
    }

    /**
     * Differs from the fixed-rate wrapper only in calling scheduleWithFixedDelay_2, with delay in
     * the place of period.
     */
    public static ScheduledFuture scheduleWithFixedDelay(os executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay_2(command, initialDelay, delay, unit);
    }
}
