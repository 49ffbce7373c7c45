/*
 * Checks that starting the app creates the logger's StartUp provider from the manifest, by
 * acquiring a client for its authority and comparing class names. It also checks that
 * LoggerSettings.allowLogging then matches the host app's debuggable flag.
 */
package com.zenrovel.sdk.cashbutton.support.logger

import android.app.Application
import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerStartUpTest {

    @Test
    fun appStartCreatesTheLoggerStartUpProviderWhichReadsTheDebuggableFlag() {
        val app = RuntimeEnvironment.getApplication()
        val client = app.contentResolver.acquireContentProviderClient("com.prinorio.zenrovel-logger-startup")
        try {
            assertEquals(
                "com.zenrovel.sdk.cashbutton.support.logger.LoggerStartUp",
                client?.localContentProvider?.javaClass?.name
            )
        } finally {
            // Closing in finally releases the client even when the class-name assertion fails.
            client?.close()
        }
        // FLAG_DEBUGGABLE is a bit in flags, so it is masked out and compared against zero.
        val debuggable = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        assertEquals(debuggable, LoggerSettings.allowLogging)
    }
}
