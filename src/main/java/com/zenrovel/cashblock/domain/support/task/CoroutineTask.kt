/*
 * Runs work as a pre, background and post pipeline. execute launches on the main dispatcher and
 * calls onPreExecute there. It then runs doInBackground on IO, awaits it, and hands the result to
 * opPostExecute back on main. cancel stops only the latest job, while cancelAll cancels the whole
 * shared scope.
 */
package com.zenrovel.cashblock.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    private var job: Job? = null
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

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

    /**
     * Each call overwrites job, so cancel() cannot reach earlier runs.
     */
    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()
            opPostExecute(result)
        }
    }

    abstract fun doInBackground(vararg params: Params): Result?
    open fun onPreExecute() {}
    open fun opPostExecute(result: Result?) {}

}
