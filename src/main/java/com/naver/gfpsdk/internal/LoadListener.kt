/*
 * Told by a loader whether loading succeeded, or failed and why.
 */
package com.naver.gfpsdk.internal

internal interface LoadListener {
    fun onSuccess()

    fun onFailure(error: Throwable)
}
