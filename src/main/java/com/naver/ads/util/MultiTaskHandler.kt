package com.naver.ads.util

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts down a fixed number of tasks: reports once when all completed, or once at the first
 * failure.
 */
abstract class MultiTaskHandler(taskCount: Int) {

    private val remaining = AtomicInteger(taskCount)
    private val finished = AtomicBoolean(false)

    abstract fun onAllTasksCompleted()

    abstract fun onCompletedByError(errorMessage: String)

    fun taskCompleted() {
        if (remaining.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
            onAllTasksCompleted()
        }
    }

    fun taskFailed(errorMessage: String) {
        if (finished.compareAndSet(false, true)) {
            onCompletedByError(errorMessage)
        }
    }
}
