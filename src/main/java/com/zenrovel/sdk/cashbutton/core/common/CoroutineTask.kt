/*
 * Runs one task in the manner of AsyncTask. execute launches a coroutine on the main dispatcher
 * that calls onPreExecute, runs doInBackground on IO and passes its awaited result to
 * onPostExecute on the main thread.
 */
package com.zenrovel.sdk.cashbutton.core.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal abstract class CoroutineTask<Params, Result> {
    /**
     * Only the latest run is kept, so cancel stops only the most recent execute.
     */
    private var job: Job? = null
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    abstract fun doInBackground(vararg params: Params?): Result?

    open fun onPreExecute() {
    }

    open fun onPostExecute(result: Result?) {
    }

    fun execute(vararg params: Params?) {
        //MainThread
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) { doInBackground(*params) }
            onPostExecute(result.await())
        }
    }

    fun cancel() {
        job?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    fun cancelAll() {
        // After the scope is cancelled, later execute calls on this instance never run their
        // block.
        if (coroutineScope.coroutineContext[Job]?.isActive != false) {
            coroutineScope.cancel()
        }
    }
}
