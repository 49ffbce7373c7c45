/*
 * Decides whether gated log lines are written: a verifier, once set, always wins; otherwise the
 * debuggable flag read by retrieveLog decides.
 */
package com.zenrovel.sdk.cashbutton.support.logger

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * Until a verifier is set, logging follows the host application's debuggable flag.
 */
object LoggerSettings {
    private var logVerifier: ILogVerifier? = null
    /**
     * Stays false until retrieveLog runs, so logging is off by default.
     */
    private var debuggable: Boolean = false

    val allowLogging: Boolean
        get() = logVerifier?.getAllowLogging() ?: debuggable

    fun retrieveLog(application: Application) {
        debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun setLogVerifier(verifier: ILogVerifier) {
        logVerifier = verifier
    }
}
