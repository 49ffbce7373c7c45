/*
 * Helpers for AbstractLoader: one empties a blocking queue into a list, and the other routes a
 * stored result to a LoadListener.
 */
package com.naver.gfpsdk.internal

import java.util.concurrent.BlockingQueue

internal fun <E> BlockingQueue<E>.drainQueue(): List<E> {
    // drainTo removes every element available now in one step; listeners added afterwards wait for
    // the next drain.
    return ArrayList<E>().also { drainTo(it) }
}

internal fun LoadListener.dispatchResult(error: Throwable?) {
    // A null error means success, so a failure must always carry a non-null Throwable.
    if (error == null) {
        onSuccess()
    } else {
        onFailure(error)
    }
}
