package com.zenrovel.cashblock.library.pixel

import android.util.Log

/**
 * Named logger of one cash block module. Info lines show only while the "CashBlock" log tag is
 * loggable at debug level; errors always show.
 */
class Pixelog(private val name: String) {

    val allowLog: Boolean
        get() = Log.isLoggable(TAG, Log.DEBUG)

    fun info(sourceName: String?, lazyMessage: () -> String) {
        if (allowLog) Log.i(TAG, "$name [$sourceName] ${lazyMessage()}")
    }

    fun error(throwable: Throwable? = null, sourceName: String? = null, lazyMessage: () -> String = { "" }) {
        Log.e(TAG, "$name [$sourceName] ${lazyMessage()}", throwable)
    }

    private companion object {
        const val TAG = "CashBlock"
    }
}
