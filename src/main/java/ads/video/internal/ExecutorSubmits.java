/*
 * Static wrappers that hand a Runnable, a Runnable with a preset result, or a Callable to an ns
 * executor's submit variants and return its Future.
 */
package ads.video.internal;

import com.naver.ads.internal.video.ns;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ExecutorSubmits {
    public static Future submitRunnable(ns executor, Runnable task) {
        return executor.submit_4(task);
    }

    public static Future submitRunnableWithResult(ns executor, Runnable task, Object result) {
        return executor.submit_2(task, result);
    }

    public static Future submitCallable(ns executor, Callable callable) {
        return executor.submit_3(callable);
    }
}
