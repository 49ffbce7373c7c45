package com.zenrovel.sdk.cashbutton.core.widget.circleprogress

/**
 * Told once the ring reaches its maximum.
 */
interface IProgressCallback {
    fun onCompleted(progress: Float)
}
