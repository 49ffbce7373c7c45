/*
 * A base class in the style of AsyncTask: execute runs onPreExecute on the main thread, then
 * doInBackground on the IO dispatcher, then onPostExecute with that result back on the main
 * thread.
 */
package com.zenrovel.pointhome.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTaskExtension<Params, Result> {

    private var job: Job? = null
    /**
     * One scope per instance, and once cancelAll cancels it, later execute calls start jobs that
     * never run their body.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    abstract fun doInBackground(vararg params: Params?): Result?

    open fun onPreExecute() {

    }

    open fun onPostExecute(result: Result?) {

    }

    fun cancel() {
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun cancelAll() {
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    fun execute(vararg params: Params?) {
        // Only the latest job is kept, so cancel stops just the most recent execute call.
        job = coroutineScope.launch {
            onPreExecute()
            onPostExecute(
                async(Dispatchers.IO) {
                    doInBackground(*params)
                }.await()
            )
        }
    }
}
