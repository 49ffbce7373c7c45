/*
 * Keeps a background task that restarts the service through WorkManager about every 15 minutes.
 * start enqueues a unique periodic request for the nested worker, and stop cancels it under the
 * same unique name. Each run of the worker calls StartServiceUseCase.execute with the application
 * context and true, then reports success.
 */
package com.zenvitec.buzzad.benefit.pop.scheduler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvitec.buzzad.benefit.pop.restart.StartServiceUseCase;
import com.zenvitec.lib.BuzzLog;

import java.util.concurrent.TimeUnit;

public class RestartPeriodicScheduler implements Scheduler {

    public static class RestartPeriodicSchedulerWorker extends Worker {
        public static final String TAG = "RestartPeriodicWorkerPop";

        @NonNull
        @Override
        public ListenableWorker.Result doWork() {
            BuzzLog.d(TAG, "doWork() called");

            // A new use case is built on every run. The result is success whatever execute does,
            // unless it throws.
            StartServiceUseCase startServiceUseCase = new StartServiceUseCase();
            startServiceUseCase.execute(getApplicationContext(), true);

            return ListenableWorker.Result.success();
        }

        public RestartPeriodicSchedulerWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
            super(context, workerParameters);
        }
    }

    @Override
    public void start(Context context) {
        BuzzLog.d("RestartScheduler", "start() called");

        // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
                RestartPeriodicSchedulerWorker.class,
                15, TimeUnit.MINUTES)
                .build();

        // KEEP leaves an already enqueued request with this name untouched, so calling start()
        // again does not reset the schedule. The canonical class name is the same key that stop()
        // cancels.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(RestartPeriodicSchedulerWorker.class.getCanonicalName(), ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    @Override
    public void stop(Context context) {
        BuzzLog.d("RestartScheduler", "stop() called");

        WorkManager.getInstance(context)
                .cancelUniqueWork(RestartPeriodicSchedulerWorker.class.getCanonicalName());
    }
}
