/*
 * Starts a service from a WorkManager job: the worker reads a class name from its input data,
 * resolves it by reflection and starts that class as a foreground service from the application
 * context. It reports success once the start call returns.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

internal class BackgroundServiceStartWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val serviceClassName = inputData.getString(KEY_SERVICE_CLASS_NAME)

        val context = applicationContext
        // Falls back to the default service when the named class can't be found.
        val serviceClass =
            try {
                Class.forName(serviceClassName)
            } catch (e: ClassNotFoundException) {
                PopConfig.DEFAULT_POP_CONTROL_SERVICE_CLASS
            }
        val intent = Intent(context, serviceClass)
        // On recent Android versions, a service started this way must call startForeground shortly
        // after it starts.
        ContextCompat.startForegroundService(context, intent)
        return Result.success()
    }

    companion object {
        internal const val TAG = "BackgroundServiceStartWorker"
        /**
         * Input-data key under which callers store the fully qualified name of the service class.
         */
        internal const val KEY_SERVICE_CLASS_NAME =
            "com.zenvitec.buzzad.benefit.pop.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }
}
