/*
 * Runs background work with coroutines. execute launches on the main dispatcher, calls
 * onPreExecute, runs doInBackground on the IO dispatcher, and passes its result to onPostExecute
 * back on main. cancel stops only the latest job, while cancelAll cancels the shared scope, so
 * later execute calls no longer run their body.
 */
package com.zenrovel.adcash.platform.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    /**
     * Holds only the job from the most recent execute call, because each call overwrites it.
     */
    private lateinit var job: Job

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    open fun onPreExecute() {}
    abstract fun doInBackground(vararg params: Params): Result
    open fun onPostExecute(result: Result) {}

    fun cancel() {
        // Without this check, calling cancel before any execute would throw on the uninitialized
        // lateinit.
        if (this::job.isInitialized) {
            if (this.job.isActive) {
                this.job.cancel()
            }
        }
    }

    fun cancelAll() {
        if (this.coroutineScope.isActive) {
            this.coroutineScope.cancel()
        }
    }

    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()
            onPostExecute(result)
        }
    }
}
