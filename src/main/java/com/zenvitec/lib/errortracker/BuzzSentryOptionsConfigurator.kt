/*
 * Builds the options for the library's error tracker. It sets the logger, places a disk cache
 * under the app's cache directory, registers an Android event processor and a send filter, and
 * then merges in the DSN. The send filter keeps only events with a com.zenvitec stack frame.
 * configureForInit separately empties the DSN for the global setup.
 */
package com.zenvitec.lib.errortracker

import _COROUTINE.a
import android.content.Context
import com.zenvitec.lib.errortracker.android.core.AndroidLogger
import com.zenvitec.lib.errortracker.android.core.DefaultAndroidEventProcessor
import io.sentry.a2
import io.sentry.cache.b
import io.sentry.d2
import io.sentry.h1
import io.sentry.k1
import io.sentry.o
import io.sentry.p
import io.sentry.s2
import io.sentry.x
import java.io.File

internal class BuzzSentryOptionsConfigurator(
    private val context: Context,
    private val dsn: String,
    private val logger: x = AndroidLogger()
) {

    /**
     * The logger is set first, so that the cache, processor and filter steps that follow run with
     * it already in place.
     */
    fun createConfiguredOptions(): d2 {
        val options = d2()
        options.logger = logger
        configureCache(context, options)
        addEventProcessors(context, options)
        setBeforeSendFilter(options)

        val zenvitecSentryOptions = o.a(a.l(), logger)
        zenvitecSentryOptions.apply {
            this.a = this@BuzzSentryOptionsConfigurator.dsn
            f = true
        }

        // The DSN object is merged after all other settings, so it is the last step before the
        // options are returned.
        options.merge(zenvitecSentryOptions)
        return options
    }

    private fun configureCache(context: Context, options: d2) {
        // The path is the "buzzsentry" folder inside the app's cache directory.
        options.setCacheDirPath(File(context.cacheDir, "buzzsentry").absolutePath)
        if (!options.cacheDirPath.isNullOrEmpty()) {
            // The directory is created before the disk cache is attached, so the cache has a place
            // to write to.
            File(options.cacheDirPath!!).mkdirs()
            options.setEnvelopeDiskCache(b.f(options))
        }
        options.addIntegration(
            h1(
                k1 {
                    // The path is read through a lambda each time the integration asks for it, so
                    // a later change to cacheDirPath is still seen.
                    resolveCacheDirPath(
                        options
                    )
                })
        )
    }

    private fun addEventProcessors(context: Context, options: d2) {
        // Each tracker gets its own processor, built from the app context, a new s2 and the same
        // logger.
        options.addEventProcessor(
            DefaultAndroidEventProcessor(
                context,
                s2(),
                io.sentry.android.core.o(logger)
                )
                )
    }

    private fun setBeforeSendFilter(options: d2) {
        // Drops every event without a com.zenvitec frame, so crashes from other code are not sent.
        options.setBeforeSend { event, hint -> filterZenvitecEvents(event, hint) }
    }

    fun configureForInit(options: d2) {
        // Block auto initialization of Sentry
        options.dsn = ""
    }

    companion object {
        /**
         * Supplies the cache directory path to the cached envelope sender when it is needed.
         */
        private fun resolveCacheDirPath(options: d2): String? {
            return options.cacheDirPath
        }

        /**
         * Returning null drops the event; only the event itself decides, and hint is not read.
         */
        private fun filterZenvitecEvents(probableEvent: a2, hint: p): a2? =
            if (ExceptionUtils.isZenvitecEvent(probableEvent)) {
                probableEvent
            } else {
                null
            }
    }
}
