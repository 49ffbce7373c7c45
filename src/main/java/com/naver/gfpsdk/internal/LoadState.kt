/*
 * Stages of a load: not started, running, succeeded, or failed.
 */
package com.naver.gfpsdk.internal

internal enum class LoadState {
    NOT_INITIALIZED,
    INITIALIZING,
    SUCCESS,
    FAIL,
    FAIL_NO_RETRY,
}
